package com.zalveria.laindianqi.common

import android.app.Dialog
import android.view.View
import com.zalveria.laindianqi.autoscript.SettingsLauncher

/** Opens the accessibility settings and closes the permission dialog. */
class GrantPermissionListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        SettingsLauncher().openAccessibilitySettings()
        dialog.dismiss()
    }
}
