/*
 * Click listener that only dismisses the dialog it was built with.
 */
package com.zalveria.laindianqi.common

import android.app.Dialog
import android.view.View

class PermissionCloseListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
