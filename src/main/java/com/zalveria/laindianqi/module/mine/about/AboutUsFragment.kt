/*
 * Shows the about page on the same AhzyMineFragment base as the profile screen. It makes the
 * status bar transparent, binds itself and a Koin-injected AboutUsViewModel to the layout, and
 * pads the root below the status bar.
 */
package com.zalveria.laindianqi.module.mine.about

import android.os.Bundle
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.zalveria.laindianqi.databinding.FragmentAboutUsBinding
import util.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutUsFragment : AhzyMineFragment<FragmentAboutUsBinding>() {

    private val viewModel by viewModel<AboutUsViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setTransparent(requireActivity())
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        // The top padding equals the status bar height in pixels, so the content starts just under
        // the transparent bar instead of beneath it.
        mViewBinding.paddingRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()),0, 0)
    }

    override fun getPageViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getUserNameView(): TextView {
        return TextView(requireContext())
    }

    override fun openVip() {

    }
}
