/*
 * Configures the permission dialog opened from AutoScriptClickHandler: it sets the
 * dialog_permission layout, passes 0.95f to i and installs PermissionDialogBinder as the bind
 * step.
 */
package com.zalveria.laindianqi.common

import com.rainy.dialog.CommonBindDialog
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.databinding.DialogPermissionBinding

object PermissionDialogConfigurator : (CommonBindDialog<DialogPermissionBinding>) -> Unit{
    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.D = R.layout.dialog_permission
        dialog.i(0.95f)
        dialog.C = PermissionDialogBinder
    }
}
