/*
 * Concrete main binding: its setters keep the usual dirty-bit bookkeeping so hasPendingBindings
 * and property listeners behave as in the other bindings.
 */
package com.zalveria.laindianqi.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.module.main.MainActivity
import com.zalveria.laindianqi.module.main.MainViewModel

/**
 * Nothing in activity_main is bound; page and viewModel are only held for the callers.
 */
class ActivityMainBindingImpl : ActivityMainBinding {

    /** Dirty bits: 1 page, 2 viewModel, 4 full rebind. */
    private var mDirtyFlags: Long = -1L

    /**
     * One binding slot, holding the tab host.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[0] as StableFragmentTabHost) {
        // The tag let mapBindings find the tab host; it is cleared afterwards.
        tabhost.tag = null
        setRootTag(root)
        // Sets only the full-rebind bit in place of the initial -1.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Returns false for any other variable id so the caller knows it was not taken.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as MainActivity?)
            BR.viewModel -> setViewModel(value as MainViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setPage(page: MainActivity?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        // Schedules executeBindings, which only clears the bit again.
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MainViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then reports false until the
        // next setter runs.
        synchronized(this) { mDirtyFlags = 0L }
    }
}
