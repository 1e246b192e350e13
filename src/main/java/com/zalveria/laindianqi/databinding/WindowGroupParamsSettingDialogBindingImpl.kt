package com.zalveria.laindianqi.databinding

import adapter.BindingAdapters
import android.content.Context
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
import com.zalveria.laindianqi.autoscript.AutoEventEditorBase
import com.zalveria.laindianqi.autoscript.GroupParamsViewModel
import com.zalveria.laindianqi.data.bean.AutoEventParams
import com.zalveria.laindianqi.data.bean.AutoGroupEventParams
import util.NumberParser

/**
 * Data binding for the group parameters dialog. State is one 64-bit dirty mask: bits 0 to 9 track
 * the observed fields (see onFieldChange), bit 0x400 a new view model, and bit 0x800 a full
 * invalidation. executeBindings recomputes and writes only the views whose mask bits are set.
 */
class WindowGroupParamsSettingDialogBindingImpl : WindowGroupParamsSettingDialogBinding,
    BindingClickListener.CallbackHandler {
    /**
     * Cached across rebinds so a new view model reuses the same listener object instead of
     * allocating one per pass.
     */
    private var mViewModelOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mViewModelOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * Two-way path for the event gap field: every edit is written back into params.eventGap.
     * It does nothing while the view model, params or the field is null, so text typed then
     * is not stored.
     */
    private val mboundView10androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String? = TextViewBindingAdapter.getTextString(mboundView10)
            val viewModel: GroupParamsViewModel? = mViewModel
            if (viewModel != null) {
                val customParams: AutoGroupEventParams? = viewModel.params
                if (customParams != null) {
                    val eventGap: ObservableLong? = customParams.eventGap
                    if (eventGap != null) {
                        eventGap.set(NumberParser.parseLong(textString))
                    }
                }
            }
        }
    }

    /**
     * Same write-back for the repeat gap box, into params.repeatGap.
     */
    private val mboundView12androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String? = TextViewBindingAdapter.getTextString(mboundView12)
            val viewModel: GroupParamsViewModel? = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatGap: ObservableLong? = customParams.repeatGap
                    if (repeatGap != null) {
                        repeatGap.set(NumberParser.parseLong(textString))
                    }
                }
            }
        }
    }

    /**
     * Same write-back into params.repeatGapRandomMaxOffset.
     */
    private val mboundView14androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String? = TextViewBindingAdapter.getTextString(mboundView14)
            val viewModel: GroupParamsViewModel? = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatGapRandomMaxOffset: ObservableLong? = customParams.repeatGapRandomMaxOffset
                    if (repeatGapRandomMaxOffset != null) {
                        repeatGapRandomMaxOffset.set(NumberParser.parseLong(textString))
                    }
                }
            }
        }
    }

    /**
     * Same write-back into params.eventGapRandomMaxOffset.
     */
    private val mboundView16androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String? = TextViewBindingAdapter.getTextString(mboundView16)
            val viewModel: GroupParamsViewModel? = mViewModel
            if (viewModel != null) {
                val customParams: AutoGroupEventParams? = viewModel.params
                if (customParams != null) {
                    val eventGapRandomMaxOffset: ObservableLong? = customParams.eventGapRandomMaxOffset
                    if (eventGapRandomMaxOffset != null) {
                        eventGapRandomMaxOffset.set(NumberParser.parseLong(textString))
                    }
                }
            }
        }
    }

    /**
     * Write-back for the repeat count box. This is the only field stored as an int, so it goes
     * through NumberParser.parseInt and not NumberParser.parseLong.
     */
    private val mboundView18androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String? = TextViewBindingAdapter.getTextString(mboundView18)
            val viewModel: GroupParamsViewModel? = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatCount: ObservableInt? = customParams.repeatCount
                    if (repeatCount != null) {
                        // Setting repeatCount raises dirty bit 0x40, so the box is re-rendered
                        // from the stored value. TextViewBindingAdapter.setText skips text equal
                        // to what is already shown, so this round trip does not loop.
                        repeatCount.set(NumberParser.parseInt(textString))
                    }
                }
            }
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the mask with 0x800.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: EditText
    private val mboundView11: TextView
    private val mboundView12: EditText
    private val mboundView13: TextView
    private val mboundView14: EditText
    private val mboundView15: TextView
    private val mboundView16: EditText
    private val mboundView17: TextView
    private val mboundView18: EditText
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
     * Click callbacks keyed by the source id given in the constructor; each id is handled by a
     * branch of _internalCallbackOnClick.
     */
    private val mCallback15: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback9: View.OnClickListener?
    private val mCallback13: View.OnClickListener?
    private val mCallback14: View.OnClickListener?
    private val mCallback11: View.OnClickListener?
    private val mCallback12: View.OnClickListener?
    private val mCallback17: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback18: View.OnClickListener?

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock. A change arriving while this pass runs then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: GroupParamsViewModel? = mViewModel
        var fastTextColor: Int
        var repeatCountText: String?
        var repeatGapRandomMaxOffsetText: String?
        var middleSpeedText: String?
        var middleBorderColor: String?
        var fastSpeedText: String?
        var presetTabBackground: Drawable?
        var slowSpeedText: String?
        var middleDrawableStart: Drawable?
        var middleTextColor: Int
        var fastDrawableStart: Drawable?
        var fastBorderColor: String?
        var slowBackgroundColor: String?
        var slowBorderColor: String?
        var slowTextColor: Int
        var fastBackgroundColor: String?
        var middleBackgroundColor: String?
        var presetTabTextColor: Int
        var customTabBackground: Drawable?
        var presetTabVisible: Boolean
        var closeListener: OnClickListenerImpl?
        var slowDrawableStart: Drawable?
        var eventGapRandomMaxOffsetText: String?
        var repeatGapText: String?
        var saveListener: OnClickListenerImpl1?
        var eventGapText: String?
        var customTabTextColor: Int
        var customTabVisible: Boolean
        // 0xfff covers the twelve bits that can be set from outside. Bits above it are only OR-ed
        // into the local copy below and never stored back.
        if ((dirtyFlags and 0xfffL) != 0L) {
            // 0xc00 means the view model was replaced (0x400) or everything was invalidated
            // (0x800). Only then are the close and save listeners re-pointed at the current view
            // model.
            if ((dirtyFlags and 0xc00L) != 0L && viewModel != null) {
                var closeListenerImpl: OnClickListenerImpl? = this.mViewModelOnClickCloseAndroidViewViewOnClickListener
                if (closeListenerImpl == null) {
                    closeListenerImpl = OnClickListenerImpl()
                    this.mViewModelOnClickCloseAndroidViewViewOnClickListener = closeListenerImpl
                }
                // setValue returns null for a null view model, so the click handler is cleared and
                // not left pointing at a stale one.
                closeListener = closeListenerImpl.setValue(viewModel)
                var saveListenerImpl: OnClickListenerImpl1? = this.mViewModelOnClickSaveAndroidViewViewOnClickListener
                if (saveListenerImpl == null) {
                    saveListenerImpl = OnClickListenerImpl1()
                    this.mViewModelOnClickSaveAndroidViewViewOnClickListener = saveListenerImpl
                }
                saveListener = saveListenerImpl.setValue(viewModel)
            } else {
                closeListener = null
                saveListener = null
            }
            // 0xd00 is the middle preset's repeat gap (bit 0x100) plus the two global bits. The
            // same pattern holds for 0xc08 (slow), 0xc80 (fast) and 0xc04 (tab index).
            if ((dirtyFlags and 0xd00L) != 0L) {
                val middleParams: AutoEventParams? = if (viewModel != null) viewModel.presetTwo else null
                val repeatGap: ObservableLong? = if (middleParams != null) middleParams.repeatGap else null
                // Slot 8 must match branch 8 of onFieldChange, which maps a change of this field
                // to bit 0x100.
                updateRegistration(8, repeatGap)
                // Label text is built from the literal prefix, the middle preset's repeat gap and
                // the literal suffix. A missing view model or field shows 0.
                middleSpeedText = "中（间隔" + (if (repeatGap != null) repeatGap.get() else 0L) + "毫秒循环1次）"
            } else {
                middleSpeedText = null
            }
            if ((dirtyFlags and 0xc08L) != 0L) {
                val slowParams: AutoEventParams? = if (viewModel != null) viewModel.presetThree else null
                val repeatGap: ObservableLong? = if (slowParams != null) slowParams.repeatGap else null
                // Slot 3 routes changes of the slow preset's gap to bit 0x8.
                updateRegistration(3, repeatGap)
                slowSpeedText = "慢（间隔" + (if (repeatGap != null) repeatGap.get() else 0L) + "毫秒循环1次）"
            } else {
                slowSpeedText = null
            }
            val dirtyTab = dirtyFlags and 0xc04L
            val selectedColorRes = 2131034209
            presetTabVisible = true
            if (dirtyTab != 0L) {
                val oTabIndex: LiveData<Int>? = if (viewModel != null) viewModel.stateLive else null
                // LiveData registration in slot 2; onChangeViewModelOTabIndex maps it to bit 0x4.
                updateLiveDataRegistration(2, oTabIndex)
                // safeUnbox turns a null or unset tab index into 0, so the preset tab shows until
                // a value arrives.
                val tabIndex = ViewDataBinding.safeUnbox(if (oTabIndex != null) oTabIndex.value else null)
                // Index 0 shows only the preset tab and index 1 only the custom tab. Any other
                // value hides both panels and draws both tab headers unselected.
                customTabVisible = tabIndex == 1
                if (tabIndex != 0) {
                    presetTabVisible = false
                }
                if (dirtyTab != 0L) {
                    dirtyFlags = if (customTabVisible) {
                        dirtyFlags or 0x2000L or 32768L
                    } else {
                        dirtyFlags or 0x1000L or 16384L
                    }
                }
                if ((dirtyFlags and 0xc04L) != 0L) {
                    dirtyFlags = if (presetTabVisible) {
                        dirtyFlags or 0x80000L or 549755813888L
                    } else {
                        dirtyFlags or 0x40000L or 274877906944L
                    }
                }
                val customTabContext: Context = this.mboundView3.context
                // The selected and unselected tab looks share the same two drawables and two
                // colours. Only which header gets which depends on the index.
                customTabBackground = if (customTabVisible) {
                    AppCompatResources.getDrawable(customTabContext, 2131165659)
                } else {
                    AppCompatResources.getDrawable(customTabContext, 2131165660)
                }
                customTabTextColor = if (customTabVisible) {
                    ViewDataBinding.getColorFromResource(this.mboundView3, 2131034209)
                } else {
                    ViewDataBinding.getColorFromResource(this.mboundView3, 2131034855)
                }
                val presetContext: Context = mboundView2.context
                presetTabBackground = if (presetTabVisible) {
                    AppCompatResources.getDrawable(presetContext, 2131165659)
                } else {
                    AppCompatResources.getDrawable(presetContext, 2131165660)
                }
                presetTabTextColor = ViewDataBinding.getColorFromResource(mboundView2,
                    if (!presetTabVisible) 2131034855 else selectedColorRes)
            } else {
                customTabTextColor = 0
                presetTabBackground = null
                presetTabTextColor = 0
                presetTabVisible = false
                customTabBackground = null
                customTabVisible = false
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                val fastParams: AutoEventParams? = if (viewModel != null) viewModel.presetOne else null
                val repeatGap: ObservableLong? = if (fastParams != null) fastParams.repeatGap else null
                // Slot 7 routes changes of the fast preset's gap to bit 0x80.
                updateRegistration(7, repeatGap)
                fastSpeedText = "快（间隔" + (if (repeatGap != null) repeatGap.get() else 0L) + "毫秒循环1次）"
            } else {
                fastSpeedText = null
            }
            val dirtySpeed = dirtyFlags and 0xc10L
            if (dirtySpeed != 0L) {
                val oSpeed: LiveData<Int>? = if (viewModel != null) viewModel.modeLive else null
                // LiveData registration in slot 4; onChangeViewModelOSpeed maps it to bit 0x10.
                updateLiveDataRegistration(4, oSpeed)
                // A null speed unboxes to 0, which matches none of 1 (fast), 2 (middle) or 3
                // (slow), so no speed button is highlighted.
                val speed = ViewDataBinding.safeUnbox(if (oSpeed != null) oSpeed.value else null)
                val isMiddle = speed == 2
                val isFast = speed == 1
                val isSlow = speed == 3
                if (dirtySpeed != 0L) {
                    dirtyFlags = if (isMiddle) {
                        dirtyFlags or 0x200000L or 0x20000000L or 0x80000000L or 8589934592L
                    } else {
                        dirtyFlags or 0x100000L or 0x10000000L or 0x40000000L or 4294967296L
                    }
                }
                if ((dirtyFlags and 0xc10L) != 0L) {
                    dirtyFlags = if (isFast) {
                        dirtyFlags or 0x20000L or 0x800000L or 0x8000000L or 137438953472L
                    } else {
                        dirtyFlags or 0x10000L or 0x400000L or 0x4000000L or 68719476736L
                    }
                }
                if ((dirtyFlags and 0xc10L) != 0L) {
                    dirtyFlags = if (isSlow) {
                        dirtyFlags or 0x2000000L or 0x800000000L or 0x20000000000L or 8796093022208L
                    } else {
                        dirtyFlags or 0x1000000L or 0x400000000L or 0x10000000000L or 4398046511104L
                    }
                }
                // A selected speed button gets the same fill and border colour. An unselected one
                // gets a white fill and a grey border, with the second text colour and icon.
                middleBackgroundColor = if (isMiddle) "#6997FF" else "#FFFFFF"
                middleBorderColor = if (isMiddle) "#6997FF" else "#C5C6CB"
                middleTextColor = ViewDataBinding.getColorFromResource(mboundView6,
                    if (isMiddle) 2131034209 else 2131034855)
                middleDrawableStart = AppCompatResources.getDrawable(mboundView6.context,
                    if (isMiddle) 2131165673 else 2131165674)
                fastDrawableStart = if (isFast) {
                    AppCompatResources.getDrawable(mboundView5.context, 2131165692)
                } else {
                    AppCompatResources.getDrawable(mboundView5.context, 2131165691)
                }
                fastTextColor = if (isFast) {
                    ViewDataBinding.getColorFromResource(mboundView5, 2131034209)
                } else {
                    ViewDataBinding.getColorFromResource(mboundView5, 2131034855)
                }
                fastBorderColor = if (isFast) "#6997FF" else "#C5C6CB"
                fastBackgroundColor = if (isFast) "#6997FF" else "#FFFFFF"
                slowBackgroundColor = if (isSlow) "#6997FF" else "#FFFFFF"
                slowBorderColor = if (isSlow) "#6997FF" else "#C5C6CB"
                slowTextColor = ViewDataBinding.getColorFromResource(mboundView7,
                    if (isSlow) 2131034209 else 2131034855)
                slowDrawableStart = AppCompatResources.getDrawable(mboundView7.context,
                    if (isSlow) 2131166130 else 2131166131)
            } else {
                slowTextColor = 0
                slowDrawableStart = null
                fastBackgroundColor = null
                middleBackgroundColor = null
                middleBorderColor = null
                fastTextColor = 0
                middleDrawableStart = null
                slowBackgroundColor = null
                slowBorderColor = null
                fastBorderColor = null
                middleTextColor = 0
                fastDrawableStart = null
            }
            // 0xe63 is the union of every customParams field bit (0x1, 0x2, 0x20, 0x40, 0x200)
            // with the two global bits. The nested checks below each narrow it to a single field.
            if ((dirtyFlags and 0xe63L) != 0L) {
                val customParams: AutoGroupEventParams? = if (viewModel != null) viewModel.params else null
                if ((dirtyFlags and 0xc01L) != 0L) {
                    val eventGapRandomMaxOffset: ObservableLong? =
                        if (customParams != null) customParams.eventGapRandomMaxOffset else null
                    // Slot 0 maps eventGapRandomMaxOffset changes to bit 0x1.
                    updateRegistration(0, eventGapRandomMaxOffset)
                    // Rendered as a plain decimal, and "0" when customParams or the field is null;
                    // for example 150L shows as "150".
                    eventGapRandomMaxOffsetText =
                        (if (eventGapRandomMaxOffset != null) eventGapRandomMaxOffset.get() else 0L).toString()
                } else {
                    eventGapRandomMaxOffsetText = null
                }
                if ((dirtyFlags and 0xc02L) != 0L) {
                    val repeatGap: ObservableLong? = if (customParams != null) customParams.repeatGap else null
                    // Slot 1 maps customParams.repeatGap changes to bit 0x2.
                    updateRegistration(1, repeatGap)
                    repeatGapText = (if (repeatGap != null) repeatGap.get() else 0L).toString()
                } else {
                    repeatGapText = null
                }
                if ((dirtyFlags and 0xc20L) != 0L) {
                    val eventGap: ObservableLong? = if (customParams != null) customParams.eventGap else null
                    // Slot 5 maps eventGap changes to bit 0x20.
                    updateRegistration(5, eventGap)
                    eventGapText = (if (eventGap != null) eventGap.get() else 0L).toString()
                } else {
                    eventGapText = null
                }
                if ((dirtyFlags and 0xc40L) != 0L) {
                    val repeatCount: ObservableInt? = if (customParams != null) customParams.repeatCount else null
                    // Slot 6 maps repeatCount changes to bit 0x40. The help text for this box
                    // states that 0 means an endless loop.
                    updateRegistration(6, repeatCount)
                    repeatCountText = (if (repeatCount != null) repeatCount.get() else 0).toString()
                } else {
                    repeatCountText = null
                }
                if ((dirtyFlags and 0xe00L) != 0L) {
                    val repeatGapRandomMaxOffset: ObservableLong? =
                        if (customParams != null) customParams.repeatGapRandomMaxOffset else null
                    // Slot 9 maps repeatGapRandomMaxOffset changes to bit 0x200.
                    updateRegistration(9, repeatGapRandomMaxOffset)
                    repeatGapRandomMaxOffsetText =
                        (if (repeatGapRandomMaxOffset != null) repeatGapRandomMaxOffset.get() else 0L).toString()
                } else {
                    repeatGapRandomMaxOffsetText = null
                }
            } else {
                repeatGapRandomMaxOffsetText = null
                eventGapRandomMaxOffsetText = null
                eventGapText = null
                repeatGapText = null
                repeatCountText = null
            }
        } else {
            repeatGapRandomMaxOffsetText = null
            repeatCountText = null
            customTabBackground = null
            fastTextColor = 0
            middleSpeedText = null
            fastSpeedText = null
            middleTextColor = 0
            fastDrawableStart = null
            middleBorderColor = null
            middleDrawableStart = null
            fastBorderColor = null
            slowBackgroundColor = null
            slowBorderColor = null
            presetTabTextColor = 0
            slowSpeedText = null
            presetTabBackground = null
            closeListener = null
            presetTabVisible = false
            eventGapRandomMaxOffsetText = null
            repeatGapText = null
            saveListener = null
            eventGapText = null
            customTabTextColor = 0
            customTabVisible = false
            slowDrawableStart = null
            slowTextColor = 0
            middleBackgroundColor = null
            fastBackgroundColor = null
        }
        if ((dirtyFlags and 0xc00L) != 0L) {
            // The close icon and the save label only receive listeners on a view model change or a
            // full invalidation.
            BindingAdapters.setOnClick(mboundView1, closeListener)
            BindingAdapters.setOnClick(mboundView19, saveListener)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, eventGapText)
        }
        // Bit 0x800 is set only by invalidateAll, so text watchers and fixed click callbacks are
        // attached once. The watchers read mViewModel when they fire, so swapping the view model
        // needs no re-attachment.
        if ((dirtyFlags and 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(mboundView10, null, null, null, mboundView10androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView11, mCallback15)
            TextViewBindingAdapter.setTextWatcher(mboundView12, null, null, null, mboundView12androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView13, mCallback16)
            TextViewBindingAdapter.setTextWatcher(mboundView14, null, null, null, mboundView14androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView15, mCallback17)
            TextViewBindingAdapter.setTextWatcher(mboundView16, null, null, null, mboundView16androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView17, mCallback18)
            TextViewBindingAdapter.setTextWatcher(mboundView18, null, null, null, mboundView18androidTextAttrChanged)
            // The tab headers use setOnClickListener directly, while the other clickable views go
            // through BindingAdapters.setOnClick.
            mboundView2.setOnClickListener(mCallback9)
            this.mboundView3.setOnClickListener(mCallback10)
            BindingAdapters.setOnClick(mboundView5, mCallback11)
            BindingAdapters.setOnClick(mboundView6, mCallback12)
            BindingAdapters.setOnClick(mboundView7, mCallback13)
            BindingAdapters.setOnClick(mboundView9, mCallback14)
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(mboundView12, repeatGapText)
        }
        if ((dirtyFlags and 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(mboundView14, repeatGapRandomMaxOffsetText)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(mboundView16, eventGapRandomMaxOffsetText)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(mboundView18, repeatCountText)
        }
        // Tab headers and their panels are updated together from the same tab index, so the
        // visible panel always matches the highlighted header.
        if ((dirtyFlags and 0xc04L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView2, presetTabBackground)
            mboundView2.setTextColor(presetTabTextColor)
            ViewBindingAdapter.setBackground(this.mboundView3, customTabBackground)
            this.mboundView3.setTextColor(customTabTextColor)
            BindingAdapters.setVisible(mboundView4, presetTabVisible)
            BindingAdapters.setVisible(mboundView8, customTabVisible)
        }
        // All three speed buttons are restyled together, because changing the speed can deselect
        // one button and select another.
        if ((dirtyFlags and 0xc10L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(mboundView5, fastDrawableStart)
            BindingAdapters.setBackgroundColor(mboundView5, fastBackgroundColor)
            BindingAdapters.setBorderColor(mboundView5, fastBorderColor)
            mboundView5.setTextColor(fastTextColor)
            TextViewBindingAdapter.setDrawableStart(mboundView6, middleDrawableStart)
            BindingAdapters.setBackgroundColor(mboundView6, middleBackgroundColor)
            BindingAdapters.setBorderColor(mboundView6, middleBorderColor)
            mboundView6.setTextColor(middleTextColor)
            TextViewBindingAdapter.setDrawableStart(mboundView7, slowDrawableStart)
            BindingAdapters.setBackgroundColor(mboundView7, slowBackgroundColor)
            BindingAdapters.setBorderColor(mboundView7, slowBorderColor)
            mboundView7.setTextColor(slowTextColor)
        }
        // The speed button labels update on their own bits. A gap change re-renders only that
        // button's text, not its colours.
        if ((dirtyFlags and 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, fastSpeedText)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, middleSpeedText)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, slowSpeedText)
        }
    }

    /**
     * The layout has 20 bound views, indexes 0 to 19, each matching an mboundView field. There are
     * no included layouts and no ID-only views, so both lookup tables are null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds))

    /**
     * 10 is the number of observable slots, ids 0 to 9. It must stay in step with the
     * updateRegistration calls and the branches of onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent,
        root,
        10) {
        // Clearing each tag after mapping removes the binding markers the layout left on the
        // views.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as EditText
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as EditText
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as TextView
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as EditText
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as EditText
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as TextView
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as EditText
        mboundView18.setTag(null)
        mboundView19 = bindings[19] as TextView
        mboundView19.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as QMUIRoundButton
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as QMUIRoundButton
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as QMUIRoundButton
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(root)
        // listeners
        mCallback15 = BindingClickListener(this, 7)
        mCallback16 = BindingClickListener(this, 8)
        mCallback9 = BindingClickListener(this, 1)
        mCallback13 = BindingClickListener(this, 5)
        mCallback14 = BindingClickListener(this, 6)
        mCallback11 = BindingClickListener(this, 3)
        mCallback12 = BindingClickListener(this, 4)
        mCallback17 = BindingClickListener(this, 9)
        mCallback10 = BindingClickListener(this, 2)
        mCallback18 = BindingClickListener(this, 10)
        // Schedules the first full binding, which also attaches the one-time listeners and
        // watchers.
        invalidateAll()
    }

    /**
     * fieldId 0 is the whole-value change that ObservableLong.set reports. Any other field id is
     * ignored and returns false, so no rebind is requested.
     */
    private fun onChangeViewModelCustomParamsEventGap(viewModelCustomParamsEventGap: ObservableLong, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1 feeds mask 0xc01, which re-renders only the group event offset box.
     */
    private fun onChangeViewModelCustomParamsEventGapRandomMaxOffset(viewModelCustomParamsEventGapRandomMaxOffset: ObservableLong, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 feeds mask 0xc40, which re-renders only the repeat count box.
     */
    private fun onChangeViewModelCustomParamsRepeatCount(viewModelCustomParamsRepeatCount: ObservableInt, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCustomParamsRepeatGap(viewModelCustomParamsRepeatGap: ObservableLong, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x200 feeds mask 0xe00, which re-renders only the repeat gap offset box.
     */
    private fun onChangeViewModelCustomParamsRepeatGapRandomMaxOffset(viewModelCustomParamsRepeatGapRandomMaxOffset: ObservableLong, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelFastParamsRepeatGap(viewModelFastParamsRepeatGap: ObservableLong, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelMiddleParamsRepeatGap(viewModelMiddleParamsRepeatGap: ObservableLong, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 restyles all three speed buttons through mask 0xc10.
     */
    private fun onChangeViewModelOSpeed(viewModelOSpeed: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 re-renders both tab headers and both panels through mask 0xc04.
     */
    private fun onChangeViewModelOTabIndex(viewModelOTabIndex: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSlowParamsRepeatGap(viewModelSlowParamsRepeatGap: ObservableLong, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Source ids 1 and 2 choose the tab state and ids 3 to 5 the speed mode. The mode values 1, 2
     * and 3 match what executeBindings tests for fast, middle and slow. Ids 6 to 10 open help for
     * the box next to the clicked label. Every branch does nothing while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val currentModel: AutoEventEditorBase?
        when (sourceId) {
            // On the preset tab header (mboundView2). State 0 is the index that shows the preset
            // panel.
            1 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.setTabIndex(0)
                }
            }
            // On the custom tab header (mboundView3). State 1 is the index that shows the custom
            // panel.
            2 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.setTabIndex(1)
                }
            }
            // On the fast button (mboundView5).
            3 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.setSpeed(1)
                }
            }
            4 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.setSpeed(2)
                }
            }
            5 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.setSpeed(3)
                }
            }
            // Ids 6 to 10 sit on mboundView9, 11, 13, 15 and 17, the labels beside the five edit
            // boxes.
            6 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.showHelpTips(
                        "组内事件时间间隔",
                        "2个或以上的事件自动成组，事件之间的时间间隔"
                    )
                }
            }
            7 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.showHelpTips(
                        "组循环时间间隔",
                        "组内所有事件执行完毕后距下一次执行的间隔时间"
                    )
                }
            }
            8 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.showHelpTips(
                        "防检测组时间间隔随机偏移最大值",
                        "防止反作弊软件的检测，下次执行组事件间隔时间偏移一个值"
                    )
                }
            }
            9 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.showHelpTips(
                        "防检测组内事件间隔随机偏移最大值",
                        "防止反作弊软件的检测，执行组内事件的间隔时间随机偏移一个值"
                    )
                }
            }
            10 -> {
                currentModel = mViewModel
                if (currentModel != null) {
                    currentModel.showHelpTips("循环次数", "此事件执行的次数：0代表无限循环")
                }
            }
        }
    }

    /**
     * True while any change has been recorded but not yet rendered.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x800 instead of OR-ing it in. That is enough, because every mask in executeBindings
     * includes 0x800, so all views re-render anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration. The casts hold only while each slot is
     * registered with the type listed here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCustomParamsEventGapRandomMaxOffset(obj as ObservableLong,
                fieldId)
            1 -> return onChangeViewModelCustomParamsRepeatGap(obj as ObservableLong,
                fieldId)
            2 -> return onChangeViewModelOTabIndex(obj as MutableLiveData<Int>, fieldId)
            3 -> return onChangeViewModelSlowParamsRepeatGap(obj as ObservableLong,
                fieldId)
            4 -> return onChangeViewModelOSpeed(obj as MutableLiveData<Int>, fieldId)
            5 -> return onChangeViewModelCustomParamsEventGap(obj as ObservableLong,
                fieldId)
            6 -> return onChangeViewModelCustomParamsRepeatCount(obj as ObservableInt,
                fieldId)
            7 -> return onChangeViewModelFastParamsRepeatGap(obj as ObservableLong,
                fieldId)
            8 -> return onChangeViewModelMiddleParamsRepeatGap(obj as ObservableLong,
                fieldId)
            9 -> return onChangeViewModelCustomParamsRepeatGapRandomMaxOffset(obj as ObservableLong,
                fieldId)
            else -> return false
        }
    }

    /**
     * Variable id 25 is the view model. Any other id is rejected with false so the caller knows it
     * was not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel != variableId) {
            variableSet = false
        } else {
            setViewModel(variable as GroupParamsViewModel?)
        }
        return variableSet
    }

    /**
     * Sets bit 0x400, which re-points the close and save listeners and recomputes every value from
     * the new model. Watchers and fixed callbacks are left as attached.
     */
    override fun setViewModel(viewModel: GroupParamsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024
        }
        // Notifies observers of this binding that variable 25 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Save listener. It is handed out only when setValue received a non-null view model, so value
     * is set whenever it is attached.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: GroupParamsViewModel? = null

        override fun onClick(view: View) {
            value!!.trySave(view)
        }

        /**
         * Returning null for a null model lets executeBindings clear the click handler in the same
         * call.
         */
        fun setValue(value: GroupParamsViewModel?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Close listener; the same non-null rule as OnClickListenerImpl1 holds.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: GroupParamsViewModel? = null

        override fun onClick(view: View) {
            // Closing goes through the dialogCloseCallback function held by the view model.
            this.value!!.dialogCloseCallback.invoke()
        }

        fun setValue(value: GroupParamsViewModel?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
