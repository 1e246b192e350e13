/*
 * Concrete binding for the history layout that pulls the tab segment and the pager out of mapped
 * slots 1 and 2 and hands them to the base constructor. Its one setter stores the view model, sets
 * bit 1 and schedules a rebind. Because executeBindings only clears the dirty bits, no pass ever
 * changes a view.
 */
package com.zalveria.laindianqi.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.module.history.HistoryViewModel
import com.zalveria.laindianqi.widget.IFixQMUITabSegment

/**
 * HistoryFragment fills the pager and the tabs itself; viewModel is only held.
 */
class FragmentHistoryBindingImpl : FragmentHistoryBinding {

    /** Dirty bits: 1 viewModel, 2 full rebind. */
    private var mDirtyFlags: Long = -1L

    /**
     * Three slots are mapped and slot 0 is not read. Slots 1 and 2 must hold the tab segment and
     * the pager, or the casts in the next constructor throw ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as IFixQMUITabSegment, bindings[2] as ViewPager) {
        root.tag = null
        tabLayout.tag = null
        viewPager.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(value as HistoryViewModel?)
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setViewModel(viewModel: HistoryViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Clearing the flags is the whole pass; this is what turns hasPendingBindings back to
        // false after the initial invalidateAll.
        synchronized(this) { mDirtyFlags = 0L }
    }
}
