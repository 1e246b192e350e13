/*
 * Base dialog fragment that inflates a data binding for its subclass, hands setup to initView, and
 * shows a dialog with no background that back presses and outside touches cannot dismiss. It is
 * also a coroutine scope on the main dispatcher, and its jobs are cancelled when the fragment
 * detaches.
 */
package com.zalveria.laindianqi.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import listener.BackKeyConsumer
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreateView just before initView runs, so initView can use it; reading it
     * earlier throws.
     */
    lateinit var mViewBinding: VB

    abstract fun initView()

    protected val scope = MainScope()

    /**
     * Coroutines launched on this fragment run in the scope below, so the cancel() in onDetach
     * stops all of them.
     */
    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ViewBindingUtil.inflateBinding(
            this, inflater, container
        )
        initView()
        return mViewBinding.root
    }

    /**
     * Back presses and outside touches never cancel this dialog. Key events go to BackKeyConsumer
     * instead.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // Clearing both the window and decor backgrounds leaves only the bound layout visible.
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyConsumer())
        }
    }

    final override fun onDetach() {
        super.onDetach()
        cancel()
    }
}
