/*
 * Concrete binding for the parameter-settings layout that turns mapped slots 2 and 3 into the tab
 * segment and pager. Slot 1 is a clickable view given a fixed BindingClickListener whose handler
 * finishes the current page's activity. setPage stores the page and sets bit 1, which
 * executeBindings never tests, since the listener is attached only on the full-rebind bit 2.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import callback.BindingClickListener
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingFragment
import com.zalveria.laindianqi.widget.IFixQMUITabSegment

/**
 * Binds the back button; ParamsSettingFragment fills the pager and the tabs itself.
 */
class FragmentParamsSettingBindingImpl : FragmentParamsSettingBinding, BindingClickListener.CallbackHandler {

    /** Dirty bits: 1 page, 2 full rebind. */
    private var mDirtyFlags: Long = -1L
    private val mboundView1: View
    private val mCallback1: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[2] as IFixQMUITabSegment, bindings[3] as ViewPager) {
        root.tag = null
        mboundView1 = (bindings[1] as View).also { it.tag = null }
        tabLayout.tag = null
        viewPager.tag = null
        setRootTag(root)
        // Built before invalidateAll so the first pass has a listener to attach; later passes
        // caused by setPage alone leave it untouched.
        mCallback1 = BindingClickListener(this, 1)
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
        if (variableId != BR.page) return false
        setPage(value as ParamsSettingFragment?)
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setPage(page: ParamsSettingFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirtyFlags and 0x2L != 0L) BindingAdapters.setOnClick(mboundView1, mCallback1)
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The click reads mPage at that moment. With none set nothing happens, and requireActivity
        // throws if the fragment has no activity.
        mPage?.requireActivity()?.finish()
    }
}
