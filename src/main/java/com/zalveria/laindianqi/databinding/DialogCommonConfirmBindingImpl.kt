/*
 * Concrete confirm dialog binding: four text views take the title, message and two button labels
 * from the listener, and the two buttons call back into it by number.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingClickListener
import com.zalveria.laindianqi.BR
import viewmodel.ConfirmDialogListener

class DialogCommonConfirmBindingImpl : DialogCommonConfirmBinding, BindingClickListener.CallbackHandler {

    /** Dirty bits: 1 viewModel, 2 full rebind. */
    private var mDirtyFlags: Long = -1L
    /**
     * Title; mboundView2 is the message, 3 the cancel button and 4 the confirm button.
     */
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        root.tag = null
        mboundView1 = (bindings[1] as TextView).also { it.tag = null }
        mboundView2 = (bindings[2] as TextView).also { it.tag = null }
        mboundView3 = (bindings[3] as TextView).also { it.tag = null }
        mboundView4 = (bindings[4] as TextView).also { it.tag = null }
        setRootTag(root)
        mCallback1 = BindingClickListener(this, 1)
        mCallback2 = BindingClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Only the full-rebind bit, replacing the initial -1, so the first pass sets both texts
        // and listeners.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any id but viewModel is refused with false.
        if (variableId != BR.viewModel) return false
        setViewModel(value as ConfirmDialogListener?)
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setViewModel(viewModel: ConfirmDialogListener?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are taken and cleared under the lock; a setter racing in leaves its bits for the
        // next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val viewModel = mViewModel
        // 0x3 covers a new viewModel and a full rebind; with a null viewModel all four texts are
        // set to null.
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModel?.title)
            TextViewBindingAdapter.setText(mboundView2, viewModel?.msg)
            TextViewBindingAdapter.setText(mboundView3, viewModel?.cancelText)
            TextViewBindingAdapter.setText(mboundView4, viewModel?.confirmText)
        }
        // Listeners are attached only on a full rebind; they look up mViewModel when clicked, so a
        // later setViewModel needs no new ones.
        if (dirtyFlags and 0x2L != 0L) {
            BindingAdapters.setOnClick(mboundView3, mCallback1)
            BindingAdapters.setOnClick(mboundView4, mCallback2)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val viewModel = mViewModel ?: return
        // No viewModel drops the click; id 1 is cancel, and every other id, in practice 2,
        // confirms.
        if (sourceId == 1) viewModel.onCancel() else viewModel.onConfirm()
    }
}
