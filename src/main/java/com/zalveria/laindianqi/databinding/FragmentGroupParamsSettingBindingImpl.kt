package com.zalveria.laindianqi.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import adapter.BindingAdapters
import callback.BindingClickListener
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.data.bean.AutoEventParams
import com.zalveria.laindianqi.data.bean.AutoGroupEventParams
import com.zalveria.laindianqi.module.mine.params.group.GroupParamsSettingFragment
import com.zalveria.laindianqi.module.mine.params.group.GroupParamsSettingViewModel
import com.zalveria.laindianqi.module.mine.params.group.SaveGroupParamsAction
import kotlinx.coroutines.launch
import util.NumberParser
import util.ToastUtil

class FragmentGroupParamsSettingBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : FragmentGroupParamsSettingBinding(bindingComponent, root, 7), BindingClickListener.CallbackHandler {

    constructor(@Nullable bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))

    private var mPageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private val mboundView11androidTextAttrChanged = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView11)
        val viewModel = mViewModel
        if (viewModel != null) {
            val groupParams = viewModel.groupParams
            if (groupParams != null) {
                val value: AutoGroupEventParams? = groupParams.value
                if (value != null) {
                    val eventGapRandomMaxOffset = value.eventGapRandomMaxOffset
                    if (eventGapRandomMaxOffset != null) {
                        eventGapRandomMaxOffset.set(NumberParser.parseLong(textString))
                    }
                }
            }
        }
    }

    private val mboundView13androidTextAttrChanged = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView13)
        val viewModel = mViewModel
        if (viewModel != null) {
            val groupParams = viewModel.groupParams
            if (groupParams != null) {
                val value: AutoEventParams? = groupParams.value
                if (value != null) {
                    val repeatCount = value.repeatCount
                    if (repeatCount != null) {
                        repeatCount.set(NumberParser.parseInt(textString))
                    }
                }
            }
        }
    }

    private val mboundView5androidTextAttrChanged = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView5)
        val viewModel = mViewModel
        if (viewModel != null) {
            val groupParams = viewModel.groupParams
            if (groupParams != null) {
                val value: AutoGroupEventParams? = groupParams.value
                if (value != null) {
                    val eventGap = value.eventGap
                    if (eventGap != null) {
                        eventGap.set(NumberParser.parseLong(textString))
                    }
                }
            }
        }
    }

    private val mboundView7androidTextAttrChanged = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView7)
        val viewModel = mViewModel
        if (viewModel != null) {
            val groupParams = viewModel.groupParams
            if (groupParams != null) {
                val value: AutoEventParams? = groupParams.value
                if (value != null) {
                    val repeatGap = value.repeatGap
                    if (repeatGap != null) {
                        repeatGap.set(NumberParser.parseLong(textString))
                    }
                }
            }
        }
    }

    private val mboundView9androidTextAttrChanged = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView9)
        val viewModel = mViewModel
        if (viewModel != null) {
            val groupParams = viewModel.groupParams
            if (groupParams != null) {
                val value: AutoEventParams? = groupParams.value
                if (value != null) {
                    val repeatGapRandomMaxOffset = value.repeatGapRandomMaxOffset
                    if (repeatGapRandomMaxOffset != null) {
                        repeatGapRandomMaxOffset.set(NumberParser.parseLong(textString))
                    }
                }
            }
        }
    }

    private var mDirtyFlags = -1L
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

    @Nullable
    private val mCallback6: View.OnClickListener?

    @Nullable
    private val mCallback2: View.OnClickListener?

    @Nullable
    private val mCallback5: View.OnClickListener?

    @Nullable
    private val mCallback1: View.OnClickListener?

    @Nullable
    private val mCallback8: View.OnClickListener?

    @Nullable
    private val mCallback4: View.OnClickListener?

    @Nullable
    private val mCallback7: View.OnClickListener?

    @Nullable
    private val mCallback3: View.OnClickListener?

    // Dirty flag bits: 0x1 speed, 0x2 repeatCount, 0x4 eventGapRandomMaxOffset, 0x8 groupParams,
    // 0x10 repeatGapRandomMaxOffset, 0x20 eventGap, 0x40 repeatGap, 0x80 page, 0x100 viewModel, 0x200 initial bind
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        val pageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl?
        if (dirtyFlags and 0x280L != 0L && page != null) {
            var listener = mPageOnClickSaveAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickSaveAndroidViewViewOnClickListener = listener
            }
            pageOnClickSaveAndroidViewViewOnClickListener = listener.setValue(page)
        } else {
            pageOnClickSaveAndroidViewViewOnClickListener = null
        }
        var repeatCountToString: String? = null
        var eventGapRandomMaxOffsettoString: String? = null
        var repeatGapRandomMaxOffsettoString: String? = null
        var eventGaptoString: String? = null
        var repeatGaptoString: String? = null
        var speed1Background: Drawable? = null
        var speed3Background: Drawable? = null
        var speed2Background: Drawable? = null
        var speed1TextColor = 0
        var speed3TextColor = 0
        var speed2TextColor = 0
        if (dirtyFlags and 0x37fL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                val viewModelOSpeed = viewModel?.speed
                updateLiveDataRegistration(0, viewModelOSpeed)
                val safeUnboxviewModelOSpeed = safeUnbox(viewModelOSpeed?.value)
                val speedEquals2 = safeUnboxviewModelOSpeed == 2
                val speedEquals1 = safeUnboxviewModelOSpeed == 1
                val speedEquals3 = safeUnboxviewModelOSpeed == 3
                if (dirtyFlags and 0x301L != 0L) {
                    dirtyFlags = dirtyFlags or (if (speedEquals2) 0x80000L or 0x200000L else 0x40000L or 0x100000L)
                }
                if (dirtyFlags and 0x301L != 0L) {
                    dirtyFlags = dirtyFlags or (if (speedEquals1) 0x2000L or 0x20000L else 0x1000L or 0x10000L)
                }
                if (dirtyFlags and 0x301L != 0L) {
                    dirtyFlags = dirtyFlags or (if (speedEquals3) 0x800L or 0x8000L else 0x400L or 0x4000L)
                }
                speed2TextColor = Color.parseColor(if (speedEquals2) "#252C3F" else "#707580")
                speed2Background = if (speedEquals2) AppCompatResources.getDrawable(mboundView2.context, 2131166106) else null
                speed1TextColor = Color.parseColor(if (speedEquals1) "#252C3F" else "#707580")
                speed1Background = if (speedEquals1) AppCompatResources.getDrawable(mboundView1.context, 2131166106) else null
                speed3TextColor = Color.parseColor(if (speedEquals3) "#252C3F" else "#707580")
                speed3Background = if (speedEquals3) AppCompatResources.getDrawable(mboundView3.context, 2131166106) else null
            }
            if (dirtyFlags and 0x37eL != 0L) {
                val viewModelOGroupParams = viewModel?.groupParams
                updateLiveDataRegistration(3, viewModelOGroupParams)
                val viewModelOGroupParamsValue: AutoGroupEventParams? = viewModelOGroupParams?.value
                if (dirtyFlags and 0x30aL != 0L) {
                    val viewModelOGroupParamsRepeatCount = viewModelOGroupParamsValue?.repeatCount
                    updateRegistration(1, viewModelOGroupParamsRepeatCount)
                    repeatCountToString = (viewModelOGroupParamsRepeatCount?.get() ?: 0).toString()
                }
                if (dirtyFlags and 0x30cL != 0L) {
                    val viewModelOGroupParamsEventGapRandomMaxOffset = viewModelOGroupParamsValue?.eventGapRandomMaxOffset
                    updateRegistration(2, viewModelOGroupParamsEventGapRandomMaxOffset)
                    eventGapRandomMaxOffsettoString = (viewModelOGroupParamsEventGapRandomMaxOffset?.get() ?: 0L).toString()
                }
                if (dirtyFlags and 0x318L != 0L) {
                    val viewModelOGroupParamsRepeatGapRandomMaxOffset = viewModelOGroupParamsValue?.repeatGapRandomMaxOffset
                    updateRegistration(4, viewModelOGroupParamsRepeatGapRandomMaxOffset)
                    repeatGapRandomMaxOffsettoString = (viewModelOGroupParamsRepeatGapRandomMaxOffset?.get() ?: 0L).toString()
                }
                if (dirtyFlags and 0x328L != 0L) {
                    val viewModelOGroupParamsEventGap = viewModelOGroupParamsValue?.eventGap
                    updateRegistration(5, viewModelOGroupParamsEventGap)
                    eventGaptoString = (viewModelOGroupParamsEventGap?.get() ?: 0L).toString()
                }
                if (dirtyFlags and 0x348L != 0L) {
                    val viewModelOGroupParamsRepeatGap = viewModelOGroupParamsValue?.repeatGap
                    updateRegistration(6, viewModelOGroupParamsRepeatGap)
                    repeatGaptoString = (viewModelOGroupParamsRepeatGap?.get() ?: 0L).toString()
                }
            }
        }
        if (dirtyFlags and 0x301L != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, speed1Background)
            mboundView1.setTextColor(speed1TextColor)
            ViewBindingAdapter.setBackground(mboundView2, speed2Background)
            mboundView2.setTextColor(speed2TextColor)
            ViewBindingAdapter.setBackground(mboundView3, speed3Background)
            mboundView3.setTextColor(speed3TextColor)
        }
        if (dirtyFlags and 0x200L != 0L) {
            BindingAdapters.setOnClick(mboundView1, mCallback1)
            BindingAdapters.setOnClick(mboundView10, mCallback7)
            TextViewBindingAdapter.setTextWatcher(mboundView11, null, null, null, mboundView11androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView12, mCallback8)
            TextViewBindingAdapter.setTextWatcher(mboundView13, null, null, null, mboundView13androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView2, mCallback2)
            BindingAdapters.setOnClick(mboundView3, mCallback3)
            BindingAdapters.setOnClick(mboundView4, mCallback4)
            TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, mboundView5androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView6, mCallback5)
            TextViewBindingAdapter.setTextWatcher(mboundView7, null, null, null, mboundView7androidTextAttrChanged)
            BindingAdapters.setOnClick(mboundView8, mCallback6)
            TextViewBindingAdapter.setTextWatcher(mboundView9, null, null, null, mboundView9androidTextAttrChanged)
        }
        if (dirtyFlags and 0x30cL != 0L) {
            TextViewBindingAdapter.setText(mboundView11, eventGapRandomMaxOffsettoString)
        }
        if (dirtyFlags and 0x30aL != 0L) {
            TextViewBindingAdapter.setText(mboundView13, repeatCountToString)
        }
        if (dirtyFlags and 0x280L != 0L) {
            BindingAdapters.setOnClick(mboundView14, pageOnClickSaveAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0x328L != 0L) {
            TextViewBindingAdapter.setText(mboundView5, eventGaptoString)
        }
        if (dirtyFlags and 0x348L != 0L) {
            TextViewBindingAdapter.setText(mboundView7, repeatGaptoString)
        }
        if (dirtyFlags and 0x318L != 0L) {
            TextViewBindingAdapter.setText(mboundView9, repeatGapRandomMaxOffsettoString)
        }
    }

    private fun onChangeViewModelOGroupParams(
            viewModelOGroupParams: MutableLiveData<AutoGroupEventParams?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOGroupParamsEventGap(
            viewModelOGroupParams: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOGroupParamsEventGapRandomMaxOffset(
            viewModelOGroupParams: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOGroupParamsRepeatCount(
            viewModelOGroupParams: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOGroupParamsRepeatGap(
            viewModelOGroupParams: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOGroupParamsRepeatGapRandomMaxOffset(
            viewModelOGroupParams: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOSpeed(
            viewModelOSpeed: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        val page = mPage
        val viewModel = mViewModel
        when (sourceId) {
            6 -> {
                if (page != null) {
                    page.showTips("防检测组时间间隔随机偏移最大值", "防止反作弊软件的检测，下次执行组事件间隔时间偏移一个值")
                }
            }
            2 -> {
                if (viewModel != null) {
                    viewModel.setSpeed(2)
                }
            }
            5 -> {
                if (page != null) {
                    page.showTips("组循环时间间隔", "组内所有事件执行完毕后距下一次执行的间隔时间")
                }
            }
            1 -> {
                if (viewModel != null) {
                    viewModel.setSpeed(1)
                }
            }
            8 -> {
                if (page != null) {
                    page.showTips("循环次数", "此事件执行的次数：0代表无限循环")
                }
            }
            4 -> {
                if (page != null) {
                    page.showTips("组内事件时间间隔", "2个或以上的事件自动成组，事件之间的时间间隔")
                }
            }
            7 -> {
                if (page != null) {
                    page.showTips("防检测组内事件间隔随机偏移最大值", "防止反作弊软件的检测，执行组内事件的间隔时间随机偏移一个值")
                }
            }
            3 -> {
                if (viewModel != null) {
                    viewModel.setSpeed(3)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOSpeed(`object` as MutableLiveData<Int?>?, fieldId)
            1 -> return onChangeViewModelOGroupParamsRepeatCount(`object` as ObservableInt?, fieldId)
            2 -> return onChangeViewModelOGroupParamsEventGapRandomMaxOffset(`object` as ObservableLong?, fieldId)
            3 -> return onChangeViewModelOGroupParams(`object` as MutableLiveData<AutoGroupEventParams?>?, fieldId)
            4 -> return onChangeViewModelOGroupParamsRepeatGapRandomMaxOffset(`object` as ObservableLong?, fieldId)
            5 -> return onChangeViewModelOGroupParamsEventGap(`object` as ObservableLong?, fieldId)
            6 -> return onChangeViewModelOGroupParamsRepeatGap(`object` as ObservableLong?, fieldId)
        }
        return false
    }

    override fun setPage(@Nullable page: GroupParamsSettingFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as GroupParamsSettingFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as GroupParamsSettingViewModel?)
        }
        return true
    }

    override fun setViewModel(@Nullable viewModel: GroupParamsSettingViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: GroupParamsSettingFragment? = null
        override fun onClick(arg0: View) {
            val value = this.value!!
            value.launch(block = SaveGroupParamsAction())
            AutoScriptDefaults.reloadParams()
            ToastUtil.show(value.requireContext(), "保存成功")
        }

        fun setValue(value: GroupParamsSettingFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as EditText
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as EditText
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as TextView
        mboundView14.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as EditText
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as EditText
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as EditText
        mboundView9.setTag(null)
        setRootTag(root)
        // listeners
        mCallback6 = BindingClickListener(this, 6)
        mCallback2 = BindingClickListener(this, 2)
        mCallback5 = BindingClickListener(this, 5)
        mCallback1 = BindingClickListener(this, 1)
        mCallback8 = BindingClickListener(this, 8)
        mCallback4 = BindingClickListener(this, 4)
        mCallback7 = BindingClickListener(this, 7)
        mCallback3 = BindingClickListener(this, 3)
        invalidateAll()
    }
}
