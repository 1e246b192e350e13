/*
 * Concrete permission dialog binding: the grant state picks the text, background and text colour
 * of the grant button, and the two listeners go onto the grant and close views, each part updated
 * only when its own bit or the full-rebind bit 0x10 is set.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.R

class DialogPermissionBindingImpl : DialogPermissionBinding {

    /**
     * Dirty bits: 1 autoPermissionGranted, 2 floatPermissionGranted (shown nowhere), 4 onClickClose,
     * 8 onClickGrantAutoPermission, 0x10 full rebind.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Grant button; mboundView2 is the close view.
     */
    private val mboundView1: TextView
    private val mboundView2: TextView

    /**
     * Three slots, of which 1 and 2 are read.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        root.tag = null
        mboundView1 = (bindings[1] as TextView).also { it.tag = null }
        mboundView2 = (bindings[2] as TextView).also { it.tag = null }
        setRootTag(root)
        // Only bit 0x10 is set in place of the initial -1, so the first pass runs every block.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    /**
     * Any other id returns false so the caller sees the variable was not taken.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.autoPermissionGranted -> setAutoPermissionGranted(value as Boolean?)
            BR.floatPermissionGranted -> setFloatPermissionGranted(value as Boolean?)
            BR.onClickClose -> setOnClickClose(value as View.OnClickListener?)
            BR.onClickGrantAutoPermission -> setOnClickGrantAutoPermission(value as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    /**
     * Nothing is observed, so a change in grant state shows only when its setter runs again.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setAutoPermissionGranted(autoPermissionGranted: Boolean?) {
        mAutoPermissionGranted = autoPermissionGranted
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.autoPermissionGranted)
        super.requestRebind()
    }

    override fun setFloatPermissionGranted(floatPermissionGranted: Boolean?) {
        mFloatPermissionGranted = floatPermissionGranted
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.floatPermissionGranted)
        super.requestRebind()
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        mOnClickClose = onClickClose
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun setOnClickGrantAutoPermission(onClickGrantAutoPermission: View.OnClickListener?) {
        mOnClickGrantAutoPermission = onClickGrantAutoPermission
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.onClickGrantAutoPermission)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Taken and cleared under the lock; bits a setter raises meanwhile wait for the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // 0x11 is the grant flag or a full rebind.
        if (dirtyFlags and 0x11L != 0L) {
            // safeUnbox turns null into false, so an unset flag shows the not-granted style.
            val granted = safeUnbox(mAutoPermissionGranted)
            // All three looks switch together: granted gives the permission_granted text on
            // bg_btn_gray, otherwise permission_go on bg_btn_theme.
            mboundView1.setText(if (granted) R.string.permission_granted else R.string.permission_go)
            mboundView1.setBackgroundResource(if (granted) R.drawable.bg_btn_gray else R.drawable.bg_btn_theme)
            mboundView1.setTextColor(Color.parseColor(if (granted) "#8A8FA3" else "#FFFFFF"))
        }
        // 0x18 is the grant listener or a full rebind; the listener stays on the button even when
        // the permission is granted, since only the look changes.
        if (dirtyFlags and 0x18L != 0L) BindingAdapters.setOnClick(mboundView1, mOnClickGrantAutoPermission)
        // 0x14 is the close listener or a full rebind; e.g. setOnClickClose alone leaves flags 4,
        // so 0x11 and 0x18 miss and only this line runs.
        if (dirtyFlags and 0x14L != 0L) BindingAdapters.setOnClick(mboundView2, mOnClickClose)
    }
}
