/*
 * Fills one event row from an AutoEvent and its position and forwards clicks to an
 * ItemClickListener. Each setter stores its value, ORs a dirty bit and requests a rebind;
 * executeBindings then takes all pending bits at once and redraws only the views whose mask
 * matches. The event's selected flag is watched as local field 0, so toggling it sets bit 8
 * through onFieldChange and recolours the row with no setter call.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingClickListener
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.autoscript.AutoScriptController
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import com.zalveria.laindianqi.data.db.entity.AutoEvent
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent

/**
 * One event row: number and kind (2), position and repeats (3), highlighted while selected.
 * @id/scrollView (1) and @id/delete (4) both go to eventClickListener.
 */
class ItemEventBindingImpl : ItemEventBinding, BindingClickListener.CallbackHandler {

    /** Dirty bits: 1 viewModel, 2 position, 4 eventClickListener, 8 viewModel.selected, 0x10 full rebind. */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: View
    private val mboundView1: View
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: View
    private val mCallback1: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 1) {
        mboundView0 = (bindings[0] as View).also { it.tag = null }
        mboundView1 = (bindings[1] as View).also { it.tag = null }
        mboundView2 = (bindings[2] as TextView).also { it.tag = null }
        mboundView3 = (bindings[3] as TextView).also { it.tag = null }
        mboundView4 = (bindings[4] as View).also { it.tag = null }
        setRootTag(root)
        // Assigned before invalidateAll, whose full-rebind bit makes executeBindings attach this
        // callback to both clickable views.
        mCallback1 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Assigns rather than ORs; 0x10 is in every mask tested by executeBindings, so any earlier
        // bits are covered anyway.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.eventClickListener -> setEventClickListener(value as AutoScriptController.ItemClickListener?)
            BR.position -> setPosition(value as Int?)
            BR.viewModel -> setViewModel(value as AutoEvent?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Only slot 0, the selected flag, with the BR._all id counts; returning true lets the base
        // class schedule the rebind, so this only marks bit 8.
        if (localFieldId != 0 || observable !is ObservableBoolean || fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        return true
    }

    override fun setViewModel(viewModel: AutoEvent?) {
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

    override fun setEventClickListener(eventClickListener: AutoScriptController.ItemClickListener?) {
        mEventClickListener = eventClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.eventClickListener)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reading and zeroing under the lock means a setter racing with this pass keeps its bit
        // for the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val event = mViewModel
        // 0x19 is full rebind, selected change or new event. updateRegistration moves observation
        // to the new event's flag, or drops it for a null event. Example: selected true gives
        // #D6E4FF; false or no event gives white.
        if (dirtyFlags and 0x19L != 0L) {
            val selected = event?.selected
            updateRegistration(0, selected)
            mboundView0.setBackgroundColor(Color.parseColor(if (selected?.get() == true) "#D6E4FF" else "#FFFFFF"))
        }
        // 0x13 is full rebind, position or event. Example: position 2 and an AutoClickEvent at
        // (100, 200) with repeatCount 3 give number 3 with that type's label, and "(100, 200)"
        // followed by the repeat suffix holding 3; repeatCount 0 gives the ∞ suffix. A null
        // position counts as 0, so numbering starts at 1.
        if (dirtyFlags and 0x13L != 0L) {
            val repeat = if (event == null) "" else if (event.repeatCount == 0) "  重复∞" else "  重复${event.repeatCount}次"
            val number = safeUnbox(mPosition) + 1
            when (event) {
                is AutoClickEvent -> {
                    TextViewBindingAdapter.setText(mboundView2, "$number 点击")
                    TextViewBindingAdapter.setText(mboundView3, "(${event.x}, ${event.y})$repeat")
                }
                is AutoMoveEvent -> {
                    TextViewBindingAdapter.setText(mboundView2, "$number 滑动")
                    TextViewBindingAdapter.setText(mboundView3, "(${event.startX}, ${event.startY})→(${event.endX}, ${event.endY})$repeat")
                }
                else -> {
                    TextViewBindingAdapter.setText(mboundView2, null)
                    TextViewBindingAdapter.setText(mboundView3, null)
                }
            }
        }
        // Listeners are attached only on full rebind and bit 4 is in no mask, because mCallback1
        // reads mEventClickListener when clicked, so a new listener works without rewiring.
        if (dirtyFlags and 0x10L != 0L) {
            BindingAdapters.setOnClick(mboundView1, mCallback1)
            BindingAdapters.setOnClick(mboundView4, mCallback1)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId is ignored since both views share callback id 1; the listener tells them apart
        // by the view passed, which must be non-null or !! throws. A null position is passed as 0.
        val event = mViewModel ?: return
        mEventClickListener?.onItemClick(callbackArg_0!!, event, safeUnbox(mPosition))
    }
}
