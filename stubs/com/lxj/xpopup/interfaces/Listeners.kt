// Stand-in for the popup library's listeners (com.lxj.xpopup.interfaces.OnCancelListener, OnInputConfirmListener).
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}

fun interface OnInputConfirmListener {
    fun onConfirm(text: String)
}
