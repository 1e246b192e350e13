// Stand-in for the popup library's attached popup (com.lxj.xpopup.core.AttachPopupView), obfuscated member names kept.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.PopupWindow
import popup.PopupOptions

abstract class AttachPopupView(context: Context) : FrameLayout(context) {
    var n = PopupOptions()
    private var window: PopupWindow? = null

    abstract fun getImplLayoutId(): Int

    /** Called once the layout is inflated. */
    open fun k() {}

    /** Shows the popup below the anchor n.f, or centred on the activity. */
    fun o() {
        if (childCount == 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            k()
        }
        val anchor = n.f
        val w = PopupWindow(this, -2, -2, true)
        w.setBackgroundDrawable(ColorDrawable(0))
        w.isOutsideTouchable = true
        window = w
        if (anchor != null) w.showAsDropDown(anchor, 0, 0, Gravity.END)
        else w.showAtLocation((context as Activity).window.decorView, Gravity.CENTER, 0, 0)
    }

    /** Dismisses the popup. */
    fun b() {
        window?.dismiss()
        window = null
    }
}
