/*
 * Declares the two main tabs, Home then History, as parallel arrays that MainActivity reads index
 * by index.
 */
package com.zalveria.laindianqi.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.module.history.HistoryFragment
import com.zalveria.laindianqi.module.main.home.HomeFragment
import q.b_2

/**
 * 主页面tab配置
 */
// 这里没有刻意去适配 sdk<23 的情况
class MainTabConfig(tabHost: StableFragmentTabHost, fragmentManager: FragmentManager, context: Context) :
    b_2(tabHost, fragmentManager, context, 0) {

    override val containerId = R.id.fragment_container

    val tintColor: Int = context.getColor(R.color.app_theme_color)

    /**
     * Position sets tab order and tag: index 0 is HomeFragment and index 1 is HistoryFragment.
     * Every other array must keep this order and at least this length.
     */
    override val fragmentClasses: Array<Class<*>> =
        mutableListOf<Class<*>>(HomeFragment::class.java, HistoryFragment::class.java).toTypedArray()

    override val titleIds: Array<Int> = arrayOf(
        R.string.main_tab_home,
        R.string.main_tab_history,
    )

    /**
     * Being non-empty, this makes MainActivity mark the starting tab through the extraIds branch.
     */
    override val extraIds: Array<Int> = arrayOf(
        2131166123,
        2131166127,
    )

    override val iconIds: Array<Int> = arrayOf(
        R.drawable.main_tab_home_selector,
        R.drawable.main_tab_history_selector,
    )

}
