/*
 * Reads the secure setting that lists enabled accessibility services and checks whether
 * WorkAccessibilityService is among them.
 */
package com.zalveria.laindianqi.autoscript

import android.app.Application
import android.content.ComponentName
import android.provider.Settings
import org.koin.java.KoinJavaComponent

/** Whether this app's accessibility service is enabled in the system settings. */
object WorkStatus {
    fun isServiceEnabled(): Boolean {
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value
        val me = ComponentName(app, WorkAccessibilityService::class.java)
        val enabled = Settings.Secure.getString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        // The setting is colon-separated; comparing unflattened ComponentNames matches both the
        // "pkg/.Svc" and "pkg/pkg.Svc" forms, and a null setting or malformed entry yields false.
        return enabled?.split(':')?.any { ComponentName.unflattenFromString(it) == me } == true
    }
}
