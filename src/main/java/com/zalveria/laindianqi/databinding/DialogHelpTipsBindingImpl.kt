/*
 * Concrete help tips binding: title and message go into two text views and the close listener onto
 * a third, each updated only when its own dirty bit or the full-rebind bit is set.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zalveria.laindianqi.BR

class DialogHelpTipsBindingImpl : DialogHelpTipsBinding {

    /** Dirty bits: 1 title, 2 msg, 4 onClickClose, 8 full rebind. */
    private var mDirtyFlags: Long = -1L
    /**
     * Title view; mboundView2 shows the message and mboundView3 takes the close listener.
     */
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        root.tag = null
        mboundView1 = (bindings[1] as TextView).also { it.tag = null }
        mboundView2 = (bindings[2] as TextView).also { it.tag = null }
        mboundView3 = (bindings[3] as TextView).also { it.tag = null }
        setRootTag(root)
        // Sets just the full-rebind bit 8, so the first pass matches all three masks below.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    /**
     * Unknown ids return false so the caller can tell the variable was not taken.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.msg -> setMsg(value as String?)
            BR.onClickClose -> setOnClickClose(value as View.OnClickListener?)
            BR.title -> setTitle(value as String?)
            else -> return false
        }
        return true
    }

    /**
     * No observables are watched, so only the setters trigger rebinds.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun setMsg(msg: String?) {
        mMsg = msg
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.msg)
        super.requestRebind()
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        mOnClickClose = onClickClose
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reading and clearing in one locked step keeps bits raised by a setter during binding for
        // the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Each mask is its own bit plus 8; e.g. setMsg after the first pass leaves flags 2, so
        // only the message line runs (2 and 0xA is 2, while 2 and 9 is 0).
        if (dirtyFlags and 0x9L != 0L) TextViewBindingAdapter.setText(mboundView1, mTitle)
        if (dirtyFlags and 0xAL != 0L) TextViewBindingAdapter.setText(mboundView2, mMsg)
        if (dirtyFlags and 0xCL != 0L) BindingAdapters.setOnClick(mboundView3, mOnClickClose)
    }
}
