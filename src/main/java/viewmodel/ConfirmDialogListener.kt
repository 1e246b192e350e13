package viewmodel

/**
 * Texts and button actions of dialog_common_confirm. flags is kept for the callers' signature.
 */
open class ConfirmDialogListener(
    val title: String,
    val msg: String,
    val confirmText: String,
    val cancelText: String,
    @Suppress("UNUSED_PARAMETER") flags: Int
) {
    open fun onCancel() {}

    open fun onConfirm() {}
}
