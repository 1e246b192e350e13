/*
 * Concrete binding for the mine layout in which two clickable views each get a fixed
 * BindingClickListener, built with this class as handler and ids 1 and 2. _internalCallbackOnClick
 * routes by that id using whatever page is set at click time. The page and view-model setters only
 * mark bits that executeBindings ignores, because the listeners are attached once on the
 * full-rebind bit and are never swapped.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.BindingClickListener
import com.ahzy.base.util.FragmentStarter
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.module.mine.MineFragment
import com.zalveria.laindianqi.module.mine.MineViewModel
import com.zalveria.laindianqi.module.mine.about.AboutUsFragment

/**
 * Binds the two entries: 1 opens the VIP page, 2 the about page.
 */
class FragmentMineBindingImpl : FragmentMineBinding, BindingClickListener.CallbackHandler {

    /** Dirty bits: 1 page, 2 viewModel, 4 full rebind. */
    private var mDirtyFlags: Long = -1L
    private val mboundView2: View
    private val mboundView3: View
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener

    /**
     * Five slots are mapped: 1 is the title, 2 and 3 are the clickable views, 4 is the ad
     * container, and slot 0 is not read.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[4] as FrameLayout, bindings[1] as TextView) {
        root.tag = null
        atNativeAdView.tag = null
        title.tag = null
        mboundView2 = (bindings[2] as View).also { it.tag = null }
        mboundView3 = (bindings[3] as View).also { it.tag = null }
        setRootTag(root)
        // Both callbacks are built before invalidateAll so they exist when the first pass attaches
        // them.
        mCallback1 = BindingClickListener(this, 1)
        mCallback2 = BindingClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as MineFragment?)
            BR.viewModel -> setViewModel(value as MineViewModel?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setPage(page: MineFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirtyFlags and 0x4L != 0L) {
            BindingAdapters.setOnClick(mboundView2, mCallback1)
            BindingAdapters.setOnClick(mboundView3, mCallback2)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page = mPage ?: return
        // Only id 1 is tested. mboundView2, wired to mCallback1, calls openVip on the page. Any
        // other id, here mCallback2 on mboundView3, starts AboutUsFragment through a
        // FragmentStarter wrapping the page. A click while no page is set returns early.
        if (sourceId == 1) page.openVip() else FragmentStarter.start(FragmentStarter(page), AboutUsFragment::class.java)
    }
}
