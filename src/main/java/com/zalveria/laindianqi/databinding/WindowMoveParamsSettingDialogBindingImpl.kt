/*
 * Keeps the views of the window move settings dialog and a MoveParamsViewModel in step in both
 * directions. The view model's observable fields and LiveData are registered in numbered slots. A
 * change arrives in onFieldChange and sets that slot's bit in mDirtyFlags, and executeBindings
 * later reads the set bits and rewrites only the affected views. Edits in the four number fields
 * flow back through the inverse listeners, which parse the text into the matching observable. Taps
 * on the tabs, speed buttons and help labels route through BindingClickListener to
 * _internalCallbackOnClick by a source id, while close and save use two cached listener holders
 * bound to the current view model.
 */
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.autoscript.AutoEventEditorBase
import com.zalveria.laindianqi.autoscript.MoveParamsViewModel
import com.zalveria.laindianqi.data.bean.AutoEventParams
import callback.BindingClickListener
import util.NumberParser

/**
 * Binds the window move settings dialog to a MoveParamsViewModel. The 9 passed to the
 * superclass is the number of observable slots, local ids 0..8. Each slot's dirty bit is 1 shl id.
 * For example, slot 5 (repeatCount) maps to 0x20.
 */
class WindowMoveParamsSettingDialogBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : WindowMoveParamsSettingDialogBinding(bindingComponent, view, 9), BindingClickListener.CallbackHandler {

    /**
     * Public entry point. mapBindings walks the inflated view tree and collects the 18 tagged
     * views, indices 0 to 17, into the array that the private constructor casts into the
     * mboundView fields below.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds)
    )

    /**
     * Bit map: 0x1 duration, 0x2 custom repeatGap, 0x4 stateLive, 0x8 presetThree gap, 0x10
     * modeLive, 0x20 repeatCount, 0x40 presetOne gap, 0x80 presetTwo gap, 0x100 random max offset,
     * 0x200 viewModel, 0x400 full setup. The init block overwrites this starting value through
     * invalidateAll().
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Each cast relies on the layout placing a view of exactly this type at this index; a mismatch
     * throws ClassCastException while the binding is being built.
     */
    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView10: EditText = bindings[10] as EditText
    private val mboundView11: TextView = bindings[11] as TextView
    private val mboundView12: EditText = bindings[12] as EditText
    private val mboundView13: TextView = bindings[13] as TextView
    private val mboundView14: EditText = bindings[14] as EditText
    private val mboundView15: TextView = bindings[15] as TextView
    private val mboundView16: EditText = bindings[16] as EditText
    private val mboundView17: TextView = bindings[17] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: LinearLayout = bindings[4] as LinearLayout
    private val mboundView5: QMUIRoundButton = bindings[5] as QMUIRoundButton
    private val mboundView6: QMUIRoundButton = bindings[6] as QMUIRoundButton
    private val mboundView7: QMUIRoundButton = bindings[7] as QMUIRoundButton
    private val mboundView8: LinearLayout = bindings[8] as LinearLayout
    private val mboundView9: TextView = bindings[9] as TextView
    /**
     * The second argument is the source id that BindingClickListener hands back to
     * _internalCallbackOnClick, and it does not follow the field name: for example, mCallback49
     * carries id 4, which selects speed 2.
     */
    private val mCallback49: View.OnClickListener = BindingClickListener(this, 4)
    private val mCallback52: View.OnClickListener = BindingClickListener(this, 7)
    private val mCallback54: View.OnClickListener = BindingClickListener(this, 9)
    private val mCallback53: View.OnClickListener = BindingClickListener(this, 8)
    private val mCallback47: View.OnClickListener = BindingClickListener(this, 2)
    private val mCallback50: View.OnClickListener = BindingClickListener(this, 5)
    private val mCallback48: View.OnClickListener = BindingClickListener(this, 3)
    private val mCallback51: View.OnClickListener = BindingClickListener(this, 6)
    private val mCallback46: View.OnClickListener = BindingClickListener(this, 1)
    /**
     * Kept across rebinds so the close and save buttons reuse the same listener instances, and
     * executeBindings only swaps the view model held inside them.
     */
    private var mViewModelOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mViewModelOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * Reverse direction for the duration field. On each text change the current text is parsed
     * with NumberParser.parseLong and written into params.duration, and a null viewModel, params
     * or duration drops the edit. The write fires slot 0, which marks 0x1 and rebinds the same
     * text into mboundView10.
     */
    private val mboundView10androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textSnapshot: String = TextViewBindingAdapter.getTextString(mboundView10)
            val viewModel = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val duration: ObservableLong? = customParams.duration
                    if (duration != null) {
                        duration.set(NumberParser.parseLong(textSnapshot))
                    }
                }
            }
        }
    }
    /**
     * Same pattern as the duration listener, but the parsed long goes into params.repeatGap, slot
     * 1, dirty bit 0x2, whose rebind targets mboundView12.
     */
    private val mboundView12androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textSnapshot: String = TextViewBindingAdapter.getTextString(mboundView12)
            val viewModel = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatGap: ObservableLong? = customParams.repeatGap
                    if (repeatGap != null) {
                        repeatGap.set(NumberParser.parseLong(textSnapshot))
                    }
                }
            }
        }
    }
    /**
     * Writes the parsed text into params.repeatGapRandomMaxOffset, slot 8, dirty bit 0x100, whose
     * rebind targets mboundView14.
     */
    private val mboundView14androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textSnapshot: String = TextViewBindingAdapter.getTextString(mboundView14)
            val viewModel = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatGapRandomMaxOffset: ObservableLong? = customParams.repeatGapRandomMaxOffset
                    if (repeatGapRandomMaxOffset != null) {
                        repeatGapRandomMaxOffset.set(NumberParser.parseLong(textSnapshot))
                    }
                }
            }
        }
    }
    /**
     * The only inverse listener that uses parseInt, because repeatCount is an ObservableInt; it
     * maps to slot 5 and dirty bit 0x20, and its rebind targets mboundView16.
     */
    private val mboundView16androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textSnapshot: String = TextViewBindingAdapter.getTextString(mboundView16)
            val viewModel = mViewModel
            if (viewModel != null) {
                val customParams: AutoEventParams? = viewModel.params
                if (customParams != null) {
                    val repeatCount: ObservableInt? = customParams.repeatCount
                    if (repeatCount != null) {
                        repeatCount.set(
                            NumberParser.parseInt(
                                textSnapshot
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Clearing each view's tag removes the markers that mapBindings used to find the views, and
     * setRootTag then attaches this binding to the root view.
     */
    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView10.tag = null
        mboundView11.tag = null
        mboundView12.tag = null
        mboundView13.tag = null
        mboundView14.tag = null
        mboundView15.tag = null
        mboundView16.tag = null
        mboundView17.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
        mboundView8.tag = null
        mboundView9.tag = null
        setRootTag(view)
        // Starts the first pass with only the full-setup bit 0x400. Every mask in executeBindings
        // includes that bit, so all views are bound once and the text watchers and click callbacks
        // get attached.
        invalidateAll()
    }

    /**
     * Assigns 1024 (0x400) rather than OR-ing, so any pending bits are replaced. Because every
     * mask contains 0x400, the next pass still refreshes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024
        }
        // Called after the lock is released, so scheduling the rebind does not happen while this
        // binding's monitor is held.
        requestRebind()
    }

    /**
     * True while any bit is still unconsumed, including one set during a running executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, and each cast matches what was registered in that slot. Returning true asks
     * the framework to schedule a rebind; an unknown slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelCustomParamsDuration(`object` as ObservableLong?, fieldId)
            1 -> onChangeViewModelCustomParamsRepeatGap(`object` as ObservableLong?, fieldId)
            2 -> onChangeViewModelOTabIndex(`object` as MutableLiveData<Int>?, fieldId)
            5 -> onChangeViewModelCustomParamsRepeatCount(`object` as ObservableInt?, fieldId)
            4 -> onChangeViewModelOSpeed(`object` as MutableLiveData<Int>?, fieldId)
            3 -> onChangeViewModelSlowParamsRepeatGap(`object` as ObservableLong?, fieldId)
            6 -> onChangeViewModelFastParamsRepeatGap(`object` as ObservableLong?, fieldId)
            7 -> onChangeViewModelMiddleParamsRepeatGap(`object` as ObservableLong?, fieldId)
            8 -> onChangeViewModelCustomParamsRepeatGapRandomMaxOffset(
                `object` as ObservableLong?,
                fieldId
            )
            else -> false
        }
    }

    /**
     * Every handler below follows this shape. Only a BR._all notification, such as the one
     * ObservableLong.set sends, sets the slot's bit and returns true; any other fieldId is ignored
     * and returns false. Here slot 0 sets 0x1.
     */
    private fun onChangeViewModelCustomParamsDuration(`object`: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCustomParamsRepeatGap(`object`: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Slot 2 is the LiveData stateLive, which holds the tab index, so a change to it reruns only
     * the tab section through bit 0x4.
     */
    private fun onChangeViewModelOTabIndex(`object`: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCustomParamsRepeatCount(`object`: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOSpeed(`object`: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Slot 3 is presetThree's repeatGap, which feeds only the label text of mboundView7 and never
     * its selected styling.
     */
    private fun onChangeViewModelSlowParamsRepeatGap(`object`: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFastParamsRepeatGap(`object`: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMiddleParamsRepeatGap(`object`: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCustomParamsRepeatGapRandomMaxOffset(
        `object`: ObservableLong?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Each pass works in two phases. It first computes values for the sections whose bits are set,
     * then writes them to views in blocks guarded by the same masks, so a value is only written
     * right after it is computed. For example, a repeatCount edit sets only 0x20, which passes
     * 0x7ff, 0x723 and 0x620 and nothing else, so only mboundView16's text is recomputed and set.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // while views are being updated sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once, so every section below works from the same view model instance.
        val viewModel = mViewModel
        // These are the defaults for a skipped section or a null view model. With a null view
        // model and bit 0x200 or 0x400 set, the text sections produce "0" and the tab index
        // unboxes to 0. The speed index also unboxes to 0, and close and save receive null
        // listeners.
        var fastBorderColor: String? = null
        var repeatGapRandomMaxOffsetText: String? = null
        var durationText: String? = null
        var middleText: String? = null
        var secondTabBackground: Drawable? = null
        var middleBorderColor: String? = null
        var fastText: String? = null
        var closeListener: OnClickListenerImpl? = null
        var slowText: String? = null
        var middleDrawable: Drawable? = null
        var middleTextColor = 0
        var slowBackgroundColor: String? = null
        var slowBorderColor: String? = null
        var fastTextColor = 0
        var slowDrawable: Drawable? = null
        var fastBackgroundColor: String? = null
        var middleBackgroundColor: String? = null
        var firstTabTextColor = 0
        var isFirstTab = false
        var firstTabBackground: Drawable? = null
        var slowTextColor = 0
        var repeatGapText: String? = null
        var repeatCountText: String? = null
        var saveListener: OnClickListenerImpl1? = null
        var secondTabTextColor = 0
        var isSecondTab = false
        var fastDrawable: Drawable? = null
        // 0x7ff covers every bit from 0x1 through 0x400, so all computation is skipped only when
        // none of them is set.
        if ((0x7ffL and dirtyFlags) != 0L) {
            // The listeners depend only on the view model, so they are refreshed on a new view
            // model or on full setup. With a null view model both stay null, and setOnClick is
            // called with null.
            if ((dirtyFlags and 0x600L) != 0L && viewModel != null) {
                var closeListenerHolder = mViewModelOnClickCloseAndroidViewViewOnClickListener
                if (closeListenerHolder == null) {
                    closeListenerHolder = OnClickListenerImpl()
                    mViewModelOnClickCloseAndroidViewViewOnClickListener = closeListenerHolder
                }
                // setValue returns the holder itself for a non-null view model, so the same
                // instance is reused and only its target changes.
                closeListener = closeListenerHolder.setValue(viewModel)
                var saveListenerHolder = mViewModelOnClickSaveAndroidViewViewOnClickListener
                if (saveListenerHolder == null) {
                    saveListenerHolder = OnClickListenerImpl1()
                    mViewModelOnClickSaveAndroidViewViewOnClickListener = saveListenerHolder
                }
                saveListener = saveListenerHolder.setValue(viewModel)
            }
            // Slot 7 tracks presetTwo's repeatGap, and its label goes to mboundView6, the button
            // that setSpeed(2) selects.
            if ((dirtyFlags and 0x680L) != 0L) {
                val middleParams: AutoEventParams? = viewModel?.presetTwo
                val middleRepeatGap: ObservableLong? = middleParams?.repeatGap
                // Registering again on every pass moves the listener onto the current preset's
                // object when the view model or preset changes, and drops it when the lookup
                // yields null.
                updateRegistration(7, middleRepeatGap)
                // The gap value, or 0L when absent, is concatenated between two fixed string
                // pieces. For example, a gap of 300 yields the first piece, then "300", then the
                // second piece.
                middleText = "\u4e2d\uff08\u95f4\u9694" +
                    (if (middleRepeatGap != null) middleRepeatGap.get() else 0L) +
                    "\u6beb\u79d2\u6ed1\u52a81\u6b21\uff09"
            }
            // Same as the middle label, but for presetThree: slot 3, with the text placed on
            // mboundView7.
            if ((0x608L and dirtyFlags) != 0L) {
                val slowParams: AutoEventParams? = viewModel?.presetThree
                val slowRepeatGap: ObservableLong? = slowParams?.repeatGap
                updateRegistration(3, slowRepeatGap)
                slowText = "\u6162\uff08\u95f4\u9694" +
                    (if (slowRepeatGap != null) slowRepeatGap.get() else 0L) +
                    "\u6beb\u79d2\u6ed1\u52a81\u6b21\uff09"
            }
            // Tab 0 shows mboundView4, tab 1 shows mboundView8
            val tabFlags = dirtyFlags and 0x604L
            // safeUnbox turns a missing LiveData value into 0. Until stateLive holds a value, the
            // first tab is selected and its panel shown.
            if (tabFlags != 0L) {
                // Registered in slot 2 as LiveData. Its later changes reach onFieldChange only
                // while the binding has a lifecycle owner.
                val tabIndexLive: LiveData<Int>? = viewModel?.stateLive
                updateLiveDataRegistration(2, tabIndexLive)
                val tabIndex = ViewDataBinding.safeUnbox(tabIndexLive?.value)
                // Only index 0 or 1 makes one of the flags true. Any other value, such as 2,
                // leaves both false, so both labels get the unselected style and setVisible
                // receives false for both panels.
                isSecondTab = tabIndex == 1
                isFirstTab = tabIndex == 0
                if (tabFlags != 0L) {
                    dirtyFlags = if (isSecondTab) {
                        dirtyFlags or 0x1000L or 0x4000L
                    } else {
                        dirtyFlags or 0x800L or 0x2000L
                    }
                }
                if ((dirtyFlags and 0x604L) != 0L) {
                    dirtyFlags = if (isFirstTab) {
                        dirtyFlags or 0x40000L or 0x4000000000L
                    } else {
                        dirtyFlags or 0x20000L or 0x2000000000L
                    }
                }
                // Both tab labels share one pair of drawables and one pair of colors. The selected
                // tab takes the first id of each pair and the other tab takes the second, so the
                // two always look opposite when exactly one is selected.
                val secondTabContext: Context = mboundView3.context
                secondTabBackground = if (isSecondTab) {
                    AppCompatResources.getDrawable(secondTabContext, 2131165659)
                } else {
                    AppCompatResources.getDrawable(secondTabContext, 2131165660)
                }
                secondTabTextColor = if (isSecondTab) {
                    ViewDataBinding.getColorFromResource(mboundView3, 2131034209)
                } else {
                    ViewDataBinding.getColorFromResource(mboundView3, 2131034855)
                }
                val firstTabContext: Context = mboundView2.context
                firstTabBackground = if (isFirstTab) {
                    AppCompatResources.getDrawable(firstTabContext, 2131165659)
                } else {
                    AppCompatResources.getDrawable(firstTabContext, 2131165660)
                }
                firstTabTextColor = ViewDataBinding.getColorFromResource(
                    mboundView2,
                    if (!isFirstTab) 2131034855 else 2131034209
                )
            }
            // Slot 6 tracks presetOne's repeatGap, and its label goes to mboundView5, the button
            // that setSpeed(1) selects.
            if ((0x640L and dirtyFlags) != 0L) {
                val fastParams: AutoEventParams? = viewModel?.presetOne
                val fastRepeatGap: ObservableLong? = fastParams?.repeatGap
                updateRegistration(6, fastRepeatGap)
                fastText = "\u5feb\uff08\u95f4\u9694" +
                    (if (fastRepeatGap != null) fastRepeatGap.get() else 0L) +
                    "\u6beb\u79d2\u6ed1\u52a81\u6b21\uff09"
            }
            // Speed 1 highlights mboundView5, 2 mboundView6, 3 mboundView7
            val speedFlags = dirtyFlags and 0x610L
            // A value of 1, 2 or 3 from modeLive selects mboundView5, mboundView6 or mboundView7.
            if (speedFlags != 0L) {
                val speedLive: LiveData<Int>? = viewModel?.modeLive
                updateLiveDataRegistration(4, speedLive)
                // A missing value unboxes to 0, which matches none of 1, 2 or 3.
                val speed = ViewDataBinding.safeUnbox(speedLive?.value)
                val isMiddleSpeed = speed == 2
                val isFastSpeed = speed == 1
                val isSlowSpeed = speed == 3
                if (speedFlags != 0L) {
                    dirtyFlags = if (isMiddleSpeed) {
                        dirtyFlags or 0x100000L or 0x10000000L or 0x40000000L or 0x100000000L
                    } else {
                        dirtyFlags or 0x80000L or 0x8000000L or 0x20000000L or 0x80000000L
                    }
                }
                if ((dirtyFlags and 0x610L) != 0L) {
                    dirtyFlags = if (isFastSpeed) {
                        dirtyFlags or 0x10000L or 0x400000L or 0x4000000L or 0x1000000000L
                    } else {
                        dirtyFlags or 0x8000L or 0x200000L or 0x2000000L or 0x800000000L
                    }
                }
                if ((dirtyFlags and 0x610L) != 0L) {
                    dirtyFlags = if (isSlowSpeed) {
                        dirtyFlags or 0x1000000L or 0x400000000L or 0x10000000000L or 0x40000000000L
                    } else {
                        dirtyFlags or 0x800000L or 0x200000000L or 0x8000000000L or 0x20000000000L
                    }
                }
                // Selected and unselected styles differ only in these color literals, resource ids
                // and drawables. Each of the three buttons picks its own pair, so changing the
                // palette means editing every branch of this section.
                middleBackgroundColor = if (isMiddleSpeed) "#6997FF" else "#FFFFFF"
                middleBorderColor = if (isMiddleSpeed) "#6997FF" else "#C5C6CB"
                middleTextColor = ViewDataBinding.getColorFromResource(
                    mboundView6,
                    if (isMiddleSpeed) 2131034209 else 2131034855
                )
                middleDrawable = AppCompatResources.getDrawable(
                    mboundView6.context,
                    if (isMiddleSpeed) 2131165673 else 2131165674
                )
                fastDrawable = if (isFastSpeed) {
                    AppCompatResources.getDrawable(mboundView5.context, 2131165692)
                } else {
                    AppCompatResources.getDrawable(mboundView5.context, 2131165691)
                }
                fastTextColor = if (isFastSpeed) {
                    ViewDataBinding.getColorFromResource(mboundView5, 2131034209)
                } else {
                    ViewDataBinding.getColorFromResource(mboundView5, 2131034855)
                }
                fastBorderColor = if (isFastSpeed) "#6997FF" else "#C5C6CB"
                fastBackgroundColor = if (isFastSpeed) "#6997FF" else "#FFFFFF"
                slowBackgroundColor = if (isSlowSpeed) "#6997FF" else "#FFFFFF"
                slowBorderColor = if (isSlowSpeed) "#6997FF" else "#C5C6CB"
                slowTextColor = ViewDataBinding.getColorFromResource(
                    mboundView7,
                    if (isSlowSpeed) 2131034209 else 2131034855
                )
                slowDrawable = AppCompatResources.getDrawable(
                    mboundView7.context,
                    if (isSlowSpeed) 2131166130 else 2131166131
                )
            }
            // 0x723 is the union of the four field masks below (0x601, 0x602, 0x620 and 0x700), so
            // params is looked up only when at least one of those fields is due.
            if ((dirtyFlags and 0x723L) != 0L) {
                val customParams: AutoEventParams? = viewModel?.params
                if ((dirtyFlags and 0x601L) != 0L) {
                    val duration: ObservableLong? = customParams?.duration
                    updateRegistration(0, duration)
                    // The value, or 0L when absent, is turned into text; for example, a duration
                    // of 1500 becomes "1500". Together with the inverse listener, typing into
                    // mboundView10 writes the field, and the pass triggered by that write sets the
                    // text again.
                    durationText = (if (duration != null) duration.get() else 0L).toString()
                }
                if ((dirtyFlags and 0x602L) != 0L) {
                    val repeatGap: ObservableLong? = customParams?.repeatGap
                    updateRegistration(1, repeatGap)
                    repeatGapText = (if (repeatGap != null) repeatGap.get() else 0L).toString()
                }
                if ((dirtyFlags and 0x620L) != 0L) {
                    val repeatCount: ObservableInt? = customParams?.repeatCount
                    updateRegistration(5, repeatCount)
                    repeatCountText = (if (repeatCount != null) repeatCount.get() else 0).toString()
                }
                // The random offset uses slot 8, so its own bit is 0x100, and 0x700 adds the view
                // model and full-setup bits.
                if ((dirtyFlags and 0x700L) != 0L) {
                    val repeatGapRandomMaxOffset: ObservableLong? = customParams?.repeatGapRandomMaxOffset
                    updateRegistration(8, repeatGapRandomMaxOffset)
                    repeatGapRandomMaxOffsetText =
                        (if (repeatGapRandomMaxOffset != null) repeatGapRandomMaxOffset.get() else 0L).toString()
                }
            }
        }
        // From here on each block writes only the values computed above under the same mask.
        if ((dirtyFlags and 0x600L) != 0L) {
            BindingAdapters.setOnClick(mboundView1, closeListener)
            BindingAdapters.setOnClick(mboundView17, saveListener)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, durationText)
        }
        // The text watchers and click callbacks are attached only on full setup. Their handlers
        // read mViewModel when the event happens, so swapping the view model later does not
        // require attaching them again.
        if ((0x400L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                mboundView10,
                null,
                null,
                null,
                mboundView10androidTextAttrChanged
            )
            // mboundView11, mboundView13, mboundView15 and mboundView9 carry ids 7, 8, 9 and 6,
            // and each of these ids shows a help tip in _internalCallbackOnClick.
            BindingAdapters.setOnClick(mboundView11, mCallback52)
            TextViewBindingAdapter.setTextWatcher(
                mboundView12,
                null,
                null,
                null,
                mboundView12androidTextAttrChanged
            )
            BindingAdapters.setOnClick(mboundView13, mCallback53)
            TextViewBindingAdapter.setTextWatcher(
                mboundView14,
                null,
                null,
                null,
                mboundView14androidTextAttrChanged
            )
            BindingAdapters.setOnClick(mboundView15, mCallback54)
            TextViewBindingAdapter.setTextWatcher(
                mboundView16,
                null,
                null,
                null,
                mboundView16androidTextAttrChanged
            )
            // The tab labels take their listeners through plain setOnClickListener, while the
            // other tappable views go through BindingAdapters.setOnClick.
            mboundView2.setOnClickListener(mCallback46)
            mboundView3.setOnClickListener(mCallback47)
            BindingAdapters.setOnClick(mboundView5, mCallback48)
            BindingAdapters.setOnClick(mboundView6, mCallback49)
            BindingAdapters.setOnClick(mboundView7, mCallback50)
            BindingAdapters.setOnClick(mboundView9, mCallback51)
        }
        if ((0x602L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView12, repeatGapText)
        }
        if ((0x700L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView14, repeatGapRandomMaxOffsetText)
        }
        if ((0x620L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView16, repeatCountText)
        }
        // Tab styling and panel visibility are written together, so both labels and both panels
        // reflect one and the same stateLive value.
        if ((0x604L and dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(mboundView2, firstTabBackground)
            mboundView2.setTextColor(firstTabTextColor)
            ViewBindingAdapter.setBackground(mboundView3, secondTabBackground)
            mboundView3.setTextColor(secondTabTextColor)
            BindingAdapters.setVisible(mboundView4, isFirstTab)
            BindingAdapters.setVisible(mboundView8, isSecondTab)
        }
        // All three speed buttons are restyled together. Only the one matching modeLive is drawn
        // selected, and none when no speed matches.
        if ((dirtyFlags and 0x610L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(mboundView5, fastDrawable)
            BindingAdapters.setBackgroundColor(mboundView5, fastBackgroundColor)
            BindingAdapters.setBorderColor(mboundView5, fastBorderColor)
            mboundView5.setTextColor(fastTextColor)
            TextViewBindingAdapter.setDrawableStart(mboundView6, middleDrawable)
            BindingAdapters.setBackgroundColor(mboundView6, middleBackgroundColor)
            BindingAdapters.setBorderColor(mboundView6, middleBorderColor)
            mboundView6.setTextColor(middleTextColor)
            TextViewBindingAdapter.setDrawableStart(mboundView7, slowDrawable)
            BindingAdapters.setBackgroundColor(mboundView7, slowBackgroundColor)
            BindingAdapters.setBorderColor(mboundView7, slowBorderColor)
            mboundView7.setTextColor(slowTextColor)
        }
        // Button labels are set apart from their styling: 0x640 refreshes only mboundView5's text
        // when presetOne's gap changes and leaves its colors alone.
        if ((0x640L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, fastText)
        }
        if ((0x680L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, middleText)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, slowText)
        }
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows the variable
     * does not belong here, and a value of the wrong type throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as MoveParamsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks 0x200, which every mask includes. The next pass therefore reads all fields again,
     * registers every slot on the new objects and rebinds the close and save listeners.
     */
    override fun setViewModel(viewModel: MoveParamsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        // notifyPropertyChanged tells observers of this binding about the new view model, and
        // requestRebind schedules executeBindings instead of running it inline.
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * sourceId is the second argument given to BindingClickListener above. Each case reads
     * mViewModel at tap time and does nothing when it is null. Ids 1 and 2 select tab 0 or 1, ids
     * 3 to 5 select speed 1 to 3, and ids 6 to 9 show a help tip with a fixed title and message.
     */
    override fun _internalCallbackOnClick(sourceId: Int, viewSource: View?) {
        when (sourceId) {
            1 -> {
                val viewModel: AutoEventEditorBase? = mViewModel
                if (viewModel != null) {
                    viewModel.setTabIndex(0)
                }
            }

            2 -> {
                val viewModel: AutoEventEditorBase? = mViewModel
                if (viewModel != null) {
                    viewModel.setTabIndex(1)
                }
            }

            3 -> {
                val viewModel: AutoEventEditorBase? = mViewModel
                if (viewModel != null) {
                    viewModel.setSpeed(1)
                }
            }

            4 -> {
                val viewModel: AutoEventEditorBase? = mViewModel
                if (viewModel != null) {
                    viewModel.setSpeed(2)
                }
            }

            5 -> {
                val viewModel: AutoEventEditorBase? = mViewModel
                if (viewModel != null) {
                    viewModel.setSpeed(3)
                }
            }

            // Ids 6 to 9 come from mboundView9, mboundView11, mboundView13 and mboundView15 in
            // that order.
            6 -> {
                val viewModel: AutoEventEditorBase? = mViewModel
                if (viewModel != null) {
                    viewModel.showHelpTips(
                        "\u6ed1\u52a8\u65f6\u957f",
                        "\u6a21\u62df\u624b\u6307\u6ed1\u52a8\u65f6\u4e0e\u5c4f\u5e55\u7684\u63a5\u89e6\u65f6\u957f"
                    )
                }
            }

            7 -> {
                val viewModel: AutoEventEditorBase? = mViewModel
                if (viewModel != null) {
                    viewModel.showHelpTips(
                        "\u6ed1\u52a8\u4e8b\u4ef6\u95f4\u9694",
                        "\u4e8b\u4ef6\u6267\u884c\u5b8c\u6bd5\u540e\u8ddd\u4e0b\u4e00\u6b21\u6267\u884c\u7684\u95f4\u9694\u65f6\u95f4"
                    )
                }
            }

            8 -> {
                val viewModel: AutoEventEditorBase? = mViewModel
                if (viewModel != null) {
                    viewModel.showHelpTips(
                        "\u9632\u68c0\u6d4b\u95f4\u9694\u968f\u673a\u504f\u79fb\u6700\u5927\u503c",
                        "\u9632\u6b62\u53cd\u4f5c\u5f0a\u8f6f\u4ef6\u7684\u68c0\u6d4b\uff0c\u4e0b\u6b21\u6267\u884c\u6ed1\u52a8\u4e8b\u4ef6\u95f4\u9694\u65f6\u95f4\u504f\u79fb\u4e00\u4e2a\u503c"
                    )
                }
            }

            9 -> {
                val viewModel: AutoEventEditorBase? = mViewModel
                if (viewModel != null) {
                    viewModel.showHelpTips(
                        "\u5faa\u73af\u6b21\u6570",
                        "\u6b64\u4e8b\u4ef6\u6267\u884c\u7684\u6b21\u6570\uff1a0\u4ee3\u8868\u65e0\u9650\u5faa\u73af"
                    )
                }
            }
        }
    }

    /**
     * Close listener. setValue returns null for a null view model, so executeBindings attaches an
     * instance only after giving it a non-null target, and onClick's !! relies on that.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var viewModel: MoveParamsViewModel? = null

        fun setValue(viewModel: MoveParamsViewModel?): OnClickListenerImpl? {
            this.viewModel = viewModel
            return if (viewModel == null) null else this
        }

        /**
         * Calls the view model's dialogCloseCallback with no arguments.
         */
        override fun onClick(arg0: View) {
            val value: AutoEventEditorBase = viewModel!!
            value.dialogCloseCallback.invoke()
        }
    }

    /**
     * Save listener, with the same caching and null rule as OnClickListenerImpl; onClick passes
     * the tapped view to trySave.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var viewModel: MoveParamsViewModel? = null
        fun setValue(viewModel: MoveParamsViewModel?): OnClickListenerImpl1? {
            this.viewModel = viewModel
            return if (viewModel == null) null else this
        }

        override fun onClick(arg0: View) {
            viewModel!!.trySave(arg0)
        }
    }

    /**
     * Both are null, so mapBindings works with no included layouts and no views found by id alone,
     * and collects only the tagged views.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
