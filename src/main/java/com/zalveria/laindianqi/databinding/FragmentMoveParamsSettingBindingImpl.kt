/*
 * Connects a settings screen of thirteen views to a MoveParamsSettingViewModel and a
 * MoveParamsSettingFragment page. executeBindings reads the view model's moveType to highlight one
 * of three speed buttons. It also reads four observable numbers from moveParams into four
 * EditTexts, and the inverse listeners write edited text back into those same observables. Clicks
 * on the speed buttons and tip labels reach _internalCallbackOnClick through numbered
 * BindingClickListeners, while the save button uses OnClickListenerImpl bound to the page. All of
 * this shares the mDirtyFlags bitmask, guarded by synchronized(this): setters and onFieldChange
 * set bits, and executeBindings takes and clears them, then runs only the blocks whose masks
 * match.
 */
package com.zalveria.laindianqi.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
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
import adapter.BindingAdapters
import callback.BindingClickListener
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.data.bean.AutoEventParams
import com.zalveria.laindianqi.data.bean.AutoMoveEventParams
import com.zalveria.laindianqi.module.mine.params.move.SaveMoveParamsAction
import com.zalveria.laindianqi.module.mine.params.move.MoveParamsSettingFragment
import com.zalveria.laindianqi.module.mine.params.move.MoveParamsSettingViewModel
import kotlinx.coroutines.launch
import util.NumberParser
import util.ToastUtil

/**
 * The 6 passed to the superclass is the number of local observable slots, ids 0 to 5, which
 * updateLiveDataRegistration, updateRegistration and onFieldChange all share.
 */
class FragmentMoveParamsSettingBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : FragmentMoveParamsSettingBinding(bindingComponent, view, 6), BindingClickListener.CallbackHandler {
    /**
     * Bit map: 1 moveType, 2 moveParams, 4 repeatGap, 8 repeatGapRandomMaxOffset, 16 repeatCount,
     * 32 duration, 64 page, 128 viewModel, 256 full rebind. The initial -1 is overwritten with 256
     * by invalidateAll at the end of init.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView10: TextView
    /**
     * lateinit because the inverse listener that reads this view is built earlier in init than the
     * assignment; it is attached only later, in executeBindings.
     */
    private lateinit var mboundView11: EditText
    private val mboundView12: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private lateinit var mboundView5: EditText
    private val mboundView6: TextView
    private lateinit var mboundView7: EditText
    private val mboundView8: TextView
    private lateinit var mboundView9: EditText
    /**
     * Created on the first rebind that has a page, then reused; later rebinds only swap the page
     * it points to.
     */
    private var mPageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    /**
     * Each callback is built with this handler and a number that matches one case of
     * _internalCallbackOnClick.
     */
    private val mCallback39: View.OnClickListener?
    private val mCallback40: View.OnClickListener?
    private val mCallback41: View.OnClickListener?
    private val mCallback42: View.OnClickListener?
    private val mCallback43: View.OnClickListener?
    private val mCallback44: View.OnClickListener?
    private val mCallback45: View.OnClickListener?
    private val mboundView11androidTextAttrChanged: InverseBindingListener

    private val mboundView5androidTextAttrChanged: InverseBindingListener

    private val mboundView7androidTextAttrChanged: InverseBindingListener

    private val mboundView9androidTextAttrChanged: InverseBindingListener

    /**
     * mapBindings collects the 13 views of the layout into objects by index; with no includes and
     * no id-only views, indexes 0 to 12 are all bound views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    init {
        this.mboundView11androidTextAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val textString: String = TextViewBindingAdapter.getTextString(mboundView11)
                val viewModel: MoveParamsSettingViewModel? = mViewModel
                // Each link of viewModel, moveParams, its value and the observable must be
                // non-null; if any is null, the edit is dropped and the model is left unchanged.
                if (viewModel != null) {
                    val voMoveParams: LiveData<AutoMoveEventParams>? = viewModel.moveParams
                    if (voMoveParams != null) {
                        val value: AutoEventParams? = voMoveParams.value
                        if (value != null) {
                            val repeatCount: ObservableInt? = value.repeatCount
                            if (repeatCount != null) {
                                // Setting the observable fires onFieldChange with slot 4, which
                                // sets bit 16 so that the next executeBindings writes the
                                // normalised number back into the field.
                                repeatCount.set(NumberParser.parseInt(textString))
                            }
                        }
                    }
                }
            }
        }
        // Same chain as above, for the duration field; the change comes back as bit 32.
        this.mboundView5androidTextAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val textString: String = TextViewBindingAdapter.getTextString(mboundView5)
                val viewModel: MoveParamsSettingViewModel? = mViewModel
                if (viewModel != null) {
                    val voMoveParams: LiveData<AutoMoveEventParams>? = viewModel.moveParams
                    if (voMoveParams != null) {
                        val value: AutoEventParams? = voMoveParams.value
                        if (value != null) {
                            val duration: ObservableLong? = value.duration
                            if (duration != null) {
                                duration.set(NumberParser.parseLong(textString))
                            }
                        }
                    }
                }
            }
        }
        // Same chain, for repeatGap; the change comes back as bit 4.
        this.mboundView7androidTextAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val textString: String = TextViewBindingAdapter.getTextString(mboundView7)
                val viewModel: MoveParamsSettingViewModel? = mViewModel
                if (viewModel != null) {
                    val voMoveParams: LiveData<AutoMoveEventParams>? = viewModel.moveParams
                    if (voMoveParams != null) {
                        val value: AutoEventParams? = voMoveParams.value
                        if (value != null) {
                            val repeatGap: ObservableLong? = value.repeatGap
                            if (repeatGap != null) {
                                repeatGap.set(NumberParser.parseLong(textString))
                            }
                        }
                    }
                }
            }
        }
        // Same chain, for repeatGapRandomMaxOffset; the change comes back as bit 8.
        this.mboundView9androidTextAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val textString: String = TextViewBindingAdapter.getTextString(mboundView9)
                val viewModel: MoveParamsSettingViewModel? = mViewModel
                if (viewModel != null) {
                    val voMoveParams: LiveData<AutoMoveEventParams>? = viewModel.moveParams
                    if (voMoveParams != null) {
                        val value: AutoEventParams? = voMoveParams.value
                        if (value != null) {
                            val repeatGapRandomMaxOffset: ObservableLong? = value.repeatGapRandomMaxOffset
                            if (repeatGapRandomMaxOffset != null) {
                                repeatGapRandomMaxOffset.set(NumberParser.parseLong(textString))
                            }
                        }
                    }
                }
            }
        }
        // Index order follows mapBindings: 0 is the root, 1 to 3 are the speed buttons, and 4 to
        // 11 alternate between a tip label and its EditText, ending at 12, the save button.
        this.mboundView0 = objects[0] as FrameLayout
        // Clears the layout tag mapBindings used to find this view, so that only the root keeps a
        // binding tag.
        this.mboundView0.setTag(null)
        this.mboundView1 = objects[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView10 = objects[10] as TextView
        this.mboundView10.setTag(null)
        this.mboundView11 = objects[11] as EditText
        this.mboundView11.setTag(null)
        this.mboundView12 = objects[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView2 = objects[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = objects[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = objects[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = objects[5] as EditText
        this.mboundView5.setTag(null)
        this.mboundView6 = objects[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = objects[7] as EditText
        this.mboundView7.setTag(null)
        this.mboundView8 = objects[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = objects[9] as EditText
        this.mboundView9.setTag(null)
        // Tags the root view with this binding so that it can be looked up again from the view.
        setRootTag(view)
        this.mCallback39 = BindingClickListener(this, 1)
        this.mCallback43 = BindingClickListener(this, 5)
        this.mCallback42 = BindingClickListener(this, 4)
        this.mCallback44 = BindingClickListener(this, 6)
        this.mCallback45 = BindingClickListener(this, 7)
        this.mCallback40 = BindingClickListener(this, 2)
        this.mCallback41 = BindingClickListener(this, 3)
        // Sets bit 256 and requests the first pass, which attaches every listener and fills every
        // view.
        invalidateAll()
    }

    public override fun executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so any change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val page: MoveParamsSettingFragment? = this.mPage
        val viewModel: MoveParamsSettingViewModel? = this.mViewModel
        var pageOnClickAndroidViewViewOnClickListener: View.OnClickListener? =
            null
        // 320 is 256 or 64: a full rebind or a new page. With no page, the listener stays null and
        // the save button is left without a click handler.
        if ((dirtyFlags and 320L) != 0L && page != null) {
            var pageOnClick: OnClickListenerImpl? =
                this.mPageOnClickSaveAndroidViewViewOnClickListener
            if (pageOnClick == null) {
                pageOnClick = OnClickListenerImpl()
                this.mPageOnClickSaveAndroidViewViewOnClickListener = pageOnClick
            }
            // setValue returns null when page is null, but page is checked non-null above, so here
            // it returns the cached instance.
            pageOnClickAndroidViewViewOnClickListener = pageOnClick.setValue(page)
        }
        var durationText: String? = null
        var repeatGapText: String? = null
        var repeatGapRandomMaxOffsetText: String? = null
        var repeatCountText: String? = null
        // Background and text color of the three speed buttons (1, 2, 3)
        var drawable1: Drawable? = null
        var speed1TextColor: Int = 0
        var drawable2: Drawable? = null
        var speed2TextColor: Int = 0
        var drawable3: Drawable? = null
        var speed3TextColor: Int = 0
        // 447 covers every bit except page, which is the only input that the two blocks below do
        // not read.
        if ((dirtyFlags and 447L) != 0L) {
            // 385 is 256, 128 or 1: a full rebind, a new view model, or a moveType change.
            if ((dirtyFlags and 385L) != 0L) {
                val speedLive: LiveData<Int>? = viewModel?.moveType
                // Slot 0 matches case 0 of onFieldChange; registering again replaces the observer
                // of any previous LiveData, so a new view model stops updates from the old one.
                updateLiveDataRegistration(0, speedLive)
                val speed: Int =
                    ViewDataBinding.safeUnbox(speedLive?.value)
                val isSpeed2: Boolean = speed == 2
                val isSpeed1: Boolean = speed == 1
                val isSpeed3: Boolean = speed == 3
                if ((dirtyFlags and 385L) != 0L) {
                    if (isSpeed2) {
                        dirtyFlags = dirtyFlags or 262144L or 1048576L
                    } else {
                        dirtyFlags = dirtyFlags or 131072L or 524288L
                    }
                }
                if ((dirtyFlags and 385L) != 0L) {
                    if (isSpeed1) {
                        dirtyFlags = dirtyFlags or 4096L or 65536L
                    } else {
                        dirtyFlags = dirtyFlags or 2048L or 32768L
                    }
                }
                if ((dirtyFlags and 385L) != 0L) {
                    if (isSpeed3) {
                        dirtyFlags = dirtyFlags or 1024L or 16384L
                    } else {
                        dirtyFlags = dirtyFlags or 512L or 8192L
                    }
                }
                // Example: for speed 2, button 2 gets the pressed drawable and #252C3F, while
                // buttons 1 and 3 get a null background and #707580.
                speed2TextColor =
                    (if (isSpeed2) Color.parseColor("#252C3F") else Color.parseColor("#707580"))
                drawable2 =
                    if (isSpeed2)
                        AppCompatResources.getDrawable(
                            this.mboundView2.context,
                            R.drawable.bg_btn_trial_run_pressed
                        )
                    else
                        null
                speed1TextColor = (if (isSpeed1) Color.parseColor("#252C3F") else Color.parseColor("#707580"))
                drawable1 =
                    if (isSpeed1)
                        AppCompatResources.getDrawable(
                            this.mboundView1.context,
                            R.drawable.bg_btn_trial_run_pressed
                        )
                    else
                        null
                speed3TextColor = (if (isSpeed3) Color.parseColor("#252C3F") else Color.parseColor("#707580"))
                drawable3 =
                    if (isSpeed3)
                        AppCompatResources.getDrawable(
                            this.mboundView3.context,
                            R.drawable.bg_btn_trial_run_pressed
                        )
                    else
                        null
            }
            // 446 is 256, 128, 2, or any of the four field bits 4, 8, 16 and 32.
            if ((dirtyFlags and 446L) != 0L) {
                val voMoveParams: LiveData<AutoMoveEventParams>? = viewModel?.moveParams
                // Slot 1 follows the moveParams LiveData itself, so a new value object re-reads
                // all four fields through bit 2.
                updateLiveDataRegistration(1, voMoveParams)
                val value: AutoEventParams? = voMoveParams?.value
                // 390 is 256, 128, 2 or 4, the repeatGap bit; the three blocks below follow the
                // same pattern with bits 8, 16 and 32.
                if ((dirtyFlags and 390L) != 0L) {
                    val repeatGap: ObservableLong? = value?.repeatGap
                    updateRegistration(2, repeatGap)
                    // Registered on slot 2 so that later sets from the model or from the inverse
                    // listener set bit 4; a missing value shows as "0".
                    repeatGapText = (repeatGap?.get() ?: 0L).toString()
                }
                if ((dirtyFlags and 394L) != 0L) {
                    val repeatGapRandomMaxOffset: ObservableLong? = value?.repeatGapRandomMaxOffset
                    updateRegistration(3, repeatGapRandomMaxOffset)
                    repeatGapRandomMaxOffsetText = (repeatGapRandomMaxOffset?.get() ?: 0L).toString()
                }
                if ((dirtyFlags and 402L) != 0L) {
                    val repeatCount: ObservableInt? = value?.repeatCount
                    updateRegistration(4, repeatCount)
                    repeatCountText = (repeatCount?.get() ?: 0).toString()
                }
                if ((dirtyFlags and 418L) != 0L) {
                    val duration: ObservableLong? = value?.duration
                    updateRegistration(5, duration)
                    durationText = (duration?.get() ?: 0L).toString()
                }
            }
        }
        if ((dirtyFlags and 385L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, drawable1)
            this.mboundView1.setTextColor(speed1TextColor)
            ViewBindingAdapter.setBackground(this.mboundView2, drawable2)
            this.mboundView2.setTextColor(speed2TextColor)
            ViewBindingAdapter.setBackground(this.mboundView3, drawable3)
            this.mboundView3.setTextColor(speed3TextColor)
        }
        // Bit 256 is set only by invalidateAll, so click and text-watch listeners are attached
        // once per full rebind, not on every change.
        if ((dirtyFlags and 256L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView1, this.mCallback39)
            BindingAdapters.setOnClick(this.mboundView10, this.mCallback45)
            // Only the after-change listener is given, so the model is updated once per completed
            // edit.
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView11,
                null,
                null,
                null,
                this.mboundView11androidTextAttrChanged
            )
            BindingAdapters.setOnClick(this.mboundView2, this.mCallback40)
            BindingAdapters.setOnClick(this.mboundView3, this.mCallback41)
            BindingAdapters.setOnClick(this.mboundView4, this.mCallback42)
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView5,
                null,
                null,
                null,
                this.mboundView5androidTextAttrChanged
            )
            BindingAdapters.setOnClick(this.mboundView6, this.mCallback43)
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView7,
                null,
                null,
                null,
                this.mboundView7androidTextAttrChanged
            )
            BindingAdapters.setOnClick(this.mboundView8, this.mCallback44)
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView9,
                null,
                null,
                null,
                this.mboundView9androidTextAttrChanged
            )
        }
        // Writes the model value back; the library setter returns early when the text is
        // unchanged, which keeps an edit from looping back through the watcher.
        if ((dirtyFlags and 402L) != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView11,
                repeatCountText
            )
        }
        if ((dirtyFlags and 320L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView12, pageOnClickAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 418L) != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView5,
                durationText
            )
        }
        if ((dirtyFlags and 390L) != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView7,
                repeatGapText
            )
        }
        if ((dirtyFlags and 394L) != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView9,
                repeatGapRandomMaxOffsetText
            )
        }
    }

    /**
     * Any bit counts, including 256 set by invalidateAll and bits raised since the last
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Replaces rather than adds to the flags, since 256 is part of every mask and alone triggers
     * every block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * Handles only BR._all, the id that LiveData and whole-value observable changes report; it
     * marks bit 2 and returns true so that a rebind is scheduled. The five handlers below follow
     * the same pattern.
     */
    private fun onChangeViewModelOMoveParams(
        oMoveParams: MutableLiveData<AutoMoveEventParams>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOMoveParamsDuration(
        oMoveParamsDuration: ObservableLong?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOMoveParamsRepeatCount(
        oMoveParamsRepeatCount: ObservableInt?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOMoveParamsRepeatGap(
        oMoveParamsRepeatGap: ObservableLong?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOMoveParamsRepeatGapRandomMaxOffset(
        oMoveParamsRepeatGapRandomMaxOffset: ObservableLong?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOSpeed(
        oSpeed: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Maps the slot number from registration to its handler: 0 moveType, 1 moveParams, 2
     * repeatGap, 3 repeatGapRandomMaxOffset, 4 repeatCount, 5 duration. Unknown slots return false
     * and cause no rebind.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOSpeed(`object` as MutableLiveData<Int>?, fieldId)
            }

            1 -> {
                return onChangeViewModelOMoveParams(`object` as MutableLiveData<AutoMoveEventParams>?, fieldId)
            }

            2 -> {
                return onChangeViewModelOMoveParamsRepeatGap(`object` as ObservableLong?, fieldId)
            }

            3 -> {
                return onChangeViewModelOMoveParamsRepeatGapRandomMaxOffset(`object` as ObservableLong?, fieldId)
            }

            4 -> {
                return onChangeViewModelOMoveParamsRepeatCount(`object` as ObservableInt?, fieldId)
            }

            5 -> {
                return onChangeViewModelOMoveParamsDuration(`object` as ObservableLong?, fieldId)
            }

            else -> return false
        }
    }

    /**
     * Stores the page, marks bit 64 so that only the save-button block reruns, and then requests a
     * rebind.
     */
    public override fun setPage(page: MoveParamsSettingFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns true only for the two variables this layout declares; any other id is rejected with
     * false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(variable as MoveParamsSettingFragment?)
            }

            BR.viewModel -> {
                setViewModel(variable as MoveParamsSettingViewModel?)
            }

            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Bit 128 appears in every model mask, so a new view model re-registers and re-reads moveType
     * and all four fields.
     */
    public override fun setViewModel(viewModel: MoveParamsSettingViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 128L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * sourceId is the number given to each BindingClickListener in init: 1 to 3 select a move
     * type, and 4 to 7 show a tip. Each case does nothing when its target is null.
     */
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val viewModel: MoveParamsSettingViewModel?
        val intValue: Int
        when (sourceId) {
            1 -> {
                viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.updateMoveType(1)
                }
                return
            }

            2 -> {
                viewModel = this.mViewModel
                if (viewModel == null) {
                    return
                }
                intValue = 2
                viewModel.updateMoveType(intValue)
                return
            }

            3 -> {
                viewModel = this.mViewModel
                if (viewModel == null) {
                    return
                }
                intValue = 3
                viewModel.updateMoveType(intValue)
                return
            }

            // Tip for the duration label (view 4); the title and message are fixed strings passed
            // to page.showTips.
            4 -> {
                val strnumTips_moveEventDurationTitle: String?
                val strnumTips_moveEventDurationMsg: String?
                val page: MoveParamsSettingFragment? = this.mPage
                if (page != null) {
                    strnumTips_moveEventDurationTitle = "滑动时长"
                    strnumTips_moveEventDurationMsg = "模拟手指滑动时与屏幕的接触时长"
                    page.showTips(strnumTips_moveEventDurationTitle, strnumTips_moveEventDurationMsg)
                }
                return
            }

            // Tip for the repeat-gap label (view 6).
            5 -> {
                val strnumTips_moveEventRepeatGapTitle: String?
                val strnumTips_moveEventRepeatGapMsg: String?
                val page: MoveParamsSettingFragment? = this.mPage
                if (page != null) {
                    strnumTips_moveEventRepeatGapTitle = "滑动事件间隔"
                    strnumTips_moveEventRepeatGapMsg = "事件执行完毕后距下一次执行的间隔时间"
                    page.showTips(strnumTips_moveEventRepeatGapTitle, strnumTips_moveEventRepeatGapMsg)
                }
                return
            }

            // Tip for the random-offset label (view 8).
            6 -> {
                val strnumTips_eventRepeatGapRandomMaxOffsetTitle: String?
                val strnumTips_eventRepeatGapRandomMaxOffsetMsg: String?
                val page: MoveParamsSettingFragment? = this.mPage
                if (page != null) {
                    strnumTips_eventRepeatGapRandomMaxOffsetTitle = "防检测间隔随机偏移最大值"
                    strnumTips_eventRepeatGapRandomMaxOffsetMsg = "防止反作弊软件的检测，下次执行滑动事件间隔时间偏移一个值"
                    page.showTips(strnumTips_eventRepeatGapRandomMaxOffsetTitle, strnumTips_eventRepeatGapRandomMaxOffsetMsg)
                }
                return
            }

            // Tip for the repeat-count label (view 10); its message says that a count of 0 means
            // the event repeats without end.
            7 -> {
                val strnumTips_moveEventRepeatCountTitle: String?
                val strnumTips_moveEventRepeatCountMsg: String?
                val page: MoveParamsSettingFragment? = this.mPage
                if (page != null) {
                    strnumTips_moveEventRepeatCountTitle = "循环次数"
                    strnumTips_moveEventRepeatCountMsg = "此事件执行的次数：0代表无限循环"
                    page.showTips(strnumTips_moveEventRepeatCountTitle, strnumTips_moveEventRepeatCountMsg)
                }
                return
            }

            else -> {
                // Any id without a case is ignored.
                return
            }
        }
    }

    /**
     * Click listener for the save button (view 12), holding the page that executeBindings last
     * gave it.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MoveParamsSettingFragment? =
            null

        /**
         * Calls launch on the page with SaveMoveParamsAction, then calls
         * AutoScriptDefaults.reloadParams and shows a toast as soon as launch returns.
         */
        public override fun onClick(arg0: View?) {
            val value: MoveParamsSettingFragment? = this.value
            value!!.launch(block = SaveMoveParamsAction())
            AutoScriptDefaults.reloadParams()
            ToastUtil.show(value.requireContext(), "保存成功")
        }

        /**
         * Returning null for a null page lets the caller clear the button's listener rather than
         * keep one with no target.
         */
        public fun setValue(value: MoveParamsSettingFragment?): OnClickListenerImpl? {
            this.value = value
            if (value == null) {
                return null
            } else {
                return this
            }
        }

    }

    /**
     * Both are null, so mapBindings has no included layouts and no views that are bound only by
     * id.
     */
    private companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
