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
import androidx.lifecycle.MutableLiveData
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.data.bean.AutoClickEventParams
import com.zalveria.laindianqi.module.mine.params.click.ClickParamsSettingFragment
import com.zalveria.laindianqi.module.mine.params.click.ClickParamsSettingViewModel
import callback.BindingClickListener
import adapter.BindingAdapters
import kotlinx.coroutines.launch
import util.ToastUtil
import util.NumberParser

/**
 * The 7 passed to the superclass is the number of observed local fields. It must cover ids 0 to 6
 * as handled in onFieldChange.
 */
class FragmentClickParamsSettingBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentClickParamsSettingBinding(bindingComponent, root, 7),
    BindingClickListener.CallbackHandler {

    private var mPageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null

    // Inverse Binding Event Handlers
    private val mboundView11androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg_0 = TextViewBindingAdapter.getTextString(this@FragmentClickParamsSettingBindingImpl.mboundView11)
                // localize variables for thread safety
                val viewModel = this@FragmentClickParamsSettingBindingImpl.mViewModel
                // viewModel.oClickParams
                val oClickParamsGet = viewModel?.oClickParams
                // viewModel.oClickParams.getValue()
                var clickParams: AutoClickEventParams? =
                    null
                if (oClickParamsGet != null) {
                    clickParams =
                        oClickParamsGet.value
                }
                var oClickParamsRepeatClickPositionRandomMaxOffset: ObservableInt?
                if (clickParams != null) {
                    oClickParamsRepeatClickPositionRandomMaxOffset =
                        clickParams.repeatClickPositionRandomMaxOffset
                } else oClickParamsRepeatClickPositionRandomMaxOffset = null
                // The parsed Long is cut to Int with toInt. A value outside the Int range keeps
                // only its low 32 bits.
                if (oClickParamsRepeatClickPositionRandomMaxOffset != null) {
                    oClickParamsRepeatClickPositionRandomMaxOffset.set(
                        NumberParser.parseLong(
                        callbackArg_0
                    ).toInt()
                    )
                }
            }
        }

    /**
     * The typed text is written back into repeatCount as an Int. The edit is dropped when any link
     * from the viewModel to the field is null.
     */
    private val mboundView13androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg_0 = TextViewBindingAdapter.getTextString(this@FragmentClickParamsSettingBindingImpl.mboundView13)
                // localize variables for thread safety
                val viewModel = this@FragmentClickParamsSettingBindingImpl.mViewModel
                // viewModel.oClickParams
                val oClickParamsGet = viewModel?.oClickParams
                // viewModel.oClickParams.getValue()
                var clickParams: AutoClickEventParams? =
                    null
                if (oClickParamsGet != null) {
                    clickParams =
                        oClickParamsGet.value
                }
                var oClickParamsRepeatCount: ObservableInt?
                if (clickParams != null) {
                    oClickParamsRepeatCount =
                        clickParams.repeatCount
                } else oClickParamsRepeatCount = null
                if (oClickParamsRepeatCount != null) {
                    oClickParamsRepeatCount.set(NumberParser.parseInt(callbackArg_0))
                }
            }
        }

    /**
     * The typed text is written back into duration. Nothing is stored when the viewModel, its
     * value or the field is null.
     */
    private val mboundView5androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg_0 = TextViewBindingAdapter.getTextString(this@FragmentClickParamsSettingBindingImpl.mboundView5)
                // localize variables for thread safety
                val viewModel = this@FragmentClickParamsSettingBindingImpl.mViewModel
                // viewModel.oClickParams
                val oClickParamsGet = viewModel?.oClickParams
                // viewModel.oClickParams.getValue()
                var clickParams: AutoClickEventParams? =
                    null
                if (oClickParamsGet != null) {
                    clickParams =
                        oClickParamsGet.value
                }
                var oClickParamsDuration: ObservableLong?
                if (clickParams != null) {
                    oClickParamsDuration =
                        clickParams.duration
                } else oClickParamsDuration = null
                if (oClickParamsDuration != null) {
                    oClickParamsDuration.set(NumberParser.parseLong(callbackArg_0))
                }
            }
        }

    /**
     * The typed text is written back into repeatGap, under the same null rules as the other
     * fields.
     */
    private val mboundView7androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg_0 = TextViewBindingAdapter.getTextString(this@FragmentClickParamsSettingBindingImpl.mboundView7)
                // localize variables for thread safety
                val viewModel = this@FragmentClickParamsSettingBindingImpl.mViewModel
                // viewModel.oClickParams
                val oClickParamsGet = viewModel?.oClickParams
                // viewModel.oClickParams.getValue()
                var clickParams: AutoClickEventParams? =
                    null
                if (oClickParamsGet != null) {
                    clickParams =
                        oClickParamsGet.value
                }
                var oClickParamsRepeatGap: ObservableLong?
                if (clickParams != null) {
                    oClickParamsRepeatGap =
                        clickParams.repeatGap
                } else oClickParamsRepeatGap = null
                if (oClickParamsRepeatGap != null) {
                    oClickParamsRepeatGap.set(NumberParser.parseLong(callbackArg_0))
                }
            }
        }

    /**
     * The typed text is written back into repeatGapRandomMaxOffset, under the same null rules as
     * the other fields.
     */
    private val mboundView9androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg_0 = TextViewBindingAdapter.getTextString(this@FragmentClickParamsSettingBindingImpl.mboundView9)
                // localize variables for thread safety
                val viewModel = this@FragmentClickParamsSettingBindingImpl.mViewModel
                // viewModel.oClickParams
                val oClickParamsGet = viewModel?.oClickParams
                // viewModel.oClickParams.getValue()
                var clickParams: AutoClickEventParams? =
                    null
                if (oClickParamsGet != null) {
                    clickParams =
                        oClickParamsGet.value
                }
                var oClickParamsRepeatGapRandomMaxOffset: ObservableLong?
                if (clickParams != null) {
                    oClickParamsRepeatGapRandomMaxOffset =
                        clickParams.repeatGapRandomMaxOffset
                } else oClickParamsRepeatGapRandomMaxOffset = null
                if (oClickParamsRepeatGapRandomMaxOffset != null) {
                    oClickParamsRepeatGapRandomMaxOffset.set(NumberParser.parseLong(callbackArg_0))
                }
            }
        }

    /**
     * Starting at -1 sets every bit, but init calls invalidateAll, which narrows this to 512
     * before any binding runs.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView10: TextView
    private val mboundView11: EditText
    private val mboundView12: TextView
    private val mboundView13: EditText
    private val mboundView14: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: EditText
    private val mboundView6: TextView
    private val mboundView7: EditText
    private val mboundView8: TextView
    private val mboundView9: EditText
    private val mCallback35: View.OnClickListener?
    private val mCallback30: View.OnClickListener?
    private val mCallback36: View.OnClickListener?
    private val mCallback32: View.OnClickListener?
    private val mCallback31: View.OnClickListener?
    private val mCallback33: View.OnClickListener?
    private val mCallback29: View.OnClickListener?
    private val mCallback34: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            15,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Every index from 0 to 14 must match the layout order used by mapBindings. The casts fail at
     * construction if a view's type changes.
     */
    init {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as TextView
        this.mboundView10.tag = null
        this.mboundView11 = bindings[11] as EditText
        this.mboundView11.tag = null
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.tag = null
        this.mboundView13 = bindings[13] as EditText
        this.mboundView13.tag = null
        this.mboundView14 = bindings[14] as TextView
        this.mboundView14.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as EditText
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as EditText
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as EditText
        this.mboundView9.tag = null
        setRootTag(root)
        this.mCallback35 = BindingClickListener(this, 7)
        this.mCallback30 = BindingClickListener(this, 2)
        this.mCallback36 = BindingClickListener(this, 8)
        this.mCallback32 = BindingClickListener(this, 4)
        this.mCallback31 = BindingClickListener(this, 3)
        this.mCallback33 = BindingClickListener(this, 5)
        this.mCallback29 = BindingClickListener(this, 1)
        this.mCallback34 = BindingClickListener(this, 6)
        invalidateAll()
    }

    /**
     * sourceId is the number given to each BindingClickListener in init. Ids 1 to 3 pick a speed,
     * and 4 to 8 show a tip for one setting.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                // A click before a viewModel is set does nothing.
                val viewModel = this.mViewModel
                viewModel?.selectSpeed(1)
            }

            2 -> {
                val viewModel = this.mViewModel
                viewModel?.selectSpeed(2)
            }

            3 -> {
                val viewModel = this.mViewModel
                viewModel?.selectSpeed(3)
            }

            4 -> {
                run {
                    // A click before a page is set shows no tip.
                    val page = this.mPage
                    if (page != null) {
                        page.showTips(
                            "按压屏幕时长",
                            "模拟手指点击时与屏幕的接触时长"
                        )
                    }
                }
            }

            5 -> {
                run {
                    val page = this.mPage
                    page?.showTips(
                        "点击事件间隔",
                        "事件执行完毕后距下一次执行的间隔时间"
                    )
                }
            }

            6 -> {
                run {
                    val page = this.mPage
                    if (page != null) {
                        page.showTips(
                            "防检测间隔随机偏移最大值",
                            "防止反作弊软件的检测，下次执行点击事件间隔时间偏移一个值"
                        )
                    }
                }
            }

            7 -> {
                run {
                    val page = this.mPage
                    page?.showTips(
                        "防检测点击位置随机偏移最大值",
                        "防止反作弊软件的检测，下次执行点击事件的位置随机偏移一个值"
                    )
                }
            }

            8 -> {
                run {
                    val page = this.mPage
                    page?.showTips(
                        "循环次数",
                        "此事件执行的次数：0代表无限循环"
                    )
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        var pageOnClickSaveListener: OnClickListenerImpl? = null
        // 0x280 is the page bit (128) plus the invalidateAll bit (512). The listener object is
        // created once and reused, and only its target page is replaced.
        if (dirtyFlags and 0x280L != 0L && page != null) {
            // read page::onClickSave
            var listener = this.mPageOnClickSaveAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                this.mPageOnClickSaveAndroidViewViewOnClickListener = listener
            }
            // page is not null here, so setValue returns the listener. Without a page the variable
            // stays null and the save view's click is cleared rather than left on an old page.
            pageOnClickSaveListener = listener.setValue(page)
        }
        var speed1TextColor = 0
        var speed1Background: Drawable? = null
        var speed2TextColor = 0
        var speed2Background: Drawable? = null
        var speed3TextColor = 0
        var speed3Background: Drawable? = null
        var repeatGapText: String? = null
        var durationText: String? = null
        var repeatGapRandomMaxOffsetText: String? = null
        var repeatCountText: String? = null
        var repeatClickPositionRandomMaxOffsetText: String? = null
        // 0x37f covers bits 0 to 6 plus the viewModel and invalidateAll bits. The page bit (128)
        // alone skips all value reads.
        if (dirtyFlags and 0x37fL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                // read viewModel.oSpeed
                val oSpeed = viewModel?.oSpeed
                // Registration id 0 must match case 0 in onFieldChange, which sets bit 1 when the
                // speed LiveData changes.
                updateLiveDataRegistration(0, oSpeed)
                // safeUnbox turns a missing viewModel, LiveData or value into 0. Then none of the
                // three options matches and all three get the unselected colour and no background.
                val speed = ViewDataBinding.safeUnbox(oSpeed?.value)
                val isSpeed2 = speed == 2
                val isSpeed1 = speed == 1
                val isSpeed3 = speed == 3
                if (dirtyFlags and 0x301L != 0L) {
                    dirtyFlags = if (isSpeed2) {
                        dirtyFlags or 0x80000L or 0x200000L
                    } else {
                        dirtyFlags or 0x40000L or 0x100000L
                    }
                }
                if (dirtyFlags and 0x301L != 0L) {
                    dirtyFlags = if (isSpeed1) {
                        dirtyFlags or 0x2000L or 0x20000L
                    } else {
                        dirtyFlags or 0x1000L or 0x10000L
                    }
                }
                if (dirtyFlags and 0x301L != 0L) {
                    dirtyFlags = if (isSpeed3) {
                        dirtyFlags or 0x800L or 0x8000L
                    } else {
                        dirtyFlags or 0x400L or 0x4000L
                    }
                }
                // the selected speed option is highlighted
                speed2TextColor = Color.parseColor(if (isSpeed2) "#252C3F" else "#707580")
                speed2Background = if (isSpeed2) AppCompatResources.getDrawable(mboundView2.context, 2131166106) else null
                speed1TextColor = Color.parseColor(if (isSpeed1) "#252C3F" else "#707580")
                speed1Background = if (isSpeed1) AppCompatResources.getDrawable(mboundView1.context, 2131166106) else null
                speed3TextColor = Color.parseColor(if (isSpeed3) "#252C3F" else "#707580")
                speed3Background = if (isSpeed3) AppCompatResources.getDrawable(mboundView3.context, 2131166106) else null
            }
            if (dirtyFlags and 0x37eL != 0L) {
                // read viewModel.oClickParams
                val oClickParams = viewModel?.oClickParams
                // Registration id 4 ties the click-params LiveData to case 4 in onFieldChange,
                // which sets bit 0x10. Swapping in a new params object re-reads every field below.
                updateLiveDataRegistration(4, oClickParams)
                // read viewModel.oClickParams.getValue()
                val clickParams: AutoClickEventParams? = oClickParams?.value
                // Each field is re-registered with its own id: 1 to 3, 5 and 6. This moves observation
                // to the fields of the current params object and drops the old one.
                if (dirtyFlags and 0x312L != 0L) {
                    val repeatGap = clickParams?.repeatGap
                    updateRegistration(1, repeatGap)
                    // A missing params object or field shows as "0". For example, a null repeatGap
                    // binds the text "0", not an empty field.
                    repeatGapText = (repeatGap?.get() ?: 0L).toString()
                }
                if (dirtyFlags and 0x314L != 0L) {
                    val duration = clickParams?.duration
                    updateRegistration(2, duration)
                    durationText = (duration?.get() ?: 0L).toString()
                }
                if (dirtyFlags and 0x318L != 0L) {
                    val repeatGapRandomMaxOffset = clickParams?.repeatGapRandomMaxOffset
                    updateRegistration(3, repeatGapRandomMaxOffset)
                    repeatGapRandomMaxOffsetText = (repeatGapRandomMaxOffset?.get() ?: 0L).toString()
                }
                if (dirtyFlags and 0x330L != 0L) {
                    val repeatCount = clickParams?.repeatCount
                    updateRegistration(5, repeatCount)
                    repeatCountText = (repeatCount?.get() ?: 0).toString()
                }
                if (dirtyFlags and 0x350L != 0L) {
                    val repeatClickPositionRandomMaxOffset = clickParams?.repeatClickPositionRandomMaxOffset
                    updateRegistration(6, repeatClickPositionRandomMaxOffset)
                    repeatClickPositionRandomMaxOffsetText =
                        (repeatClickPositionRandomMaxOffset?.get() ?: 0).toString()
                }
            }
        }
        if (dirtyFlags and 0x301L != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, speed1Background)
            mboundView1.setTextColor(speed1TextColor)
            mboundView2.setTextColor(speed2TextColor)
            ViewBindingAdapter.setBackground(mboundView2, speed2Background)
            ViewBindingAdapter.setBackground(mboundView3, speed3Background)
            mboundView3.setTextColor(speed3TextColor)
        }
        // 512 is set only by invalidateAll. Click callbacks and text watchers are therefore
        // attached once per full rebind, not on every value change.
        if (dirtyFlags and 512L != 0L) {
            BindingAdapters.setOnClick(
                mboundView1,
                mCallback29
            )
            BindingAdapters.setOnClick(
                mboundView10,
                mCallback35
            )
            // The watcher sends each edit back through the matching InverseBindingListener.
            TextViewBindingAdapter.setTextWatcher(
                mboundView11, null,
                null,
                null, mboundView11androidTextAttrChanged
            )
            BindingAdapters.setOnClick(
                mboundView12,
                mCallback36
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView13, null,
                null,
                null, mboundView13androidTextAttrChanged
            )
            BindingAdapters.setOnClick(
                mboundView2,
                mCallback30
            )
            BindingAdapters.setOnClick(
                mboundView3,
                mCallback31
            )
            BindingAdapters.setOnClick(
                mboundView4,
                mCallback32
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView5, null,
                null,
                null, mboundView5androidTextAttrChanged
            )
            BindingAdapters.setOnClick(
                mboundView6,
                mCallback33
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView7, null,
                null,
                null, mboundView7androidTextAttrChanged
            )
            BindingAdapters.setOnClick(
                mboundView8,
                mCallback34
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView9, null,
                null,
                null, mboundView9androidTextAttrChanged
            )
        }
        // TextViewBindingAdapter.setText leaves the EditText alone when the text is equal. An edit
        // that is written back and then re-bound does not reset the cursor or loop.
        if (dirtyFlags and 848L != 0L) {
            TextViewBindingAdapter.setText(
                mboundView11,
                repeatClickPositionRandomMaxOffsetText
            )
        }
        if (dirtyFlags and 816L != 0L) {
            TextViewBindingAdapter.setText(
                mboundView13,
                repeatCountText
            )
        }
        if (dirtyFlags and 640L != 0L) {
            BindingAdapters.setOnClick(
                mboundView14,
                pageOnClickSaveListener
            )
        }
        if (dirtyFlags and 788L != 0L) {
            TextViewBindingAdapter.setText(
                mboundView5,
                durationText
            )
        }
        if (dirtyFlags and 786L != 0L) {
            TextViewBindingAdapter.setText(
                mboundView7,
                repeatGapText
            )
        }
        if (dirtyFlags and 792L != 0L) {
            TextViewBindingAdapter.setText(
                mboundView9,
                repeatGapRandomMaxOffsetText
            )
        }
    }

    /**
     * Each handler reacts only to fieldId 0, meaning the whole value changed. It marks one dirty
     * bit and returns true so a rebind is scheduled.
     */
    private fun onChangeViewModelOClickParams(data: MutableLiveData<AutoClickEventParams>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x10 makes every params field be re-read.
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOClickParamsDuration(observable: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 4 refreshes only the duration text.
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOClickParamsRepeatClickPositionRandomMaxOffset(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x40 refreshes only the position-offset text.
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOClickParamsRepeatCount(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x20 refreshes only the repeat-count text.
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOClickParamsRepeatGap(observable: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 refreshes only the repeat-gap text.
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOClickParamsRepeatGapRandomMaxOffset(observable: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 8 refreshes only the gap-offset text.
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOSpeed(data: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 1 refreshes only the three speed options.
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The flags are replaced rather than OR-ed, because bit 512 alone is enough to pass every mask
     * in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 512
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // localFieldId is the id given in updateLiveDataRegistration or updateRegistration. Ids
        // outside 0 to 6 return false and schedule nothing.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOSpeed(obj as MutableLiveData<Int>?, fieldId)
            }

            1 -> {
                return onChangeViewModelOClickParamsRepeatGap(obj as ObservableLong?, fieldId)
            }

            2 -> {
                return onChangeViewModelOClickParamsDuration(obj as ObservableLong?, fieldId)
            }

            3 -> {
                return onChangeViewModelOClickParamsRepeatGapRandomMaxOffset(obj as ObservableLong?, fieldId)
            }

            4 -> {
                return onChangeViewModelOClickParams(obj as MutableLiveData<AutoClickEventParams>?, fieldId)
            }

            5 -> {
                return onChangeViewModelOClickParamsRepeatCount(obj as ObservableInt?, fieldId)
            }

            6 -> {
                return onChangeViewModelOClickParamsRepeatClickPositionRandomMaxOffset(
                    obj as ObservableInt?,
                    fieldId
                )
            }
        }
        return false
    }

    /**
     * Bit 128 re-binds only the save click listener.
     */
    override fun setPage(page: ClickParamsSettingFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(128L)
        }
        // 21 must stay the same id that setVariable accepts for the page.
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 21 or 25, so callers can tell the variable was not
     * taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as ClickParamsSettingFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as ClickParamsSettingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 256 passes every mask that reads the viewModel, so the speed and all params are re-read.
     */
    override fun setViewModel(viewModel: ClickParamsSettingViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(256L)
        }
        // 25 must stay the same id that setVariable accepts for the viewModel.
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * A single instance is kept per binding and retargeted through setValue. Clicks while no page
     * is held do nothing.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ClickParamsSettingFragment? = null

        override fun onClick(view: View?) {
            this.value?.apply {
                // launch returns at once, so the reload and the toast below run without waiting
                // for this block to finish.
                launch {
                    AutoScriptDefaults.saveClickParams()
                }
                AutoScriptDefaults.reloadParams()
                ToastUtil.show(requireContext(), "保存成功")
            }
        }

        fun setValue(value: ClickParamsSettingFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Both are null because this layout has no included layouts and no views picked out by id.
     * mapBindings then fills only the bound views.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
