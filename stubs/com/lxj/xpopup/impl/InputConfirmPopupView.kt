// Stand-in for the popup library's input dialog (com.lxj.xpopup.impl.InputConfirmPopupView), obfuscated member names kept.
package com.lxj.xpopup.impl

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import popup.PopupOptions

/**
 * Here a plain class that builds a new platform AlertDialog on each o(), unlike XPopup, whose
 * InputConfirmPopupView is itself a centred popup view.
 */
class InputConfirmPopupView(private val context: Context) {
    /** Title, content, hint and initial input. */
    var L: String? = null
    var M: String? = null
    var N: String? = null
    var R: String? = null
    var S: OnCancelListener? = null
    var T: OnInputConfirmListener? = null
    var n = PopupOptions()

    /** Shows the input dialog. */
    fun o() {
        val edit = EditText(context).apply { hint = N; setText(R); isSingleLine = true }
        val pad = (20 * context.resources.displayMetrics.density).toInt()
        AlertDialog.Builder(context).setTitle(L).setMessage(M)
            .setView(FrameLayout(context).apply { setPadding(pad, 0, pad, 0); addView(edit) })
            .setPositiveButton("确定") { _, _ -> T?.onConfirm(edit.text.toString()) }
            .setNegativeButton("取消") { _, _ -> S?.onCancel() }
            .setOnCancelListener { S?.onCancel() }
            .show()
    }
}
