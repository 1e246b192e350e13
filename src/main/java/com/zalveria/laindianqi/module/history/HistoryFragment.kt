/*
 * Shows two tabs over a ViewPager. Each page is an AutoScriptListFragment, and an argument tells
 * it whether to list all scripts or recent ones. The selected page flows into
 * HistoryViewModel.allTabSelected, which the data-bound layout can observe because the binding
 * gets the view model and this fragment as its lifecycle owner.
 */
package com.zalveria.laindianqi.module.history

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ahzy.base.arch.BaseViewModel
import com.zalveria.laindianqi.databinding.FragmentHistoryBinding
import com.zalveria.laindianqi.module.base.MYBaseFragment
import com.zalveria.laindianqi.module.history.list.AutoScriptListFragment
import com.zalveria.laindianqi.widget.IFixQMUITabSegment
import com.zalveria.laindianqi.widget.TabIndicatorDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : MYBaseFragment<FragmentHistoryBinding, BaseViewModel>() {
    /**
     * Obtained through Koin and also returned from obtainViewModel, so the base class and the
     * layout share one instance.
     */
    private val viewModel by viewModel<HistoryViewModel>()

    /**
     * The order sets what each page means: index 0 is all and index 1 is recent. The padding
     * spaces are part of the title shown.
     */
    private val tabTitles = listOf("    全部    ", "    最近    ")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        // With a limit of 2, both pages stay created, though BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // lets only the visible one reach resumed.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.count()
        mViewBinding.viewPager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitles.count()
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }

            override fun getItem(position: Int): Fragment {
                // 0 lists all scripts, 1 lists recent ones
                val listType = if (position == 0) 0 else 1
                // The list fragment reads its type from the auto_script_list_type argument, which
                // is set right after it is created.
                val fragment = childFragmentManager.fragmentFactory.instantiate(
                    requireContext().classLoader,
                    AutoScriptListFragment::class.java.name
                )
                fragment.arguments = Bundle().apply {
                    putInt("auto_script_list_type", listType)
                }
                return fragment
            }
        }

        mViewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Tracks the selected page; the view model starts it at true, which matches page 0
                // being shown first.
                viewModel.allTabSelected.value = position == 0
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        mViewBinding.tabLayout.setIndicatorDrawable(TabIndicatorDrawable(requireContext()))
        mViewBinding.tabLayout.setScrollMode(IFixQMUITabSegment.ScrollMode.Fixed)
        mViewBinding.tabLayout.setSelectedColor(Color.parseColor("#FFFFFF"))
        mViewBinding.tabLayout.setNormalColor(Color.parseColor("#252C3F"))
        // Called last, once the adapter exists, so the tabs take their titles from getPageTitle
        // and use the style set above.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
    }

    override fun obtainViewModel(): BaseViewModel {
        return viewModel
    }
}
