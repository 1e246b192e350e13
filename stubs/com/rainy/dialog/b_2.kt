// Stand-in for the dialog library's builder (com.rainy.dialog.b_2): a(config) makes the dialog, .k(activity) shows it.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object b_2 {
    @JvmStatic
    fun <B : ViewDataBinding> a(config: (CommonBindDialog<B>) -> Unit): CommonBindDialog<B> = CommonBindDialog<B>().also(config)
}
