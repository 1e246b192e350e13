/*
 * Opens the system accessibility settings from the Koin-injected Application, which has no task of
 * its own, so FLAG_ACTIVITY_NEW_TASK is required.
 */
package com.zalveria.laindianqi.autoscript

import android.app.Application
import android.content.Intent
import android.provider.Settings
import org.koin.java.KoinJavaComponent

class SettingsLauncher {
    private val application: Application by KoinJavaComponent.inject<Application>(Application::class.java)

    fun openAccessibilitySettings() {
        application.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
