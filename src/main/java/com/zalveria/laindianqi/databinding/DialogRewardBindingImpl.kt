/*
 * Concrete binding for the reward dialog that finds three clickable views by their mapped slots.
 * Each setter stores its listener, ORs a dirty bit under the object lock and asks the library for
 * a rebind. executeBindings later snapshots and clears those bits, then re-applies only the
 * listeners whose own bit, or the full-rebind bit, is set. The constructor ends with
 * invalidateAll, so the first pass binds all three views.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveria.laindianqi.BR

class DialogRewardBindingImpl : DialogRewardBinding {

    /** Dirty bits: 1 onClickWatchReward, 2 onClickVip, 4 onClickClose, 8 full rebind. */
    private var mDirtyFlags: Long = -1L
    private val mboundView1: View
    private val mboundView2: View
    private val mboundView3: View

    /**
     * mapBindings walks the inflated tree and returns an array of 4 slots filled from the views'
     * binding tags; this class reads slots 1 to 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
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
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.onClickClose -> setOnClickClose(value as View.OnClickListener?)
            BR.onClickVip -> setOnClickVip(value as View.OnClickListener?)
            BR.onClickWatchReward -> setOnClickWatchReward(value as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setOnClickWatchReward(onClickWatchReward: View.OnClickListener?) {
        mOnClickWatchReward = onClickWatchReward
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickWatchReward)
        super.requestRebind()
    }

    override fun setOnClickVip(onClickVip: View.OnClickListener?) {
        mOnClickVip = onClickVip
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickVip)
        super.requestRebind()
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        mOnClickClose = onClickClose
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reads and zeroes the flags in one locked step, so a setter that runs after this point
        // sets fresh bits and triggers another pass instead of being lost.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Each mask joins a property bit with the full-rebind bit 8. After setOnClickVip alone the
        // flags are 2, so only 0xA matches and just mboundView2 is re-bound. After invalidateAll
        // the flags are 8 and all three masks match.
        if (dirtyFlags and 0x9L != 0L) BindingAdapters.setOnClick(mboundView1, mOnClickWatchReward)
        if (dirtyFlags and 0xAL != 0L) BindingAdapters.setOnClick(mboundView2, mOnClickVip)
        if (dirtyFlags and 0xCL != 0L) BindingAdapters.setOnClick(mboundView3, mOnClickClose)
    }
}
