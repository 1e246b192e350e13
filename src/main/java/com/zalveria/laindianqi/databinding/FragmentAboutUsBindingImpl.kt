/*
 * Concrete binding for the about-us layout that gives one clickable view a fixed
 * BindingClickListener, built with this class as its CallbackHandler and id 1.
 * _internalCallbackOnClick then finishes the current page's activity. The listener is attached
 * only on the full-rebind bit, so setPage and setViewModel just store their values and mark bits
 * that executeBindings never tests.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.BindingClickListener
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.module.mine.about.AboutUsFragment
import com.zalveria.laindianqi.module.mine.about.AboutUsViewModel

class FragmentAboutUsBindingImpl : FragmentAboutUsBinding, BindingClickListener.CallbackHandler {

    /** Dirty bits: 1 page, 2 viewModel, 4 full rebind. */
    private var mDirtyFlags: Long = -1L
    private val mboundView1: View
    private val mCallback1: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[0] as LinearLayout) {
        paddingRoot.tag = null
        mboundView1 = (bindings[1] as View).also { it.tag = null }
        setRootTag(root)
        // Created before invalidateAll so the field is set when the first pass hands it to the
        // view. The id 1 is not checked by the handler, since there is only one click target.
        mCallback1 = BindingClickListener(this, 1)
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
            BR.page -> setPage(value as AboutUsFragment?)
            BR.viewModel -> setViewModel(value as AboutUsViewModel?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setPage(page: AboutUsFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AboutUsViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // A later setPage needs no rebind for the click to see it, because the callback reads
        // mPage only when the click arrives.
        if (dirtyFlags and 0x4L != 0L) BindingAdapters.setOnClick(mboundView1, mCallback1)
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // With no page set the click does nothing. requireActivity throws if the fragment has no
        // activity at that moment.
        mPage?.requireActivity()?.finish()
    }
}
