/*
 * Home tab that starts the accessibility work after a login and VIP check and a permission check.
 * checkLoginAndVip either proceeds at once or adds a check fragment whose success callback calls
 * requestAutoWork. requestAutoWork then either marks the service as running or shows the
 * permission dialog.
 */
package com.zalveria.laindianqi.module.main.home

import android.os.Bundle
import android.view.View
import com.ahzy.common.q_2
import com.ahzy.common.util.ConfigHelper
import com.ahzy.common.util.a_2
import com.zalveria.laindianqi.autoscript.SettingsLauncher
import com.zalveria.laindianqi.autoscript.WorkAccessibilityService
import com.zalveria.laindianqi.autoscript.WorkStatus
import com.zalveria.laindianqi.common.PermissionDialogConfigurator
import com.zalveria.laindianqi.databinding.FragmentHomeBinding
import com.zalveria.laindianqi.module.base.MYBaseFragment
import com.zalveria.laindianqi.util.AutoLoginAndVipUtil
import com.zalveria.laindianqi.util.CheckLoginAndVipParams
import org.koin.androidx.viewmodel.ext.android.viewModel

// 首页
class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val viewModel by viewModel<HomeViewModel>()

    val settingsLauncher = SettingsLauncher()

    companion object {
        private fun requestAutoWork(fragment: HomeFragment) {
            // This reads the flag cached in onResume, so it is only as fresh as the last resume.
            if (fragment.obtainViewModel().oAutoPermissionGranted.value == true) {
                WorkAccessibilityService.isServiceRunning.value = true
            } else {
                // 检查权限
                val activity = fragment.requireActivity()
                com.rainy.dialog.b_2.a(PermissionDialogConfigurator).k(activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a change made while the fragment was paused shows before the
        // next tap.
        obtainViewModel().oAutoPermissionGranted.value = WorkStatus.isServiceEnabled()

        // 刷新用户信息
        viewModel.oUser.value = q_2.m(viewModel.q)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = obtainViewModel()
        mViewBinding.lifecycleOwner = this
        obtainViewModel().loadScripts()

        mViewBinding.lesson.visibility = if (ConfigHelper.isSwitchOn("lesson_internal_url")) View.VISIBLE else View.GONE
    }

    fun checkLoginAndVip() {
        if (a_2.c()) {
            requestAutoWork(this)
        } else {
            val activity = requireActivity()
            // The params are replaced even when a check fragment already exists, so the latest
            // onSuccess is the one stored.
            val onSuccess: () -> Unit = { requestAutoWork(this) }
            // 添加检查登录和vip的fragment，通过后开始
            AutoLoginAndVipUtil.CheckLoginAndVipFragment.params =
                CheckLoginAndVipParams(null, null, false, null, onSuccess)
            val activityFragmentManager = activity.supportFragmentManager
            val fragmentTag = AutoLoginAndVipUtil.CheckLoginAndVipFragment.TAG
            // commitNowAllowingStateLoss adds the fragment synchronously, so a repeated tap finds
            // the tag and adds no second one.
            if (activityFragmentManager.findFragmentByTag(fragmentTag) == null) {
                activity.supportFragmentManager.beginTransaction()
                    .add(AutoLoginAndVipUtil.CheckLoginAndVipFragment.newInstance(), fragmentTag)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    override fun obtainViewModel(): HomeViewModel {
        return viewModel
    }

}
