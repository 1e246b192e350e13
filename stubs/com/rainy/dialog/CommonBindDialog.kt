// Stand-in for the dialog library's data-binding dialog (com.rainy.dialog.CommonBindDialog), obfuscated member names kept.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    /** Layout id. */
    var D: Int = 0
    /** Binder, called once the layout is inflated. */
    var C: (B, Dialog) -> Unit = { _, _ -> }
    private var widthRatio = 0f

    /** Width as a share of the screen width. */
    fun i(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    /** Shows the dialog. */
    fun k(activity: FragmentActivity) = show(activity.supportFragmentManager, "CommonBindDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (D == 0) return null.also { dismissAllowingStateLoss() }
        val binding = DataBindingUtil.inflate<B>(inflater, D, container, false)
        C(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(0))
        if (widthRatio > 0) window.setLayout((resources.displayMetrics.widthPixels * widthRatio).toInt(), -2)
    }
}
