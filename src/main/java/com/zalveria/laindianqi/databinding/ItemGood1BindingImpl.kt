/*
 * Renders one purchasable item from a GoodInfoWrap and turns a tap on it into a selectGood call on
 * VipViewModel. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind,
 * and a change of the watched select flag sets its own bit. executeBindings then takes and clears
 * the bits under the lock and redraws only the views they affect. The bits are 1 for the select
 * flag, 2 for the index, 4 for the wrap, 8 for the view model and 16 for a full refresh.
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

class ItemGood1BindingImpl : ItemGood1Binding, BindingClickListener.CallbackHandler {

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
        // This listener is made once, with this class as handler and id 1, and executeBindings
        // attaches it to the root on full-refresh passes.
        mCallback38 = BindingClickListener(this, 1)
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
            // This assigns instead of OR-ing, because bit 16 alone passes every check in
            // executeBindings, so all views are redrawn.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Unknown ids give false, and a value of the wrong type fails its cast with
        // ClassCastException.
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
        // ObservableBoolean.set reports its change as BR._all, and returning true makes the base
        // class schedule a rebind.
        if (fieldId != BR._all) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    override fun setGoodIndex(goodIndex: Int?) {
        mGoodIndex = goodIndex
        // Bit 2 is in neither update mask, so the rebind requested here redraws nothing; the index
        // only matters to the click handler.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(BR.goodIndex)
        super.requestRebind()
    }

    override fun setGoodInfoWrap(goodInfoWrap: GoodInfoWrap?) {
        mGoodInfoWrap = goodInfoWrap
        // Bit 4 is in both masks because a new wrap brings new goods data and a different select
        // observable to register.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(BR.goodInfoWrap)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
        // Bit 8 likewise redraws nothing, because the view model is read only when the item is
        // tapped.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock keeps any bit set during the
            // redraw for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val goodInfoWrap = mGoodInfoWrap

        var title: String? = null
        var realPrice = 0.0
        var realPriceText: String? = null
        var originPriceText: String? = null
        var needShowAngle = false
        var angleCopy: String? = null
        val selectObserver = goodInfoWrap?.select
        val goodInfo = goodInfoWrap?.goodInfo

        var selectValue = false
        // 0x15 is bits 1, 4 and 16, and the 0x14 mask below drops bit 1, so a select change alone
        // recolors the item without touching its texts.
        val needUpdateSelected = (dirtyFlags and 0x15L) != 0L
        if (needUpdateSelected) {
            // observe the selection so a change marks bit 0 dirty
            updateRegistration(0, selectObserver)
            // A null wrap or a null select flag counts as unselected.
            selectValue = if (selectObserver != null) selectObserver.get() else false
        }

        var drawableSelected: Drawable? = null
        var realPriceColor = 0
        var titleColor = 0

        val needUpdateGood = (dirtyFlags and 0x14L) != 0L
        if (needUpdateGood) {
            // A null goodInfo leaves title and angleCopy null and realPrice at 0.0, so the price
            // reads "0.0" and the angle row stays visible.
            if (goodInfo != null) {
                angleCopy = goodInfo.angleCopy
                title = goodInfo.name
                realPrice = goodInfo.realPrice
            }
            // only an empty angle copy hides the angle view
            needShowAngle = !(angleCopy?.isEmpty() ?: false)
            // Double.toString turns 12.5 into "12.5" and 12 into "12.0".
            realPriceText = realPrice.toString()
            originPriceText = "\u00a5${goodInfo?.originalPrice}"
        }

        if (needUpdateSelected) {
            if (selectValue) {
                dirtyFlags = dirtyFlags or 0x40L or 0x100L or 0x400L
            } else {
                dirtyFlags = dirtyFlags or 0x20L or 0x80L or 0x200L
            }

            val id = if (selectValue) R.drawable.bg_btn_select_red else R.drawable.bg_btn_unselect_red
            drawableSelected = AppCompatResources.getDrawable(mboundView1.context, id)
            realPriceColor = Color.parseColor(if (selectValue) "#FFE88A06" else "#FF744338")
            titleColor = Color.parseColor(if (selectValue) "#FF925A0B" else "#FF5B5B5B")
        }

        if ((dirtyFlags and 0x10L) != 0L) {
            // Only full-refresh passes set these, because the listener and the paint flag stay on
            // the views and later passes need not repeat them.
            BindingAdapters.setOnClick(mboundView0, mCallback38)
            // strike through the original price
            mboundView5.paint.flags = mboundView5.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if (needUpdateSelected) {
            ViewBindingAdapter.setBackground(mboundView1, drawableSelected)
            // The title takes titleColor, while mboundView3, mboundView4 and the struck
            // mboundView5 share realPriceColor.
            mboundView2.setTextColor(titleColor)
            mboundView3.setTextColor(realPriceColor)
            mboundView4.setTextColor(realPriceColor)
            mboundView5.setTextColor(realPriceColor)
        }

        if (needUpdateGood) {
            // mboundView3 is only colored and never given text; mboundView4 shows the real price
            // and mboundView5 the original price.
            TextViewBindingAdapter.setText(mboundView2, title)
            TextViewBindingAdapter.setText(mboundView4, realPriceText)
            TextViewBindingAdapter.setText(mboundView5, originPriceText)
            BindingAdapters.setVisible(mboundView6, needShowAngle)
            TextViewBindingAdapter.setText(mboundView7, angleCopy)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The index and view model are read at tap time, so the latest values are used; without a
        // view model the tap does nothing, and a null index is passed on as null.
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

    private val mCallback38: View.OnClickListener
}
