/*
 * Keeps a RecyclerView listing the events of an AutoScriptEntity, with item taps passed to an
 * AutoScriptController.ItemClickListener. Both setters store their value, set a dirty bit (1 for
 * the listener, 2 for the entity, 4 for a full refresh) and request a rebind. executeBindings
 * takes and clears the bits under the lock and, on any bit, makes sure an adapter exists and hands
 * it a copy of the events. Nothing is watched, so edits inside the events list show only after a
 * setter or invalidateAll runs again.
 */
package com.zalveria.laindianqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.module.mine.vip.EventClickWrapper
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.autoscript.AutoScriptController
import com.zalveria.laindianqi.autoscript.EventListAdapter
import com.zalveria.laindianqi.data.db.entity.AutoEvent

/**
 * Binds the suspended event list: a RecyclerView whose adapter shows viewModel.events.
 */
class LayoutSuspendEventListBindingImpl : LayoutSuspendEventListBinding {

    private var mDirtyFlags: Long = -1L

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[1] as RecyclerView) {
        eventListRecyclerView.tag = null
        mboundView0 = (bindings[0] as LinearLayout).also { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 alone meets the 0x7 check in executeBindings, so a full refresh resubmits the
            // list.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Unknown ids return false, and a wrong value type throws at the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var result = true
        when (variableId) {
            BR.eventClickListener -> setEventClickListener(value as AutoScriptController.ItemClickListener?)
            BR.viewModel -> setViewModel(value as AutoScriptEntity?)
            else -> result = false
        }
        return result
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setEventClickListener(eventClickListener: AutoScriptController.ItemClickListener?) {
        mEventClickListener = eventClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.eventClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AutoScriptEntity?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val eventClickListener = mEventClickListener
        val viewModel = mViewModel

        val needAdapter = (dirtyFlags and 0x7L) != 0L
        var adapter: CommonAdapter<AutoEvent>? = null
        var data: List<AutoEvent>? = null

        if (needAdapter) {
            // the adapter is created once, later bindings only refresh its items
            adapter = eventListRecyclerView.adapter as CommonAdapter<AutoEvent>?
            if (adapter == null) {
                // The listener is captured here only once; a listener set later marks bit 1 and
                // resubmits the list, but this adapter keeps the wrapper made with the earlier
                // one.
                adapter = EventListAdapter(ListHelper.getSimpleItemCallback(), EventClickWrapper(eventClickListener, 1))
                eventListRecyclerView.adapter = adapter
            }
            // viewModel must be set before pending bindings run, including the first pass
            // requested by the constructor; a null viewModel throws here. toList() gives
            // submitList a snapshot rather than the live events.
            data = viewModel!!.events.toList()
        }

        // Both adapter and data were set in the same branch above, so the !! holds whenever this
        // runs.
        if (needAdapter) adapter!!.submitList(data)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    private val mboundView0: LinearLayout

}
