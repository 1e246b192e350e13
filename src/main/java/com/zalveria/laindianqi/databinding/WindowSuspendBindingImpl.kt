/*
 * Binds a floating control window's views to an AutoScriptController and an item-click listener,
 * and updates only the parts that changed. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * reads the controller's LiveData values, and applies labels, drawables, visibility and click
 * listeners to the views. Nine small listener classes each hold the current controller and turn a
 * button press into a call on it, such as starting or cancelling a script run. Two included
 * event-list bindings receive the current group and the click listener, and they rebind after this
 * binding's own pass.
 */
package com.zalveria.laindianqi.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zalveria.laindianqi.BR
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.autoscript.SelectEventAction
import com.zalveria.laindianqi.autoscript.AutoScriptController
import com.zalveria.laindianqi.autoscript.RunFinishedAction
import com.zalveria.laindianqi.autoscript.SaveEventCoroutine
import com.zalveria.laindianqi.autoscript.ScriptRunCoroutine
import com.zalveria.laindianqi.widget.SuspendFrameLayout
import adapter.BindingAdapters
import util.LiveDataUtils
import util.ToastUtil
import util.DisplayUtils
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logger.LogUtil

/**
 * The private constructor takes the views array filled by mapBindings. Slots 1 and 12 are the two
 * FrameLayouts that host the left and right event lists. The number 5 is the count of LiveData
 * slots watched through onFieldChange.
 */
class WindowSuspendBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any>) : WindowSuspendBinding(component, view, 5, os[1] as FrameLayout, os[12] as FrameLayout) {

    /**
     * Handler for the exit button. It calls reset on the controller stored by the most recent
     * rebind.
     */
    class OnClickListenerImpl : View.OnClickListener {


        private var value: AutoScriptController? = null

        /**
         * When the controller is null this returns null, so a view bound without a controller gets
         * a null listener instead of this instance. Every listener class below uses the same
         * pattern.
         */
        fun setValue(value: AutoScriptController?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * The non-null assertion depends on this instance being handed out only after setValue
         * received a non-null controller.
         */
        override fun onClick(view: View) {
            value!!.reset()
        }
    }

    /**
     * Handler for the group button. If the current group has fewer than two events, only a toast
     * is shown. Otherwise mAction.onStop() is called. For example, one event gives the toast and
     * two events call onStop.
     */
    class OnClickListenerImpl1 : View.OnClickListener {


        private var value: AutoScriptController? = null

        fun setValue(value: AutoScriptController?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            if (value!!.currentGroup.events.size < 2) {
                ToastUtil.show(value!!.application, "只有两个或两个以上事件才能自动成为组")
            } else {
                value!!.mAction.onStop()
            }
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {


        private var value: AutoScriptController? = null

        fun setValue(value: AutoScriptController?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Each click launches a new coroutine on a fresh MainScope that runs SaveEventCoroutine
         * with the controller. The Job is not stored, so nothing here cancels or merges repeated
         * clicks.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            MainScope().launch(block = SaveEventCoroutine(value))
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {


        private var value: AutoScriptController? = null

        fun setValue(value: AutoScriptController?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Flips pointIsHide. The change returns through onFieldChange slot 2 and swaps the label
         * and top drawable of toggleShowButton on the next pass.
         */
        override fun onClick(view: View) {
            LiveDataUtils.toggle(value!!.pointIsHide)
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {


        private var value: AutoScriptController? = null

        fun setValue(value: AutoScriptController?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Handler for the add button. It forwards to mAction.onStart().
         */
        override fun onClick(view: View) {
            value!!.mAction.onStart()
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {


        private var value: AutoScriptController? = null

        fun setValue(value: AutoScriptController?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val value = this.value!!
            // Picks the list's side before toggling it. eventListIsLeft becomes true when
            // mAction.range.first is greater than the screen centre X. For example, with centre
            // 540, a value of 700 gives true and the left list is used, while 300 gives false and
            // the right list is used.
            value.eventListIsLeft.value = value.mAction.range.first > DisplayUtils.getScreenCenterX(value.application)
            // Both LiveData writes happen before the rebind runs, so the following executeBindings
            // pass sees the new side and the new shown state together.
            LiveDataUtils.toggle(value.eventListIsShow)
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {


        private var value: AutoScriptController? = null

        fun setValue(value: AutoScriptController?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // Flips suspendIsFold. executeBindings maps this value to the label and right drawable
            // of toggleFoldText and to the visibility of foldableLayout.
            LiveDataUtils.toggle(this.value!!.suspendIsFold)
        }
    }

    class OnClickListenerImpl7 : View.OnClickListener {


        private var value: AutoScriptController? = null

        fun setValue(value: AutoScriptController?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * One button both starts and stops a run, chosen by the current value of isRunning.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            value.isRunning.let { isRunning ->
                if (isRunning.value == true) {
                    // Stopping cancels the manager's job if there is one and clears isRunning
                    // straight away, without waiting for the coroutine to finish.
                    value.mAutoScriptManager.job?.cancel()
                    isRunning.value = false
                } else {
                    // A group with no events cannot start. Only a toast is shown, and isRunning
                    // stays false.
                    if (value.currentGroup.events.isEmpty()) {
                        ToastUtil.show(value.application, "请先添加事件")
                    } else {
                        // Starting folds the window and marks the run active. The next rebind
                        // therefore collapses foldableLayout and switches the run button's label
                        // and icon.
                        value.suspendIsFold.value = true
                        isRunning.value = true
                        LogUtil.log("start run script")
                        val manager = value.mAutoScriptManager
                        val autoScriptEntity = value.currentGroup
                        val autoEventRunCallback = SelectEventAction(value)
                        val finishCallback = RunFinishedAction(value)
                        // Any earlier job is cancelled before the new launch, so the manager keeps
                        // at most one run job.
                        manager.job?.cancel()
                        // ScriptRunCoroutine receives the current group and two callbacks built
                        // from the same controller. The resulting Job is stored on the manager so
                        // a later stop click can cancel it.
                        manager.job = MainScope().launch(block = ScriptRunCoroutine(autoScriptEntity, autoEventRunCallback, finishCallback))
                    }
                }
            }
        }
    }

    class OnClickListenerImpl8 : View.OnClickListener {


        private var value: AutoScriptController? = null

        fun setValue(value: AutoScriptController?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val value = this.value!!
            // Finds the first event whose selected flag is set. indexOfFirst gives -1 when no
            // event is selected, and that value is passed to removeEvent unchanged.
            val selectedIndex: Int = value.currentGroup.events.indexOfFirst { it.selected.get() }
            value.removeEvent(selectedIndex)
        }
    }

    /**
     * Pending-update bits. 0x1 is eventListIsShow, 0x2 isRunning, 0x4 pointIsHide, 0x8
     * suspendIsFold, 0x10 eventListIsLeft, 0x20 eventClickListener, 0x40 viewModel and 0x80 full
     * invalidation. Higher bits are only set on the local copy inside executeBindings. The field
     * starts at -1, which means every bit is set, until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val leftEventList: LayoutSuspendEventListBinding
    private val rightEventList: LayoutSuspendEventListBinding
    private val exitButton: QMUIRoundButton
    private val runButton: QMUIRoundButton
    private val saveButton: QMUIRoundButton
    private val deleteButton: QMUIRoundButton
    private val eventButton: QMUIRoundButton
    private val toggleShowButton: QMUIRoundButton
    private val groupButton: QMUIRoundButton
    private val addButton: QMUIRoundButton
    private val foldableLayout: LinearLayout
    private val suspendLayout: SuspendFrameLayout
    private val toggleFoldText: TextView
    /**
     * The listener objects are created once and reused across rebinds. Each rebind only swaps the
     * controller they hold.
     */
    private var mViewModelOnClickExitAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mViewModelOnClickGroupSettingAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mViewModelOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mViewModelOnClickToggleShowAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mViewModelOnClickAddAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mViewModelOnClickEventAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mViewModelOnClickToggleFoldAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mViewModelOnClickSwitcherAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mViewModelOnClickDeleteAndroidViewViewOnClickListener: OnClickListenerImpl8? = null

    /**
     * mapBindings walks the view tree into a 15-slot array. The includes table makes it create the
     * two event-list bindings in slots 13 and 14.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 15, includes, viewsWithIds))

    /**
     * Casts each array slot to its typed field and clears the tags of the bound views. It then
     * registers both included bindings as children, so lifecycle and pending-state checks reach
     * them. Finally it calls invalidateAll so the first pass applies everything.
     */
    init {
        leftEventListLayout.tag = null
        leftEventList = os[13] as LayoutSuspendEventListBinding
        setContainedBinding(leftEventList)
        exitButton = os[10] as QMUIRoundButton
        exitButton.tag = null
        runButton = os[2] as QMUIRoundButton
        runButton.tag = null
        saveButton = os[9] as QMUIRoundButton
        saveButton.tag = null
        deleteButton = os[6] as QMUIRoundButton
        deleteButton.tag = null
        eventButton = os[4] as QMUIRoundButton
        eventButton.tag = null
        toggleShowButton = os[8] as QMUIRoundButton
        toggleShowButton.tag = null
        groupButton = os[7] as QMUIRoundButton
        groupButton.tag = null
        addButton = os[5] as QMUIRoundButton
        addButton.tag = null
        foldableLayout = os[3] as LinearLayout
        foldableLayout.tag = null
        suspendLayout = os[0] as SuspendFrameLayout
        suspendLayout.tag = null
        toggleFoldText = os[11] as TextView
        toggleFoldText.tag = null
        rightEventList = os[14] as LayoutSuspendEventListBinding
        setContainedBinding(rightEventList)
        rightEventListLayout.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included list has
     * pending bindings. Its own flags are read under the same lock that the writers use.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (leftEventList.hasPendingBindings()) {
            return true
        }
        return rightEventList.hasPendingBindings()
    }

    /**
     * Replaces all flags with 0x80, which every mask in executeBindings contains. It also
     * invalidates both children before requesting a rebind, so everything is reapplied.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        leftEventList.invalidateAll()
        rightEventList.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is eventListIsShow, 1
     * isRunning, 2 pointIsHide, 3 suspendIsFold and 4 eventListIsLeft. Any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOEventListIsShow(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOScriptIsRunning(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelOPointIsHide(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            3 -> {
                return onChangeViewModelOSuspendIsFold(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            4 -> {
                return onChangeViewModelOEventListIsLeft(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only a BR._all notification sets the bit and returns true. Any other field id leaves the
     * flags unchanged and returns false. The four handlers below follow the same rule with their
     * own bits.
     */
    private fun onChangeViewModelOEventListIsShow(ViewModelOEventListIsShow: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOScriptIsRunning(ViewModelOScriptIsRunning: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOPointIsHide(ViewModelOPointIsHide: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOSuspendIsFold(ViewModelOSuspendIsFold: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOEventListIsLeft(ViewModelOEventListIsLeft: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Passes the owner on to both included bindings, so their own LiveData observers follow the
     * same lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        leftEventList.lifecycleOwner = lifecycleOwner
        rightEventList.lifecycleOwner = lifecycleOwner
    }

    /**
     * Bit 0x20 only matches the 0xa0 block in executeBindings. A listener change therefore rebinds
     * just the two lists' click listeners and skips every controller read.
     */
    override fun setEventClickListener(eventClickListener: AutoScriptController.ItemClickListener?) {
        this.mEventClickListener = eventClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.eventClickListener)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is in every controller mask (0xc0, 0xc2, 0xc4, 0xc8, 0xd1). A new controller
     * therefore re-registers all five LiveData slots and reattaches all listeners.
     */
    override fun setViewModel(viewModel: AutoScriptController?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell the
     * value was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.eventClickListener == variableId) {
            setEventClickListener(variable as AutoScriptController.ItemClickListener?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AutoScriptController?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared while the lock is held. A change that arrives during
        // the pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var drawableRight: Drawable? = null
        var viewModelOEventListIsShowGetValue = false
        val eventClickListener = mEventClickListener
        val viewModel = mViewModel
        var viewModelOnClickExitAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelGetCurrentGroup: AutoScriptEntity? = null
        var viewModelOnClickGroupSettingAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var viewModelOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var viewModelOnClickToggleShowAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var viewModelOnClickAddAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var viewModelOEventListIsLeftGetValue = false
        var notViewModelOEventListIsLeftGetValue = false
        var viewModelOnClickEventAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var toggleShowDrawableTop: Drawable? = null
        var viewModelOnClickToggleFoldAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
        var foldableLayoutVisible = false
        var runDrawableTop: Drawable? = null
        var runLabel: String? = null
        var toggleShowLabel: String? = null
        var toggleFoldLabel: String? = null
        var viewModelOnClickSwitcherAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
        var viewModelOnClickDeleteAndroidViewViewOnClickListener: OnClickListenerImpl8? = null

        // 0xdf covers every source bit except 0x20. A change to the click listener alone therefore
        // skips all controller reads.
        if (dirtyFlags and 0xdfL != 0L) {

            // Runs on a new controller or a full invalidation. With a null controller the locals
            // stay null, and the views receive null listeners and a null group.
            if (dirtyFlags and 0xc0L != 0L) {

                if (viewModel != null) {
                    // read viewModel.currentGroup
                    viewModelGetCurrentGroup = viewModel.currentGroup
                    if (mViewModelOnClickExitAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickExitAndroidViewViewOnClickListener = OnClickListenerImpl()
                    }
                    viewModelOnClickExitAndroidViewViewOnClickListener = mViewModelOnClickExitAndroidViewViewOnClickListener!!.setValue(viewModel)

                    if (mViewModelOnClickGroupSettingAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickGroupSettingAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    }
                    viewModelOnClickGroupSettingAndroidViewViewOnClickListener = mViewModelOnClickGroupSettingAndroidViewViewOnClickListener!!.setValue(viewModel)

                    if (mViewModelOnClickSaveAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickSaveAndroidViewViewOnClickListener = OnClickListenerImpl2()
                    }
                    viewModelOnClickSaveAndroidViewViewOnClickListener = mViewModelOnClickSaveAndroidViewViewOnClickListener!!.setValue(viewModel)

                    if (mViewModelOnClickToggleShowAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickToggleShowAndroidViewViewOnClickListener = OnClickListenerImpl3()
                    }
                    viewModelOnClickToggleShowAndroidViewViewOnClickListener = mViewModelOnClickToggleShowAndroidViewViewOnClickListener!!.setValue(viewModel)

                    if (mViewModelOnClickAddAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAddAndroidViewViewOnClickListener = OnClickListenerImpl4()
                    }
                    viewModelOnClickAddAndroidViewViewOnClickListener = mViewModelOnClickAddAndroidViewViewOnClickListener!!.setValue(viewModel)

                    if (mViewModelOnClickEventAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickEventAndroidViewViewOnClickListener = OnClickListenerImpl5()
                    }
                    viewModelOnClickEventAndroidViewViewOnClickListener = mViewModelOnClickEventAndroidViewViewOnClickListener!!.setValue(viewModel)

                    if (mViewModelOnClickToggleFoldAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickToggleFoldAndroidViewViewOnClickListener = OnClickListenerImpl6()
                    }
                    viewModelOnClickToggleFoldAndroidViewViewOnClickListener = mViewModelOnClickToggleFoldAndroidViewViewOnClickListener!!.setValue(viewModel)

                    if (mViewModelOnClickSwitcherAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickSwitcherAndroidViewViewOnClickListener = OnClickListenerImpl7()
                    }
                    viewModelOnClickSwitcherAndroidViewViewOnClickListener = mViewModelOnClickSwitcherAndroidViewViewOnClickListener!!.setValue(viewModel)

                    if (mViewModelOnClickDeleteAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickDeleteAndroidViewViewOnClickListener = OnClickListenerImpl8()
                    }
                    viewModelOnClickDeleteAndroidViewViewOnClickListener = mViewModelOnClickDeleteAndroidViewViewOnClickListener!!.setValue(viewModel)
                }
            }
            // 0xd1 includes 0x10. A change to eventListIsLeft alone therefore re-reads
            // eventListIsShow as well, because both lists' visibility depends on both values.
            if (dirtyFlags and 0xd1L != 0L) {

                    // read viewModel.eventListIsShow
                    val viewModelOEventListIsShow = if (viewModel != null) viewModel.eventListIsShow else null
                    // Registering slot 0 moves observation to this LiveData, or drops it when the
                    // value is null. Later changes then reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelOEventListIsShow)

                    // read viewModel.eventListIsShow.getValue()
                    viewModelOEventListIsShowGetValue = ViewDataBinding.safeUnbox(if (viewModelOEventListIsShow != null) viewModelOEventListIsShow.value else null)
                    if (dirtyFlags and 0xd1L != 0L) {
                        // Records which branch was taken on the local copy: 0x800 and 0x800000
                        // when the list is shown, 0x400 and 0x400000 when it is hidden. Only the
                        // shown bits decide whether eventListIsLeft is read below.
                        if (viewModelOEventListIsShowGetValue) {
                            dirtyFlags = dirtyFlags or 0x800L
                            dirtyFlags = dirtyFlags or 0x800000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x400L
                            dirtyFlags = dirtyFlags or 0x400000L
                        }
                    }

            }
            if (dirtyFlags and 0xc2L != 0L) {

                    // read viewModel.isRunning
                    val viewModelGetIsRunning = if (viewModel != null) viewModel.isRunning else null
                    updateLiveDataRegistration(1, viewModelGetIsRunning)

                    // read viewModel.isRunning.getValue()
                    val viewModelGetIsRunningGetValue = ViewDataBinding.safeUnbox(if (viewModelGetIsRunning != null) viewModelGetIsRunning.value else null)
                    if (dirtyFlags and 0xc2L != 0L) {
                        if (viewModelGetIsRunningGetValue) {
                            dirtyFlags = dirtyFlags or 0x8000L
                            dirtyFlags = dirtyFlags or 0x80000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x4000L
                            dirtyFlags = dirtyFlags or 0x40000L
                        }
                    }
                    // safeUnbox has already turned a null controller, null LiveData or null value
                    // into false, so the run button shows its idle label and icon in those cases.
                    runLabel = if (viewModelGetIsRunningGetValue) "停止" else "启动"
                    runDrawableTop = AppCompatResources.getDrawable(runButton.context, if (viewModelGetIsRunningGetValue) 2131166120 else 2131166119)
            }
            if (dirtyFlags and 0xc4L != 0L) {

                    // read viewModel.pointIsHide
                    val viewModelOPointIsHide = if (viewModel != null) viewModel.pointIsHide else null
                    updateLiveDataRegistration(2, viewModelOPointIsHide)

                    // read viewModel.pointIsHide.getValue()
                    val viewModelOPointIsHideGetValue = ViewDataBinding.safeUnbox(if (viewModelOPointIsHide != null) viewModelOPointIsHide.value else null)
                    if (dirtyFlags and 0xc4L != 0L) {
                        if (viewModelOPointIsHideGetValue) {
                            dirtyFlags = dirtyFlags or 0x2000L
                            dirtyFlags = dirtyFlags or 0x20000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x1000L
                            dirtyFlags = dirtyFlags or 0x10000L
                        }
                    }
                    // The value of pointIsHide chooses both the top drawable and the label of
                    // toggleShowButton, and the two are applied together further down.
                    toggleShowDrawableTop = AppCompatResources.getDrawable(toggleShowButton.context, if (viewModelOPointIsHideGetValue) 2131166118 else 2131166113)
                    toggleShowLabel = if (viewModelOPointIsHideGetValue) "显示" else "隐藏"
            }
            if (dirtyFlags and 0xc8L != 0L) {

                    // read viewModel.suspendIsFold
                    val viewModelOSuspendIsFold = if (viewModel != null) viewModel.suspendIsFold else null
                    updateLiveDataRegistration(3, viewModelOSuspendIsFold)

                    // read viewModel.suspendIsFold.getValue()
                    val viewModelOSuspendIsFoldValue = ViewDataBinding.safeUnbox(if (viewModelOSuspendIsFold != null) viewModelOSuspendIsFold.value else null)
                    if (dirtyFlags and 0xc8L != 0L) {
                        if (viewModelOSuspendIsFoldValue) {
                            dirtyFlags = dirtyFlags or 0x200L
                            dirtyFlags = dirtyFlags or 0x200000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x100L
                            dirtyFlags = dirtyFlags or 0x100000L
                        }
                    }
                    toggleFoldLabel = if (viewModelOSuspendIsFoldValue) "展开" else "折叠"
                    if (viewModelOSuspendIsFoldValue) {
                        drawableRight = AppCompatResources.getDrawable(toggleFoldText.context, 2131166121)
                    } else {
                        drawableRight = AppCompatResources.getDrawable(toggleFoldText.context, 2131166111)
                    }
                    // Folded hides foldableLayout and unfolded shows it. The label and right
                    // drawable of toggleFoldText change in the same pass.
                    foldableLayoutVisible = !viewModelOSuspendIsFoldValue
            }
        }
        // the side of the event list is only read while the list is shown
        if (dirtyFlags and 0x800800L != 0L) {

                // read viewModel.eventListIsLeft
                val viewModelOEventListIsLeft = if (viewModel != null) viewModel.eventListIsLeft else null
                // When the list is hidden this block is skipped, so slot 4 keeps observing
                // whatever LiveData it was registered with before.
                updateLiveDataRegistration(4, viewModelOEventListIsLeft)

                // read viewModel.eventListIsLeft.getValue()
                viewModelOEventListIsLeftGetValue = ViewDataBinding.safeUnbox(if (viewModelOEventListIsLeft != null) viewModelOEventListIsLeft.value else null)
                if (dirtyFlags and 0x800000L != 0L) {
                    notViewModelOEventListIsLeftGetValue = !viewModelOEventListIsLeftGetValue
                }
        }
        var viewModelOEventListIsShowAndIsLeft = false
        var viewModelOEventListIsShowAndNotIsLeft = false
        // The left list is shown only when the list is shown and on the left side. The right list
        // is shown only when the list is shown and not on the left. For example, shown=true and
        // left=false gives left hidden and right visible. shown=false hides both, because the side
        // locals keep their default false.
        if (dirtyFlags and 0xd1L != 0L) {
            //  read viewModel.eventListIsShow.getValue() && viewModel.eventListIsLeft.getValue()
            viewModelOEventListIsShowAndIsLeft = if (viewModelOEventListIsShowGetValue) viewModelOEventListIsLeftGetValue else false
            //  read viewModel.eventListIsShow.getValue() && !viewModel.eventListIsLeft.getValue()
            viewModelOEventListIsShowAndNotIsLeft = if (viewModelOEventListIsShowGetValue) notViewModelOEventListIsLeftGetValue else false
        }

        if (dirtyFlags and 0xd1L != 0L) {
            BindingAdapters.setVisible(leftEventListLayout, viewModelOEventListIsShowAndIsLeft)
            BindingAdapters.setVisible(rightEventListLayout, viewModelOEventListIsShowAndNotIsLeft)
        }
        // Reattaches the current group to both lists and the listeners to their buttons. The
        // condition matches the one under which those values were computed.
        if (dirtyFlags and 0xc0L != 0L) {
            this.leftEventList.viewModel = viewModelGetCurrentGroup
            BindingAdapters.setOnClick(this.exitButton, viewModelOnClickExitAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.toggleFoldText, viewModelOnClickToggleFoldAndroidViewViewOnClickListener)
            this.rightEventList.viewModel = viewModelGetCurrentGroup
            BindingAdapters.setOnClick(this.runButton, viewModelOnClickSwitcherAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.eventButton, viewModelOnClickEventAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.addButton, viewModelOnClickAddAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.deleteButton, viewModelOnClickDeleteAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.groupButton, viewModelOnClickGroupSettingAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.toggleShowButton, viewModelOnClickToggleShowAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.saveButton, viewModelOnClickSaveAndroidViewViewOnClickListener)
        }
        // 0xa0 means the click listener changed or everything was invalidated. Both lists always
        // get the same listener.
        if (dirtyFlags and 0xa0L != 0L) {

            this.leftEventList.eventClickListener = eventClickListener
            this.rightEventList.eventClickListener = eventClickListener
        }
        // Applies the values computed in the suspendIsFold block, under the same mask, so the
        // label, drawable and visibility always change together.
        if (dirtyFlags and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(this.toggleFoldText, toggleFoldLabel)
            TextViewBindingAdapter.setDrawableRight(this.toggleFoldText, drawableRight)
            BindingAdapters.setVisible(this.foldableLayout, foldableLayoutVisible)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            TextViewBindingAdapter.setText(this.runButton, runLabel)
            TextViewBindingAdapter.setDrawableTop(this.runButton, runDrawableTop)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            TextViewBindingAdapter.setText(this.toggleShowButton, toggleShowLabel)
            TextViewBindingAdapter.setDrawableTop(this.toggleShowButton, toggleShowDrawableTop)
        }
        // The children rebind after this binding's own pass, so they see the group and listener
        // that were just assigned.
        executeBindingsOn(leftEventList)
        executeBindingsOn(rightEventList)
    }

    companion object {
        /**
         * Lists the included layouts for mapBindings. Host views 1 and 12 each contain a
         * layout_suspend_event_list, whose bindings go into slots 13 and 14.
         */
        private val includes: ViewDataBinding.IncludedLayouts?
        private val viewsWithIds: SparseIntArray?

        init {
            includes = ViewDataBinding.IncludedLayouts(15)
            includes!!.setIncludes(1, arrayOf("layout_suspend_event_list"), intArrayOf(13), intArrayOf(R.layout.layout_suspend_event_list))
            includes!!.setIncludes(12, arrayOf("layout_suspend_event_list"), intArrayOf(14), intArrayOf(R.layout.layout_suspend_event_list))
            // No views are registered through a separate id table. Every bound view is reached
            // through its slot in the mapBindings array.
            viewsWithIds = null
        }
    }
}
