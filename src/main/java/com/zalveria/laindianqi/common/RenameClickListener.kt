/*
 * Handles the rename button of the script popup. It calls b on that popup, then opens an
 * input-confirm popup. Its cancel callback calls b on the popup again, and its confirm callback
 * runs RenamePopupView.renameScript with the typed text in a main-scope coroutine.
 */
package com.zalveria.laindianqi.common

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import popup.PopupOptions

class RenameClickListener(
    private val popupView: RenamePopupView,
    private val fragmentActivity: FragmentActivity,
    val script: AutoScriptEntity
) : View.OnClickListener{
    override fun onClick(
        v: View
    ) {
        popupView.b()
        val popupOptions = PopupOptions().apply {
            j = false
            l = false
            n = true
            h = true
            c = true
            m = false
        }
        val inputPopupView = InputConfirmPopupView(fragmentActivity)
        inputPopupView.L = "请输入名称"
        inputPopupView.M = null
        inputPopupView.N = "请输入文件名"
        inputPopupView.R = null
        inputPopupView.S = OnCancelListener { popupView.b() }
        // The typed text is passed unchanged; renameScript itself restores the old name if the
        // database update throws.
        inputPopupView.T = OnInputConfirmListener { content ->
            MainScope().launch {
                RenamePopupView.renameScript(script, content, fragmentActivity)
            }
        }
        inputPopupView.n = popupOptions
        inputPopupView.o()
    }

}
