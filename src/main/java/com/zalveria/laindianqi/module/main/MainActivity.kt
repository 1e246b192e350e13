/*
 * Builds the main screen's tabs once from a MainTabConfig, then optionally shows a launch
 * interstitial ad. onInit binds the view model and activity to the layout. It then adds one tab
 * per fragment class, each with an indicator made from its title and icon, and selects the
 * config's starting tab. Finally it stores the config in tabSetup, so a later onInit on the same
 * instance skips the tab setup.
 */
package com.zalveria.laindianqi.module.main

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.util.ConfigHelper
import com.zalveria.laindianqi.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity() {

    private val viewModel by viewModel<MainViewModel>()

    //主页面 fragment setup config
    private var tabSetup: MainTabConfig? = null

    override fun onInit(bundle: Bundle?) {
        (mViewBinding as ActivityMainBinding).lifecycleOwner = this
        (mViewBinding as ActivityMainBinding).viewModel = viewModel
        (mViewBinding as ActivityMainBinding).page = this

        // Tab setup runs only while tabSetup is null, and tabSetup is assigned at the end of this
        // block.
        if (tabSetup == null) {
            val tabConfig = MainTabConfig(
                (mViewBinding as ActivityMainBinding).tabhost,
                supportFragmentManager,
                this
            )
            val tabHost = tabConfig.a
            tabHost.b(tabHost.context, tabConfig.b, tabConfig.containerId)
            val fragmentClasses = tabConfig.fragmentClasses
            val iconIds = tabConfig.iconIds
            for (index in fragmentClasses.indices) {
                // 根据标题和图标生成tab的指示view
                val titleIds = tabConfig.titleIds
                // The last matching branch wins, so with MainTabConfig, where both arrays are set,
                // index 0 ends as c(main_tab_home, main_tab_home_selector) after two discarded
                // calls. titleIds and iconIds are read at the same index as fragmentClasses, so
                // they must be at least as long.
                var indicator: View? = if (titleIds != null) tabConfig.c(titleIds[index], null) else null
                if (iconIds != null) {
                    indicator = tabConfig.c(null, iconIds[index])
                }
                if (titleIds != null && iconIds != null) {
                    indicator = tabConfig.c(titleIds[index], iconIds[index])
                }
                // Each tag is the index as text, "0" and "1" for the two tabs, and the same tag is
                // used to look up the fragment below.
                val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(indicator)
                val clss = fragmentClasses[index]
                tabSpec.setContent(StableFragmentTabHost.a_2(tabHost.p))
                val fragmentTag = tabSpec.tag
                val tabInfo = StableFragmentTabHost.c(fragmentTag, clss)
                // 已附加时，先分离已存在的同tag fragment
                if (tabHost.u) {
                    val fragment = tabHost.q?.findFragmentByTag(fragmentTag)
                    tabInfo.d = fragment
                    // A fragment already held under this tag has its arguments cleared and is
                    // detached before the tab is added.
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = tabHost.q!!.beginTransaction()
                        tabInfo.d!!.arguments = null
                        transaction.detach(tabInfo.d!!)
                        transaction.commit()
                    }
                }
                tabHost.n!!.add(tabInfo)
                tabHost.addTab(tabSpec)
            }
            // 0 is SHOW_DIVIDER_NONE, so no dividers are drawn between indicators.
            tabHost.tabWidget.showDividers = 0
            tabHost.setOnTabChangedListener(tabConfig.f)
            val currentTab = tabConfig.d
            tabHost.currentTab = currentTab
            val extraIds = tabConfig.extraIds
            // MainTabConfig's extraIds is non-empty, so the else branch runs here.
            if (extraIds.isNullOrEmpty()) {
                if (!iconIds.isNullOrEmpty()) {
                    tabConfig.a(currentTab, true)
                }
            } else {
                tabConfig.b(currentTab, true)
            }
            tabHost.v = true
            tabSetup = tabConfig
        }

        // 显示广告
        val failAction: () -> Unit = {}
        val successAction: () -> Unit = {}
        // The same successAction goes to the ad calls and runs directly when the switch is off, so
        // both paths end alike.
        if (ConfigHelper.isSwitchOn("launch_inter_ad")) {
            com.ahzy.topon.module.interstitial.a_2.a(
                this,
                "YOUR_TOPON_PLACEMENT_ID",
                5000L,
                com.ahzy.common.topon.a_2(null, failAction, successAction),
                com.ahzy.common.topon.b_2(null, successAction),
                16
            )
        } else {
            successAction()
        }
    }

    override fun obtainViewModel(): BaseViewModel {
        return viewModel
    }
}
