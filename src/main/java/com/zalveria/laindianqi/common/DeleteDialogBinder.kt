/*
 * Bind step for the delete confirmation dialog: it sets a DeleteConfirmListener for the script as
 * the binding's viewModel, handing over the same dialog so the listener can dismiss it.
 */
package com.zalveria.laindianqi.common

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.zalveria.laindianqi.databinding.DialogCommonConfirmBinding
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity

class DeleteDialogBinder(
    private val bindDialog: CommonBindDialog<DialogCommonConfirmBinding>,
    private val script: AutoScriptEntity
) : (DialogCommonConfirmBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogCommonConfirmBinding, dialog: Dialog) {
        binding.viewModel = DeleteConfirmListener(bindDialog, script)

    }
}
