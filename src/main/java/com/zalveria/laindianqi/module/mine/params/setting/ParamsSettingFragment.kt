/*
 * Builds the default-parameters screen. A ViewPager's adapter creates one page fragment per tab
 * title, and a custom tab bar is configured and then linked to the pager, which creates its tabs
 * from those titles.
 */
package com.zalveria.laindianqi.module.mine.params.setting

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zalveria.laindianqi.databinding.FragmentParamsSettingBinding
import com.zalveria.laindianqi.module.mine.params.click.ClickParamsSettingFragment
import com.zalveria.laindianqi.module.mine.params.group.GroupParamsSettingFragment
import com.zalveria.laindianqi.module.mine.params.move.MoveParamsSettingFragment
import com.zalveria.laindianqi.widget.IFixQMUITabSegment
import com.zalveria.laindianqi.widget.TabIndicatorDrawable

/** The default-parameters screen: tap, swipe and group pages under a tab bar. */
class ParamsSettingFragment : Fragment() {
    private val tabTitles = listOf("点击", "滑动", "组")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentParamsSettingBinding.inflate(inflater, container, false)
        binding.page = this
        // With a limit equal to the page count, all three pages are kept. Their view models and
        // shown edits survive switching tabs.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        // childFragmentManager makes the pages children of this fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, so a page's
        // onResume runs each time it is shown.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabTitles.size

            override fun getPageTitle(position: Int) = tabTitles[position]

            // Position 2, like any other position not listed, gives the group page. getItem is
            // called only when the manager holds no fragment for that position yet.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> ClickParamsSettingFragment()
                1 -> MoveParamsSettingFragment()
                else -> GroupParamsSettingFragment()
            }
        }
        // Scroll mode and colours are set before setupWithViewPager. That call lays out the tabs
        // according to the mode and colours the selected tab right away.
        binding.tabLayout.apply {
            setIndicatorDrawable(TabIndicatorDrawable(requireContext()))
            setScrollMode(IFixQMUITabSegment.ScrollMode.Fixed)
            setSelectedColor(Color.parseColor("#FFFFFF"))
            setNormalColor(Color.parseColor("#252C3F"))
            setupWithViewPager(binding.viewPager)
        }
        return binding.root
    }
}
