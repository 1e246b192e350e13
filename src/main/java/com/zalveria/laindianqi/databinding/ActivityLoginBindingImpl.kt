/*
 * Concrete login binding: it finds the back, channel and user views once, then executeBindings
 * applies only the parts whose dirty bits the setters raised, and clicks come back through
 * _internalCallbackOnClick by number.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.BindingClickListener
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.module.mine.login.LoginActivity

/**
 * Back (1) finishes the page; WeChat (2) and QQ (3) log in and show only for the offered channels.
 */
class ActivityLoginBindingImpl : ActivityLoginBinding, BindingClickListener.CallbackHandler {

    /** Dirty bits: 1 page, 2 viewModel, 4 full rebind. */
    private var mDirtyFlags: Long = -1L
    /**
     * Back button; mboundView3 and mboundView4 are the two channel buttons.
     */
    private val mboundView1: View
    private val mboundView3: View
    private val mboundView4: View
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener
    private val mCallback3: View.OnClickListener

    /**
     * Five binding slots; slot 2 is tvUser and slots 1, 3 and 4 are the clickable views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[2] as TextView) {
        // mapBindings found the views by their tags; nulling them leaves each view's tag free for
        // other use.
        root.tag = null
        tvUser.tag = null
        mboundView1 = (bindings[1] as View).also { it.tag = null }
        mboundView3 = (bindings[3] as View).also { it.tag = null }
        mboundView4 = (bindings[4] as View).also { it.tag = null }
        setRootTag(root)
        mCallback1 = BindingClickListener(this, 1)
        mCallback2 = BindingClickListener(this, 2)
        mCallback3 = BindingClickListener(this, 3)
        // Replaces the initial -1 with only the full-rebind bit so the first executeBindings runs
        // every block.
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
            BR.page -> setPage(value as LoginActivity?)
            BR.viewModel -> setViewModel(value as AhzyLoginViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * No observable is watched, so a change inside viewModel.channels shows only after
     * setViewModel or invalidateAll.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setPage(page: LoginActivity?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AhzyLoginViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are read and cleared in one locked step; a setter that runs during binding sets
        // fresh bits for the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Covers a new viewModel or a full rebind; after only setPage the flags are 1, and 1 and 6
        // is 0, so visibility is left alone.
        if (dirtyFlags and 0x6L != 0L) {
            val channels = mViewModel?.channels
            // No viewModel or no channel list hides the button.
            BindingAdapters.setVisible(mboundView3, channels?.contains(LoginChannel.WECHAT) ?: false)
            BindingAdapters.setVisible(mboundView4, channels?.contains(LoginChannel.QQ) ?: false)
        }
        // Listeners are attached once; they read mPage and mViewModel at click time, so later
        // setter calls need no new listener.
        if (dirtyFlags and 0x4L != 0L) {
            BindingAdapters.setOnClick(mboundView1, mCallback1)
            BindingAdapters.setOnClick(mboundView3, mCallback2)
            BindingAdapters.setOnClick(mboundView4, mCallback3)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // A null page or viewModel makes the click do nothing.
            1 -> mPage?.finish()
            2 -> mViewModel?.login(LoginChannel.WECHAT)
            3 -> mViewModel?.login(LoginChannel.QQ)
        }
    }
}
