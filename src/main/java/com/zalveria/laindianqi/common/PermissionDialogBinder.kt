/*
 * Binds the permission dialog: it records whether WorkStatus reports the service enabled at bind
 * time, and wires close and grant-permission listeners that each get the dialog instance.
 */
package com.zalveria.laindianqi.common

import android.app.Dialog
import com.zalveria.laindianqi.autoscript.WorkStatus
import com.zalveria.laindianqi.databinding.DialogPermissionBinding

object PermissionDialogBinder : (DialogPermissionBinding, Dialog) -> Unit{
    override fun invoke(binding: DialogPermissionBinding, dialog: Dialog) {
        binding.autoPermissionGranted = WorkStatus.isServiceEnabled()
        binding.onClickClose = PermissionCloseListener(dialog)
        binding.onClickGrantAutoPermission = GrantPermissionListener(dialog)
    }
}
