/*
 * Binds the home screen's views to a HomeFragment page and a HomeViewModel, using a bit set of
 * dirty flags to decide which views to refresh. setPage, setViewModel and the three LiveData
 * change callbacks each OR in a bit, invalidateAll assigns one, and all of them lead to a rebind
 * request. executeBindings then takes and clears the flags under the object lock and runs only the
 * steps whose masks match. Six reusable click listener classes each hold the page and route a tap
 * to one of its actions, while the view model's three LiveData fields are observed through local
 * slots 0 to 2.
 */
package com.zalveria.laindianqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapter.BindingAdapters
import com.ahzy.base.util.FragmentStarter
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.util.ConfigHelper
import com.zalveria.laindianqi.BR
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import com.zalveria.laindianqi.module.main.home.HomeFragment
import com.zalveria.laindianqi.module.main.home.HomeViewModel
import com.zalveria.laindianqi.module.mine.MineFragment
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingFragment
import com.zalveria.laindianqi.module.mine.vip.VipFragment

class FragmentHomeBindingImpl : FragmentHomeBinding {

    /**
     * Dirty bits: 0x1 user LiveData, 0x2 permission LiveData, 0x4 script list LiveData, 0x8 page,
     * 0x10 view model, 0x20 full rebind; 0x40 and 0x80 are only added to the local copy in
     * executeBindings. It starts at -1, with every bit set, but the constructor's invalidateAll
     * replaces that with 0x20.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: LinearLayout
    private val mboundView4: QMUIRoundButton
    private val mboundView6: ImageView
    private val mboundView7: TextView
    private val mboundView8: LinearLayout
    private val mboundView9: RecyclerView
    /**
     * Each listener is created on the first rebind that has a non-null page and is then reused,
     * with setValue swapping in the current page.
     */
    private var mPageOnClickCreateAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickGrantAutoPermissionAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickLessonAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickMineFragmentAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickParamsSettingAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    /**
     * mapBindings collects the layout's 10 views into an array by index, which the private
     * constructor then unpacks.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 10, sIncludes, sViewsWithIds
        )
    )

    /**
     * Passes 3 to the superclass as the count of observed local fields, matching slots 0 to 2 in
     * onFieldChange, and the view at index 5 as lesson, so lesson already exists when the body
     * clears its tag.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        3,
        bindings[5] as ImageView?
    ) {
        // Each view's tag is cleared once it is picked up, setRootTag then links the root to this
        // binding, and invalidateAll queues the first full rebind.
        lesson.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null
        mboundView4 = bindings[4] as QMUIRoundButton
        mboundView4.tag = null
        mboundView6 = bindings[6] as ImageView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        mboundView9 = bindings[9] as RecyclerView
        mboundView9.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Handles LiveData slot 0: only a whole-object change (BR._all) sets bit 0x1 and returns true,
     * and any other field id is ignored with false.
     */
    private fun onChangeViewModelOUser(liveData: MutableLiveData<User>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
            return true
        }
    }

    /**
     * Same pattern for slot 1, setting bit 0x2.
     */
    private fun onChangeViewModelOAutoPermissionGranted(liveData: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
            return true
        }
    }

    /**
     * Same pattern for slot 2, setting bit 0x4.
     */
    private fun onChangeViewModelOAutoScriptList(liveData: MutableLiveData<List<AutoScriptEntity>>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
            return true
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x20 is in every mask in executeBindings except 0x80,
            // which it sets when VIP is enabled, so it alone triggers every binding step.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including the span between invalidateAll and the next
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sends BR.page and BR.viewModel to their setters and returns true; any other id returns false
     * with no state change, and a value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(variable as HomeFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as HomeViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Bit 0x8 is only in the 0x28 mask, so a new page reattaches the six click listeners and
     * touches no visibility.
     */
    override fun setPage(page: HomeFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x10 is in the masks for the VIP icon, the permission row and the script list. Example:
     * with j = 0x10, the 0x31, 0x32 and 0x34 checks match but 0x28 and 0x20 do not, so all three
     * LiveData sources are re-registered while the listeners stay as they are.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot number that executeBindings passes to updateLiveDataRegistration: 0
     * for user, 1 for permission, 2 for the script list.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOUser(observable as MutableLiveData<User>, fieldId)
            }
            1 -> {
                return onChangeViewModelOAutoPermissionGranted(observable as MutableLiveData<Boolean>, fieldId)
            }
            2 -> {
                return onChangeViewModelOAutoScriptList(observable as MutableLiveData<List<AutoScriptEntity>>, fieldId)
            }
            else -> {
                return false
            }
        }
    }

    override fun executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being wiped.
        var j: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val hPage: HomeFragment? = mPage
        val hViewModel: HomeViewModel? = mViewModel
        // 0x80 means the user's state is needed for the VIP icon, 0x40 that it is not
        if (j and 0x31L != 0L) {
            j = if (ConfigHelper.isVipEnabled()) j or 0x80L else j or 0x40L
        }
        var onClickLesson: OnClickListenerImpl? = null
        var onClickGrantAutoPermission: OnClickListenerImpl1? = null
        var onClickVip: OnClickListenerImpl2? = null
        var onClickParamsSetting: OnClickListenerImpl3? = null
        var onClickMineFragment: OnClickListenerImpl4? = null
        var onClickCreate: OnClickListenerImpl5? = null
        // 0x28 is page or full rebind. With a null page every listener stays null, and setOnClick
        // receives null for each view.
        if (j and 0x28L != 0L && hPage != null) {
            // Each listener is read from its field, or created and stored there, and then pointed
            // at the current page.
            onClickLesson = (mPageOnClickLessonAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickLessonAndroidViewViewOnClickListener = it })
                .setValue(hPage)
            onClickGrantAutoPermission = (mPageOnClickGrantAutoPermissionAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnClickGrantAutoPermissionAndroidViewViewOnClickListener = it })
                .setValue(hPage)
            onClickVip = (mPageOnClickVipAndroidViewViewOnClickListener
                ?: OnClickListenerImpl2().also { mPageOnClickVipAndroidViewViewOnClickListener = it })
                .setValue(hPage)
            onClickParamsSetting = (mPageOnClickParamsSettingAndroidViewViewOnClickListener
                ?: OnClickListenerImpl3().also { mPageOnClickParamsSettingAndroidViewViewOnClickListener = it })
                .setValue(hPage)
            onClickMineFragment = (mPageOnClickMineFragmentAndroidViewViewOnClickListener
                ?: OnClickListenerImpl4().also { mPageOnClickMineFragmentAndroidViewViewOnClickListener = it })
                .setValue(hPage)
            onClickCreate = (mPageOnClickCreateAndroidViewViewOnClickListener
                ?: OnClickListenerImpl5().also { mPageOnClickCreateAndroidViewViewOnClickListener = it })
                .setValue(hPage)
        }
        var permissionNotGranted = false
        var autoScriptList: List<AutoScriptEntity>? = null
        var autoScriptListNotEmpty = false
        if (j and 0x36L != 0L) {
            if (j and 0x32L != 0L) {
                val autoPermissionGranted = hViewModel?.oAutoPermissionGranted
                // Registering slot 1 sends later value changes to onFieldChange. safeUnbox turns a
                // null value or a missing view model into false, so permissionNotGranted is true
                // unless the value is true.
                updateLiveDataRegistration(1, autoPermissionGranted)
                permissionNotGranted = !ViewDataBinding.safeUnbox(autoPermissionGranted?.value)
            }
            if (j and 0x34L != 0L) {
                val autoScriptListData = hViewModel?.oAutoScriptList
                updateLiveDataRegistration(2, autoScriptListData)
                autoScriptList = autoScriptListData?.value
                // A null LiveData or a null list counts as empty, so autoScriptListNotEmpty is
                // true only for a list with at least one entry.
                autoScriptListNotEmpty = !(autoScriptList?.isEmpty() ?: true)
            }
        }
        var vipIconVisible = false
        var userNotVip = false
        // Slot 0 is registered only when 0x80 was added, so while VIP is disabled this pass does
        // not observe the user LiveData. userNotVip is true when the user is null or its mStatus
        // is false.
        if (j and 0x80L != 0L) {
            val user = hViewModel?.oUser
            updateLiveDataRegistration(0, user)
            userNotVip = !(user?.value?.mStatus ?: false)
        }
        // vipIconVisible stays false while VIP is disabled; otherwise it follows userNotVip.
        if (j and 0x31L != 0L) {
            if (ConfigHelper.isVipEnabled()) {
                vipIconVisible = userNotVip
            }
        }
        if (j and 0x28L != 0L) {
            // lesson is the view from bindings[5], and the other targets go by index: 1 mine, 2
            // VIP, 4 permission button, 6 params settings, 8 create.
            BindingAdapters.setOnClick(lesson, onClickLesson)
            BindingAdapters.setOnClick(mboundView1, onClickMineFragment)
            BindingAdapters.setOnClick(mboundView2, onClickVip)
            BindingAdapters.setOnClick(mboundView4, onClickGrantAutoPermission)
            BindingAdapters.setOnClick(mboundView6, onClickParamsSetting)
            BindingAdapters.setOnClick(mboundView8, onClickCreate)
        }
        // Only a full rebind applies the config check here; on a full rebind this call and the
        // setVisibility call below both run on mboundView2, in that order.
        if (j and 0x20L != 0L) {
            BindingAdapters.setVisible(mboundView2, ConfigHelper.isVipEnabled())
        }
        if (j and 0x31L != 0L) {
            BindingAdapters.setVisibility(mboundView2, vipIconVisible, View.INVISIBLE)
        }
        // Example: when only the permission LiveData changed, j = 0x2, no other block matches, and
        // mboundView3 is the only view updated.
        if (j and 0x32L != 0L) {
            BindingAdapters.setVisible(mboundView3, permissionNotGranted)
        }
        // The text view and the list share one emptiness flag, and the list is handed to
        // HomeViewModel.bindAutoScriptList even when it is null.
        if (j and 0x34L != 0L) {
            BindingAdapters.setVisible(mboundView7, autoScriptListNotEmpty)
            HomeViewModel.bindAutoScriptList(mboundView9, autoScriptList)
            BindingAdapters.setVisible(mboundView9, autoScriptListNotEmpty)
        }
    }

    /**
     * Each listener class keeps a page reference that must be set to non-null before a click,
     * because onClick unwraps it with !!. setValue returns null for a null page, so its result can
     * go straight to setOnClick.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // A null config value for lesson_url falls back to an empty string before the web page
            // is started.
            val url = ConfigHelper.getConfig("lesson_url")
            WebPageFragment.start(page, url ?: "", "\u8fde\u70b9\u5668\u6559\u7a0b", 120)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // Opening accessibility settings is left to the page's settingsLauncher.
            page.settingsLauncher.openAccessibilitySettings()
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            VipFragment.start(page)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // This listener and OnClickListenerImpl4 both start a fragment class through a new
            // FragmentStarter built around the page.
            FragmentStarter.start(FragmentStarter(page), ParamsSettingFragment::class.java)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            FragmentStarter.start(FragmentStarter(page), MineFragment::class.java)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // The login and VIP check is left entirely to the page.
            page.checkLoginAndVip()
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {

        /**
         * Both companion values reach mapBindings as null.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null

    }
}
