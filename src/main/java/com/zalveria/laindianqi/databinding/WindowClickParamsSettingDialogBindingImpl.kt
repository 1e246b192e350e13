/*
 * Binds a click-event settings dialog to a ClickParamsViewModel. The dialog has two tabs, three
 * speed preset buttons whose labels show each preset's repeat gap, five numeric EditTexts for
 * custom params, help-tip links, and close and save actions. Observed values report changes
 * through onFieldChange, which sets one bit in mDirtyFlags per local field slot and asks for a
 * rebind; executeBindings then takes the flags, recomputes only the values whose masks match, and
 * pushes them into the views. Edits flow back the other way through the inverse text listeners,
 * which parse the text into the view model's params. Clicks on tabs, presets and help views go
 * through BindingClickListener into _internalCallbackOnClick, which picks the view model call by
 * source id.
 */
package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.BindingClickListener
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.autoscript.ClickParamsViewModel
import com.zalveria.laindianqi.autoscript.AutoEventEditorBase
import com.zalveria.laindianqi.data.bean.AutoClickEventParams
import com.zalveria.laindianqi.data.bean.AutoEventParams
import util.NumberParser

class WindowClickParamsSettingDialogBindingImpl : WindowClickParamsSettingDialogBinding, BindingClickListener.CallbackHandler {

    /**
     * Cached close listener, created on the first pass that has a view model and then reused, with
     * setValue pointing it at the current view model.
     */
    private var mViewModelOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Save counterpart of the close listener, cached and rebound the same way.
     */
    private var mViewModelOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * Views are taken from the layout by index in the constructor, and the number in each name is
     * that index, e.g. mboundView10 is bindings[10].
     */
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    /**
     * The EditTexts at 10, 12, 14, 16 and 18 hold duration, repeat gap, gap offset, position
     * offset and repeat count, each paired with a text listener below and filled by
     * executeBindings.
     */
    private lateinit var mboundView10: EditText
    private val mboundView11: TextView
    private lateinit var mboundView12: EditText
    private val mboundView13: TextView
    private lateinit var mboundView14: EditText
    private val mboundView15: TextView
    private lateinit var mboundView16: EditText
    private val mboundView17: TextView
    private lateinit var mboundView18: EditText
    private val mboundView19: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: QMUIRoundButton
    private val mboundView6: QMUIRoundButton
    private val mboundView7: QMUIRoundButton
    private val mboundView8: LinearLayout
    private val mboundView9: TextView
    /**
     * Made in the constructor as BindingClickListener with source ids 1 to 10; the number in the
     * name does not match the id, e.g. mCallback19 carries id 1 and sits on mboundView2.
     */
    private val mCallback27: View.OnClickListener?
    private val mCallback28: View.OnClickListener?
    private val mCallback25: View.OnClickListener?
    private val mCallback26: View.OnClickListener?
    private val mCallback23: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback24: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback22: View.OnClickListener?

    // Bits 0-9 mark changed observed values, bit 10 the view model, bit 11 a full rebind.
    private var mDirtyFlags: Long = -1L

    // The text listeners write the edited text back into the view model's custom params.
    private val mboundView10androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // The view model and its params can both be null. In that case the edit stays only
        // in the EditText and nothing is stored.
        override fun onChange() {
            // Parsing is left to NumberParser, so whatever it returns for empty or non-numeric
            // text is what gets stored in duration.
            val textViewText: String = TextViewBindingAdapter.getTextString(mboundView10)
            val viewModel: ClickParamsViewModel? = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val duration: ObservableLong? = customParams.duration
                    if (duration != null) {
                        // Setting duration notifies its observers, so slot 0 marks bit 0 and the
                        // next pass writes the value back into mboundView10, closing the two-way
                        // loop.
                        duration.set(NumberParser.parseLong(textViewText))
                    }
                }
            }
        }
    }

    private val mboundView12androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textViewText: String = TextViewBindingAdapter.getTextString(mboundView12)
            val viewModel: ClickParamsViewModel? = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatGap: ObservableLong? = customParams.repeatGap
                    if (repeatGap != null) {
                        // Same round trip as duration, through slot 1 and bit 0x2.
                        repeatGap.set(NumberParser.parseLong(textViewText))
                    }
                }
            }
        }
    }

    private val mboundView14androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textViewText: String = TextViewBindingAdapter.getTextString(mboundView14)
            val viewModel: ClickParamsViewModel? = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatGapRandomMaxOffset: ObservableLong? = customParams.repeatGapRandomMaxOffset
                    if (repeatGapRandomMaxOffset != null) {
                        // Same round trip through slot 9 and bit 0x200.
                        repeatGapRandomMaxOffset.set(NumberParser.parseLong(textViewText))
                    }
                }
            }
        }
    }

    private val mboundView16androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textViewText: String = TextViewBindingAdapter.getTextString(mboundView16)
            val viewModel: ClickParamsViewModel? = mViewModel
            if (viewModel != null) {
                // Here params is read as AutoClickEventParams, the type that exposes the position
                // offset.
                val customParams: AutoClickEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatClickPositionRandomMaxOffset: ObservableInt? = customParams.repeatClickPositionRandomMaxOffset
                    if (repeatClickPositionRandomMaxOffset != null) {
                        // The text parses as a Long and Long.toInt keeps the low 32 bits, so
                        // 3000000000 would be stored as -1294967296, while values inside the Int
                        // range pass unchanged.
                        repeatClickPositionRandomMaxOffset.set(NumberParser.parseLong(textViewText).toInt())
                    }
                }
            }
        }
    }

    private val mboundView18androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textViewText: String = TextViewBindingAdapter.getTextString(mboundView18)
            val viewModel: ClickParamsViewModel? = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatCount: ObservableInt? = customParams.repeatCount
                    if (repeatCount != null) {
                        // Repeat count is parsed straight to Int and marks bit 0x40 through slot
                        // 6.
                        repeatCount.set(NumberParser.parseInt(textViewText))
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: ClickParamsViewModel? = mViewModel
        var fastTextColor = 0
        var repeatCountText: String? = null
        var repeatGapRandomMaxOffsetText: String? = null
        var middleText: String? = null
        var middleStrokeColor: String? = null
        var fastText: String? = null
        var tab0Background: Drawable? = null
        var slowText: String? = null
        var middleDrawable: Drawable? = null
        var middleTextColor = 0
        var fastDrawable: Drawable? = null
        var fastStrokeColor: String? = null
        var slowFillColor: String? = null
        var slowStrokeColor: String? = null
        var slowTextColor = 0
        var fastFillColor: String? = null
        var middleFillColor: String? = null
        var tab0TextColor = 0
        var tab1Background: Drawable? = null
        var isTab0 = false
        var closeListener: OnClickListenerImpl? = null
        var slowDrawable: Drawable? = null
        var durationText: String? = null
        var repeatGapText: String? = null
        var saveListener: OnClickListenerImpl1? = null
        var repeatClickPositionRandomMaxOffsetText: String? = null
        var tab1TextColor = 0
        var isTab1 = false

        // 0xfff covers the ten field bits plus bits 10 and 11. When none is set, nothing is
        // recomputed and every later setter is skipped as well, because all their masks lie inside
        // it.
        if ((dirtyFlags and 0xfffL) != 0L) {
            // Listeners are rebuilt only when the view model itself changes or on a full rebind.
            // With a null view model both stay null, so the close and save views get a null click
            // handler.
            if ((dirtyFlags and 0xc00L) != 0L && viewModel != null) {
                var closeClickListener = mViewModelOnClickCloseAndroidViewViewOnClickListener
                if (closeClickListener == null) {
                    closeClickListener = OnClickListenerImpl()
                    mViewModelOnClickCloseAndroidViewViewOnClickListener = closeClickListener
                }
                closeListener = closeClickListener.setValue(viewModel)
                var saveClickListener = mViewModelOnClickSaveAndroidViewViewOnClickListener
                if (saveClickListener == null) {
                    saveClickListener = OnClickListenerImpl1()
                    mViewModelOnClickSaveAndroidViewViewOnClickListener = saveClickListener
                }
                saveListener = saveClickListener.setValue(viewModel)
            }
            // Bit 8 is the middle preset's gap, and slot 8 is re-pointed at presetTwo's current
            // repeatGap so a later set on it marks that bit. Example: a gap of 200 puts 200 into
            // the label, and a missing preset or gap shows 0.
            if ((dirtyFlags and 0xd00L) != 0L) {
                val middleParams: AutoEventParams? = viewModel?.presetTwo
                val middleRepeatGap: ObservableLong? = middleParams?.repeatGap
                updateRegistration(8, middleRepeatGap)
                middleText = "中（间隔" + (middleRepeatGap?.get() ?: 0L) + "毫秒点击1次）"
            }
            // Same as the middle label, for presetThree through slot 4 and bit 0x10.
            if ((dirtyFlags and 0xc10L) != 0L) {
                val slowParams: AutoEventParams? = viewModel?.presetThree
                val slowRepeatGap: ObservableLong? = slowParams?.repeatGap
                updateRegistration(4, slowRepeatGap)
                slowText = "慢（间隔" + (slowRepeatGap?.get() ?: 0L) + "毫秒点击1次）"
            }
            val tabFlags = dirtyFlags and 0xc08L
            if (tabFlags != 0L) {
                // The tab index comes from stateLive, and safeUnbox turns a missing value into 0,
                // so with no value yet tab 0 shows as selected. Example: value 1 sets isTab1,
                // gives mboundView3 the selected drawable and color, and shows mboundView8 while
                // hiding mboundView4; a value of 2 selects neither tab and hides both panels.
                val tabIndex: LiveData<Int>? = viewModel?.stateLive
                updateLiveDataRegistration(3, tabIndex)
                val tabIndexValue = ViewDataBinding.safeUnbox(tabIndex?.value)
                isTab1 = tabIndexValue == 1
                isTab0 = tabIndexValue == 0
                if (tabFlags != 0L) {
                    dirtyFlags = if (isTab1) {
                        dirtyFlags or 0x2000L or 0x8000L
                    } else {
                        dirtyFlags or 0x1000L or 0x4000L
                    }
                }
                if ((dirtyFlags and 0xc08L) != 0L) {
                    dirtyFlags = if (isTab0) {
                        dirtyFlags or 0x80000L or 0x8000000000L
                    } else {
                        dirtyFlags or 0x40000L or 0x4000000000L
                    }
                }
                // Both tabs use the same pair of drawable resources and the same pair of color
                // resources, taking the first of each pair when selected.
                val tab1Context = mboundView3.context
                tab1Background = if (isTab1) {
                    AppCompatResources.getDrawable(tab1Context, 2131165659)
                } else {
                    AppCompatResources.getDrawable(tab1Context, 2131165660)
                }
                tab1TextColor = if (isTab1) {
                    ViewDataBinding.getColorFromResource(mboundView3, 2131034209)
                } else {
                    ViewDataBinding.getColorFromResource(mboundView3, 2131034855)
                }
                val tab0Context = mboundView2.context
                tab0Background = if (isTab0) {
                    AppCompatResources.getDrawable(tab0Context, 2131165659)
                } else {
                    AppCompatResources.getDrawable(tab0Context, 2131165660)
                }
                tab0TextColor = ViewDataBinding.getColorFromResource(mboundView2, if (isTab0) 2131034209 else 2131034855)
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                // Fast preset label, built from presetOne's gap through slot 7 and bit 0x80.
                val fastParams: AutoEventParams? = viewModel?.presetOne
                val fastRepeatGap: ObservableLong? = fastParams?.repeatGap
                updateRegistration(7, fastRepeatGap)
                fastText = "快（间隔" + (fastRepeatGap?.get() ?: 0L) + "毫秒点击1次）"
            }
            val speedFlags = dirtyFlags and 0xc20L
            if (speedFlags != 0L) {
                // modeLive selects the preset: 1 is the fast button mboundView5, 2 the middle
                // mboundView6 and 3 the slow mboundView7, the same numbers
                // _internalCallbackOnClick passes to setSpeed from those buttons. A null value
                // unboxes to 0 and leaves all three unselected.
                val speed: LiveData<Int>? = viewModel?.modeLive
                updateLiveDataRegistration(5, speed)
                val speedValue = ViewDataBinding.safeUnbox(speed?.value)
                val isMiddle = speedValue == 2
                val isFast = speedValue == 1
                val isSlow = speedValue == 3
                if (speedFlags != 0L) {
                    dirtyFlags = if (isMiddle) {
                        dirtyFlags or 0x200000L or 0x20000000L or 0x80000000L or 0x200000000L
                    } else {
                        dirtyFlags or 0x100000L or 0x10000000L or 0x40000000L or 0x100000000L
                    }
                }
                if ((dirtyFlags and 0xc20L) != 0L) {
                    dirtyFlags = if (isFast) {
                        dirtyFlags or 0x20000L or 0x800000L or 0x8000000L or 0x2000000000L
                    } else {
                        dirtyFlags or 0x10000L or 0x400000L or 0x4000000L or 0x1000000000L
                    }
                }
                if ((dirtyFlags and 0xc20L) != 0L) {
                    dirtyFlags = if (isSlow) {
                        dirtyFlags or 0x2000000L or 0x800000000L or 0x20000000000L or 0x80000000000L
                    } else {
                        dirtyFlags or 0x1000000L or 0x400000000L or 0x10000000000L or 0x40000000000L
                    }
                }
                // Each button takes its fill, border, text color and start drawable from its own
                // flag, and a given value makes at most one flag true. Example: value 2 gives
                // mboundView6 a #6997FF fill and border, and gives the other two a white fill with
                // #C5C6CB borders.
                middleFillColor = if (isMiddle) "#6997FF" else "#FFFFFF"
                middleStrokeColor = if (isMiddle) "#6997FF" else "#C5C6CB"
                middleTextColor = ViewDataBinding.getColorFromResource(mboundView6, if (isMiddle) 2131034209 else 2131034855)
                middleDrawable = AppCompatResources.getDrawable(mboundView6.context, if (isMiddle) 2131165673 else 2131165674)
                fastDrawable = if (isFast) {
                    AppCompatResources.getDrawable(mboundView5.context, 2131165692)
                } else {
                    AppCompatResources.getDrawable(mboundView5.context, 2131165691)
                }
                fastTextColor = if (isFast) {
                    ViewDataBinding.getColorFromResource(mboundView5, 2131034209)
                } else {
                    ViewDataBinding.getColorFromResource(mboundView5, 2131034855)
                }
                fastStrokeColor = if (isFast) "#6997FF" else "#C5C6CB"
                fastFillColor = if (isFast) "#6997FF" else "#FFFFFF"
                slowFillColor = if (isSlow) "#6997FF" else "#FFFFFF"
                slowStrokeColor = if (isSlow) "#6997FF" else "#C5C6CB"
                slowTextColor = ViewDataBinding.getColorFromResource(mboundView7, if (isSlow) 2131034209 else 2131034855)
                slowDrawable = AppCompatResources.getDrawable(mboundView7.context, if (isSlow) 2131166130 else 2131166131)
            }
            // 0xe47 joins the custom-param bits 0, 1, 2, 6 and 9 with bits 10 and 11, so params is
            // read once and each field below is refreshed only when its own bit or a view model
            // change is set.
            if ((dirtyFlags and 0xe47L) != 0L) {
                val customParams: AutoClickEventParams? = viewModel?.params
                if ((dirtyFlags and 0xc01L) != 0L) {
                    // Slot 0 is re-registered to the current params' duration, so replacing params
                    // moves the observation, and a missing value shows 0.
                    val duration: ObservableLong? = customParams?.duration
                    updateRegistration(0, duration)
                    durationText = (duration?.get() ?: 0L).toString()
                }
                if ((dirtyFlags and 0xc02L) != 0L) {
                    val repeatGap: ObservableLong? = customParams?.repeatGap
                    updateRegistration(1, repeatGap)
                    repeatGapText = (repeatGap?.get() ?: 0L).toString()
                }
                if ((dirtyFlags and 0xc04L) != 0L) {
                    // The Int offset is widened to Long before toString, which yields the same
                    // digits; a missing value shows 0.
                    val repeatClickPositionRandomMaxOffset: ObservableInt? = customParams?.repeatClickPositionRandomMaxOffset
                    updateRegistration(2, repeatClickPositionRandomMaxOffset)
                    repeatClickPositionRandomMaxOffsetText = (repeatClickPositionRandomMaxOffset?.get() ?: 0).toLong().toString()
                }
                if ((dirtyFlags and 0xc40L) != 0L) {
                    val repeatCount: ObservableInt? = customParams?.repeatCount
                    updateRegistration(6, repeatCount)
                    repeatCountText = (repeatCount?.get() ?: 0).toString()
                }
                // 0xe00 adds bit 9, the gap offset, to the view model bits.
                if ((dirtyFlags and 0xe00L) != 0L) {
                    val repeatGapRandomMaxOffset: ObservableLong? = customParams?.repeatGapRandomMaxOffset
                    updateRegistration(9, repeatGapRandomMaxOffset)
                    repeatGapRandomMaxOffsetText = (repeatGapRandomMaxOffset?.get() ?: 0L).toString()
                }
            }
        }
        // mboundView1 is the close control and mboundView19 the save control.
        if ((dirtyFlags and 0xc00L) != 0L) {
            BindingAdapters.setOnClick(mboundView1, closeListener)
            BindingAdapters.setOnClick(mboundView19, saveListener)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            // Writing model text while the watcher is attached fires the inverse listener, and
            // TextViewBindingAdapter.setText skips the write when the text is already equal, which
            // keeps the round trip from looping.
            TextViewBindingAdapter.setText(mboundView10, durationText)
        }
        if ((dirtyFlags and 0x800L) != 0L) {
            // The text watchers are attached only on a full rebind (0x800) because they never
            // change.
            TextViewBindingAdapter.setTextWatcher(mboundView10, null, null, null, mboundView10androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView11, mCallback25)
            TextViewBindingAdapter.setTextWatcher(mboundView12, null, null, null, mboundView12androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView13, mCallback26)
            TextViewBindingAdapter.setTextWatcher(mboundView14, null, null, null, mboundView14androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView15, mCallback27)
            TextViewBindingAdapter.setTextWatcher(mboundView16, null, null, null, mboundView16androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView17, mCallback28)
            TextViewBindingAdapter.setTextWatcher(mboundView18, null, null, null, mboundView18androidTextAttrChanged)
            mboundView2.setOnClickListener(mCallback19)
            mboundView3.setOnClickListener(mCallback20)
            BindingAdapters.setOnClick(mboundView5, mCallback21)
            BindingAdapters.setOnClick(mboundView6, mCallback22)
            BindingAdapters.setOnClick(mboundView7, mCallback23)
            BindingAdapters.setOnClick(mboundView9, mCallback24)
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(mboundView12, repeatGapText)
        }
        if ((dirtyFlags and 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(mboundView14, repeatGapRandomMaxOffsetText)
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(mboundView16, repeatClickPositionRandomMaxOffsetText)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(mboundView18, repeatCountText)
        }
        // Tab state drives both tab headers and, through BindingAdapters.setVisible, which panel
        // shows: mboundView4 for tab 0 and mboundView8 for tab 1.
        if ((dirtyFlags and 0xc08L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView2, tab0Background)
            mboundView2.setTextColor(tab0TextColor)
            ViewBindingAdapter.setBackground(mboundView3, tab1Background)
            mboundView3.setTextColor(tab1TextColor)
            BindingAdapters.setVisible(mboundView4, isTab0)
            BindingAdapters.setVisible(mboundView8, isTab1)
        }
        // A mode change restyles all three preset buttons together, since selecting one deselects
        // the others.
        if ((dirtyFlags and 0xc20L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(mboundView5, fastDrawable)
            BindingAdapters.setBackgroundColor(mboundView5, fastFillColor)
            BindingAdapters.setBorderColor(mboundView5, fastStrokeColor)
            mboundView5.setTextColor(fastTextColor)
            TextViewBindingAdapter.setDrawableStart(mboundView6, middleDrawable)
            BindingAdapters.setBackgroundColor(mboundView6, middleFillColor)
            BindingAdapters.setBorderColor(mboundView6, middleStrokeColor)
            mboundView6.setTextColor(middleTextColor)
            TextViewBindingAdapter.setDrawableStart(mboundView7, slowDrawable)
            BindingAdapters.setBackgroundColor(mboundView7, slowFillColor)
            BindingAdapters.setBorderColor(mboundView7, slowStrokeColor)
            mboundView7.setTextColor(slowTextColor)
        }
        // Labels are set under their own preset bits, so a change to one preset's gap relabels
        // only that button without touching its style.
        if ((dirtyFlags and 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, fastText)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, middleText)
        }
        if ((dirtyFlags and 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, slowText)
        }
    }

    /**
     * Any set bit, including the -1 start value, counts as pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * This replaces the flags rather than OR-ing into them. Pending field bits are dropped, but
     * bit 11 makes executeBindings recompute every value anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * Routes a change from local slot i, as registered in executeBindings, to the handler that
     * marks bit i, so slot numbers must stay in step with the updateRegistration calls and the
     * masks. Returning true asks the base class to schedule a rebind, while unknown slots return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelCustomParamsDuration(observable as ObservableLong?, fieldId)
            }
            1 -> {
                return onChangeViewModelCustomParamsRepeatGap(observable as ObservableLong?, fieldId)
            }
            2 -> {
                return onChangeViewModelCustomParamsRepeatClickPositionRandomMaxOffset(observable as ObservableInt?, fieldId)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                return onChangeViewModelOTabIndex(observable as MutableLiveData<Int>?, fieldId)
            }
            4 -> {
                return onChangeViewModelSlowParamsRepeatGap(observable as ObservableLong?, fieldId)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                return onChangeViewModelOSpeed(observable as MutableLiveData<Int>?, fieldId)
            }
            6 -> {
                return onChangeViewModelCustomParamsRepeatCount(observable as ObservableInt?, fieldId)
            }
            7 -> {
                return onChangeViewModelFastParamsRepeatGap(observable as ObservableLong?, fieldId)
            }
            8 -> {
                return onChangeViewModelMiddleParamsRepeatGap(observable as ObservableLong?, fieldId)
            }
            9 -> {
                return onChangeViewModelCustomParamsRepeatGapRandomMaxOffset(observable as ObservableLong?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelCustomParamsDuration(viewModelCustomParamsDuration: ObservableLong?, fieldId: Int): Boolean {
        // Only whole-value changes (BR._all) count. ObservableLong.set notifies with that id, so
        // each set marks bit 0 for duration, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCustomParamsRepeatClickPositionRandomMaxOffset(viewModelCustomParamsRepeatClickPositionRandomMaxOffset: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCustomParamsRepeatCount(viewModelCustomParamsRepeatCount: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCustomParamsRepeatGap(viewModelCustomParamsRepeatGap: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCustomParamsRepeatGapRandomMaxOffset(viewModelCustomParamsRepeatGapRandomMaxOffset: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFastParamsRepeatGap(viewModelFastParamsRepeatGap: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMiddleParamsRepeatGap(viewModelMiddleParamsRepeatGap: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * modeLive changes arrive through updateLiveDataRegistration(5, ...) and mark bit 5, which
     * restyles all three preset buttons on the next pass.
     */
    private fun onChangeViewModelOSpeed(viewModelOSpeed: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * stateLive changes arrive through slot 3 and mark bit 3, which redraws the tabs and switches
     * panels.
     */
    private fun onChangeViewModelOTabIndex(viewModelOTabIndex: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSlowParamsRepeatGap(viewModelSlowParamsRepeatGap: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 25 is accepted, and it must hold a ClickParamsViewModel or null.
     * Any other id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            // A value that is not a ClickParamsViewModel makes this cast throw ClassCastException
            // rather than return false.
            setViewModel(variable as ClickParamsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ClickParamsViewModel?) {
        // The field is stored before the flag is set, so the pass started by requestRebind sees
        // the new view model. Bit 10 is inside every mask in executeBindings, so all values are
        // recomputed and all slots re-registered against the new model's observables.
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        // This lets anything observing this binding learn that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    // Source ids: 1-2 tabs, 3-5 speed presets, 6-10 help tips.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Ids map to views as set up in the constructor: 1 is mboundView2, 2 is mboundView3, 3 to
        // 5 are mboundView5 to mboundView7, and 6 to 10 are mboundView9, 11, 13, 15 and 17. Every
        // branch does nothing when no view model is set.
        when (sourceId) {
            1 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    mViewModel.setTabIndex(0)
                }
            }
            2 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    mViewModel.setTabIndex(1)
                }
            }
            3 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    mViewModel.setSpeed(1)
                }
            }
            4 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    mViewModel.setSpeed(2)
                }
            }
            5 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    mViewModel.setSpeed(3)
                }
            }
            6 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    // The help texts go, in order, to press duration, event gap, gap offset,
                    // position offset and repeat count, and the last states that a count of 0
                    // means an endless loop.
                    mViewModel.showHelpTips("按压屏幕时长", "模拟手指点击时与屏幕的接触时长")
                }
            }
            7 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    mViewModel.showHelpTips("点击事件间隔", "事件执行完毕后距下一次执行的间隔时间")
                }
            }
            8 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    mViewModel.showHelpTips("防检测间隔随机偏移最大值", "防止反作弊软件的检测，下次执行点击事件间隔时间偏移一个值")
                }
            }
            9 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    mViewModel.showHelpTips("防检测点击位置随机偏移最大值", "防止反作弊软件的检测，下次执行点击事件的位置随机偏移一个值")
                }
            }
            10 -> {
                val mViewModel: AutoEventEditorBase? = this.mViewModel
                if (mViewModel != null) {
                    mViewModel.showHelpTips("循环次数", "此事件执行的次数：0代表无限循环")
                }
            }
        }
    }

    /**
     * Save handler that calls trySave on the held view model with the clicked view.
     * executeBindings attaches it only after setValue with a non-null view model.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: ClickParamsViewModel? = null

        override fun onClick(arg0: View) {
            value!!.trySave(arg0)
        }

        fun setValue(value: ClickParamsViewModel?): OnClickListenerImpl1? {
            this.value = value
            // Returning null for a null view model lets the caller attach no listener instead of
            // one that would fail on click.
            return if (value == null) null else this
        }
    }

    /**
     * Close handler that runs the held view model's dialogCloseCallback, and is attached only
     * under the same non-null rule as the save handler.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ClickParamsViewModel? = null

        override fun onClick(arg0: View) {
            this.value!!.dialogCloseCallback.invoke()
        }

        fun setValue(value: ClickParamsViewModel?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * With no included layouts and no extra id map, mapBindings collects only the bound views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * mapBindings collects 20 views into an array indexed by their binding numbers, and the
     * private constructor takes the views out of it.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds))

    /**
     * The 10 passed to the base class is the number of observable slots, matching local field ids
     * 0 to 9 in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 10) {
        this.mboundView0 = bindings[0] as FrameLayout
        // Each binding tag is cleared once its view has been taken, leaving the view untagged.
        mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as EditText
        mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as EditText
        mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as TextView
        mboundView13.setTag(null)
        this.mboundView14 = bindings[14] as EditText
        mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        this.mboundView16 = bindings[16] as EditText
        mboundView16.setTag(null)
        this.mboundView17 = bindings[17] as TextView
        mboundView17.setTag(null)
        this.mboundView18 = bindings[18] as EditText
        mboundView18.setTag(null)
        this.mboundView19 = bindings[19] as TextView
        mboundView19.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as LinearLayout
        mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as QMUIRoundButton
        mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as QMUIRoundButton
        mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as QMUIRoundButton
        mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as LinearLayout
        mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        // The root is tagged with this binding so the binding can be found from its view.
        setRootTag(root)
        // listeners
        mCallback27 = BindingClickListener(this, 9)
        mCallback28 = BindingClickListener(this, 10)
        mCallback25 = BindingClickListener(this, 7)
        mCallback26 = BindingClickListener(this, 8)
        mCallback23 = BindingClickListener(this, 5)
        mCallback19 = BindingClickListener(this, 1)
        mCallback24 = BindingClickListener(this, 6)
        mCallback21 = BindingClickListener(this, 3)
        mCallback20 = BindingClickListener(this, 2)
        mCallback22 = BindingClickListener(this, 4)
        // Sets bit 11 and requests the first pass, which fills every value and attaches the
        // watchers and click listeners.
        invalidateAll()
    }
}
