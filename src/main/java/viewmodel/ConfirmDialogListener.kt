package viewmodel

/**
 * Texts and button actions of dialog_common_confirm.
 */
open class ConfirmDialogListener(
    val title: String,
    val msg: String,
    val confirmText: String,
    val cancelText: String
) {
    open fun onCancel() {}

    open fun onConfirm() {}
}
