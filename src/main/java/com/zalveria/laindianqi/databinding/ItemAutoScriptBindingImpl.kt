/*
 * Concrete binding for a script row in which each setter stores its value, sets a dirty bit under
 * the lock and requests a rebind. executeBindings writes the two texts when the entity bit or the
 * full-rebind bit is set. It attaches the listener to two views when the listener bit or the
 * full-rebind bit is set. The position bit is never tested, so setPosition changes no view.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity

/**
 * One script row: name (1) and event count (2); the row and @id/more (3) both go to onItemClickListener.
 */
class ItemAutoScriptBindingImpl : ItemAutoScriptBinding {

    /** Dirty bits: 1 viewModel, 2 position, 4 onItemClickListener, 8 full rebind. */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: View
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: View

    /**
     * Four slots are mapped and all are kept: 0 and 3 as clickable views, 1 and 2 as TextViews;
     * the casts throw if the layout puts other view types there.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        mboundView0 = (bindings[0] as View).also { it.tag = null }
        mboundView1 = (bindings[1] as TextView).also { it.tag = null }
        mboundView2 = (bindings[2] as TextView).also { it.tag = null }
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
            BR.onItemClickListener -> setOnItemClickListener(value as View.OnClickListener?)
            BR.position -> setPosition(value as Int?)
            BR.viewModel -> setViewModel(value as AutoScriptEntity?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setViewModel(viewModel: AutoScriptEntity?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setPosition(position: Int?) {
        mPosition = position
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }

    override fun setOnItemClickListener(onItemClickListener: View.OnClickListener?) {
        mOnItemClickListener = onItemClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Read once so both texts come from the same entity even if setViewModel runs during the
        // pass.
        val viewModel = mViewModel
        if (dirtyFlags and 0x9L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModel?.name)
            // A null entity clears both texts. Otherwise the text is the events size followed by a
            // literal suffix, so an entity with three events shows "3个事件".
            TextViewBindingAdapter.setText(mboundView2, if (viewModel == null) null else "${viewModel.events.size}个事件")
        }
        // Mask 0xC is the listener bit 4 plus the full-rebind bit 8. A new entity alone gives
        // flags 1, which matches 0x9 but not 0xC, so the listeners stay as they were.
        if (dirtyFlags and 0xCL != 0L) {
            BindingAdapters.setOnClick(mboundView0, mOnItemClickListener)
            BindingAdapters.setOnClick(mboundView3, mOnItemClickListener)
        }
    }
}
