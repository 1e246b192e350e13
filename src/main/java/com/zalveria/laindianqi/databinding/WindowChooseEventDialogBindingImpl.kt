/*
 * Wires three views of a dialog to three listeners: one to an AutoClickEventListener, one to an
 * AutoMoveEventListener and one to a close listener. Each setter stores its listener, ORs its own
 * bit and requests a rebind; executeBindings then reattaches only the views whose bit, or the
 * full-rebind bit 8, is set. The binding holds no data and tracks no observable fields.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveria.laindianqi.BR
import ui.listener.AutoClickEventListener
import ui.listener.AutoMoveEventListener

class WindowChooseEventDialogBindingImpl : WindowChooseEventDialogBinding {

    /** Dirty bits: 1 onClickChooseClick, 2 onClickChooseMove, 4 onClickClose, 8 full rebind. */
    private var mDirtyFlags: Long = -1L
    private val mboundView1: View
    private val mboundView2: View
    private val mboundView3: View

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        // Index 0 of bindings is the root, whose tag is cleared here; only indexes 1 to 3 become
        // fields.
        root.tag = null
        mboundView1 = (bindings[1] as View).also { it.tag = null }
        mboundView2 = (bindings[2] as View).also { it.tag = null }
        mboundView3 = (bindings[3] as View).also { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Bit 8 is in all three masks, so this rewires every view.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.onClickChooseClick -> setOnClickChooseClick(value as AutoClickEventListener?)
            BR.onClickChooseMove -> setOnClickChooseMove(value as AutoMoveEventListener?)
            BR.onClickClose -> setOnClickClose(value as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setOnClickChooseClick(onClickChooseClick: AutoClickEventListener?) {
        mOnClickChooseClick = onClickChooseClick
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickChooseClick)
        super.requestRebind()
    }

    override fun setOnClickChooseMove(onClickChooseMove: AutoMoveEventListener?) {
        mOnClickChooseMove = onClickChooseMove
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickChooseMove)
        super.requestRebind()
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        mOnClickClose = onClickClose
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Taking and zeroing the flags under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Each mask is that listener's bit plus 8. Example: setOnClickChooseMove alone leaves
        // flags 2, which matches only 0xA, so only the second view is rewired; a null listener is
        // passed on as null.
        if (dirtyFlags and 0x9L != 0L) BindingAdapters.setOnClick(mboundView1, mOnClickChooseClick)
        if (dirtyFlags and 0xAL != 0L) BindingAdapters.setOnClick(mboundView2, mOnClickChooseMove)
        if (dirtyFlags and 0xCL != 0L) BindingAdapters.setOnClick(mboundView3, mOnClickClose)
    }
}
