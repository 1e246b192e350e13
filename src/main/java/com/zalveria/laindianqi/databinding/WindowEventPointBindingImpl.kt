/*
 * Draws a numbered point marker from two variables: whether it is the first point and its
 * position. Setters store the value, OR a bit and request a rebind; executeBindings redraws the
 * background when bit 1 or 4 is set and the text when bit 2 or 4 is set.
 */
package com.zalveria.laindianqi.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.R

/**
 * A round point (1) showing the event's number; a tap or a swipe's start is blue, a swipe's end orange.
 */
class WindowEventPointBindingImpl : WindowEventPointBinding {

    /** Dirty bits: 1 firstPoint, 2 position, 4 full rebind. */
    private var mDirtyFlags: Long = -1L
    private val mboundView1: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    /**
     * Index 0 of the two mapped views is the root, whose tag is cleared here; only index 1 is
     * kept.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        root.tag = null
        mboundView1 = (bindings[1] as TextView).also { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Bit 4 is in both masks, so this redraws background and text.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.firstPoint -> setFirstPoint(value as Boolean?)
            BR.position -> setPosition(value as Int?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setFirstPoint(firstPoint: Boolean?) {
        mFirstPoint = firstPoint
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.firstPoint)
        super.requestRebind()
    }

    override fun setPosition(position: Int?) {
        mPosition = position
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirtyFlags and 0x5L != 0L) {
            // safeUnbox turns a null firstPoint into false, so an unset flag gets bg_point_end.
            mboundView1.setBackgroundResource(if (safeUnbox(mFirstPoint)) R.drawable.bg_point_first else R.drawable.bg_point_end)
        }
        // The position is shown as given, with no +1 as in the event row: position 4 shows "4",
        // and null clears the text.
        if (dirtyFlags and 0x6L != 0L) TextViewBindingAdapter.setText(mboundView1, mPosition?.toString())
    }
}
