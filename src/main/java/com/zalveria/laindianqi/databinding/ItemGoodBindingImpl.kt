/*
 * Draws a single goods entry from a GoodInfoWrap, highlighting it by its select flag, and forwards
 * a tap on the entry to VipViewModel.selectGood with the bound index. Setters store their value
 * and record a dirty bit, and a change of the watched select flag records bit 1; both then request
 * a rebind. The bits are 1 for select, 2 for the index, 4 for the wrap, 8 for the view model and
 * 16 for a full refresh. executeBindings swaps the bits for zero under the lock and updates just
 * the view groups those bits reach.
 */
package com.zalveria.laindianqi.databinding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.ahzy.common.data.bean.GoodInfoWrap
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.module.mine.vip.VipViewModel
import callback.BindingClickListener
import adapter.BindingAdapters

class ItemGoodBindingImpl : ItemGoodBinding, BindingClickListener.CallbackHandler {

    private var mDirtyFlags: Long = -1L

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1) {
        mboundView0 = (bindings[0] as FrameLayout).also { it.tag = null }
        mboundView1 = (bindings[1] as LinearLayout).also { it.tag = null }
        mboundView2 = (bindings[2] as TextView).also { it.tag = null }
        mboundView3 = (bindings[3] as TextView).also { it.tag = null }
        mboundView4 = (bindings[4] as TextView).also { it.tag = null }
        mboundView5 = (bindings[5] as TextView).also { it.tag = null }
        mboundView6 = (bindings[6] as LinearLayout).also { it.tag = null }
        mboundView7 = (bindings[7] as TextView).also { it.tag = null }
        setRootTag(root)
        // The listener is created once with this class as handler and id 1, and the root view
        // receives it on each full refresh.
        mCallback37 = BindingClickListener(this, 1)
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
            // This overwrites the bits with 16, which every check in executeBindings accepts, so a
            // full redraw follows.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Ids not in this layout return false, and a value of another type throws at its cast.
        var result = true
        when (variableId) {
            BR.goodIndex -> setGoodIndex(value as Int?)
            BR.goodInfoWrap -> setGoodInfoWrap(value as GoodInfoWrap?)
            BR.viewModel -> setViewModel(value as VipViewModel?)
            else -> result = false
        }
        return result
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeGoodInfoWrapSelect(observable as ObservableBoolean, fieldId)
            else -> false
        }
    }

    private fun onChangeGoodInfoWrapSelect(observable: ObservableBoolean, fieldId: Int): Boolean {
        // Only the BR._all notice that ObservableBoolean.set sends marks bit 1, and returning true
        // tells the base class to rebind.
        if (fieldId != BR._all) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    override fun setGoodIndex(goodIndex: Int?) {
        mGoodIndex = goodIndex
        // Neither update mask includes bit 2, so this rebind changes no view; the index is used
        // only by the tap handler.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(BR.goodIndex)
        super.requestRebind()
    }

    override fun setGoodInfoWrap(goodInfoWrap: GoodInfoWrap?) {
        mGoodInfoWrap = goodInfoWrap
        // Bit 4 drives both masks, because a new wrap means new goods data and another select
        // observable to watch.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(BR.goodInfoWrap)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
        // Bit 8 also changes no view, since the tap handler reads the view model when it fires.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Setters use the same lock, so a bit they set during the redraw waits for the next
            // pass rather than being erased.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val goodInfoWrap = mGoodInfoWrap

        var title: String? = null
        var titleColor = 0
        var originPriceText: String? = null
        var realPrice = 0.0
        var realPriceText: String? = null
        var realPriceColor = 0
        var needShowAngle = false
        var angleCopy: String? = null
        val selectObserver = goodInfoWrap?.select
        val goodInfo = goodInfoWrap?.goodInfo

        var selectValue = false
        // 0x15 covers bits 1, 4 and 16, and the 0x14 mask below leaves out bit 1, so toggling
        // selection repaints colors but not texts.
        val needUpdateSelected = (dirtyFlags and 0x15L) != 0L
        if (needUpdateSelected) {
            // observe the selection so a change marks bit 0 dirty
            updateRegistration(0, selectObserver)
            // No wrap or no select flag means unselected.
            selectValue = if (selectObserver != null) selectObserver.get() else false
        }

        var drawableSelected: Drawable? = null

        val needUpdateGood = (dirtyFlags and 0x14L) != 0L
        if (needUpdateGood) {
            // When goodInfo is null, title and angleCopy remain null and realPrice stays 0.0, so
            // the price shows "0.0" and the angle row remains visible.
            if (goodInfo != null) {
                angleCopy = goodInfo.angleCopy
                title = goodInfo.name
                realPrice = goodInfo.realPrice
            }
            originPriceText = "\u00a5${goodInfo?.originalPrice}"
            // only an empty angle copy hides the angle view
            needShowAngle = !(angleCopy?.isEmpty() ?: false)
            // Double.toString gives "12.5" for 12.5 and "12.0" for 12.
            realPriceText = realPrice.toString()
        }

        if (needUpdateSelected) {
            if (selectValue) {
                dirtyFlags = dirtyFlags or 0x40L or 0x100L or 0x400L
            } else {
                dirtyFlags = dirtyFlags or 0x20L or 0x80L or 0x200L
            }

            val id = if (selectValue) R.drawable.bg_btn_select_red else R.drawable.bg_btn_unselect_red
            drawableSelected = AppCompatResources.getDrawable(mboundView1.context, id)
            titleColor = Color.parseColor(if (selectValue) "#FF925A0B" else "#FF5B5B5B")
            realPriceColor = Color.parseColor(if (selectValue) "#FFE88A06" else "#FF744338")
        }

        if ((dirtyFlags and 0x10L) != 0L) {
            // These settings last on the view and its paint, so setting them on full-refresh
            // passes alone is enough.
            BindingAdapters.setOnClick(mboundView0, mCallback37)
            // strike through the original price
            mboundView3.paint.flags = mboundView3.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if (needUpdateSelected) {
            ViewBindingAdapter.setBackground(mboundView1, drawableSelected)
            // The title and the struck original price share titleColor, while mboundView4 and the
            // real price share realPriceColor.
            mboundView2.setTextColor(titleColor)
            mboundView3.setTextColor(titleColor)
            mboundView4.setTextColor(realPriceColor)
            mboundView5.setTextColor(realPriceColor)
        }

        if (needUpdateGood) {
            // mboundView4 receives a color only and no text; mboundView3 holds the original price
            // and mboundView5 the real price.
            TextViewBindingAdapter.setText(mboundView2, title)
            TextViewBindingAdapter.setText(mboundView3, originPriceText)
            TextViewBindingAdapter.setText(mboundView5, realPriceText)
            BindingAdapters.setVisible(mboundView6, needShowAngle)
            TextViewBindingAdapter.setText(mboundView7, angleCopy)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // This uses the index and view model current at tap time; with no view model nothing
        // happens, and a null index goes to selectGood unchanged.
        val index = mGoodIndex
        val viewModel = mViewModel
        if (viewModel != null) viewModel.selectGood(index)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: LinearLayout
    private val mboundView7: TextView

    private val mCallback37: View.OnClickListener
}
