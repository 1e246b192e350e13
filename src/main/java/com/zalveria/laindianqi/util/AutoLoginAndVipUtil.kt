package com.zalveria.laindianqi.util

import androidx.fragment.app.Fragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.q_2
import com.ahzy.common.util.a_2
import com.zalveria.laindianqi.module.mine.vip.VipFragment

object AutoLoginAndVipUtil {
    /**
     * Headless check: not signed in -> the login page (and on to the next step after signing in); signed in but
     * not a member -> the VIP page; both -> params.onSuccess. It removes itself whenever it is done or sends the
     * user to the VIP page, and when the user comes back from the login page without signing in.
     */
    class CheckLoginAndVipFragment : Fragment() {
        private val loginObserver = AhzyLoginActivity.LoginResultLauncherLifecycleObserver(this)
        private var checked = false

        override fun onResume() {
            super.onResume()
            if (!checked) {
                checked = true
                check()
            } else if (!q_2.N(requireContext())) {
                finish()
            }
        }

        private fun check() {
            val context = context ?: return
            when {
                !q_2.N(context) -> AhzyLoginActivity.LoginLauncher.launch(loginObserver, context, null, null, ::check, 0)
                !a_2.c() && !q_2.O(context) -> {
                    VipFragment.start(this)
                    finish()
                }
                else -> {
                    val onSuccess = params?.onSuccess
                    finish()
                    onSuccess?.invoke()
                }
            }
        }

        private fun finish() {
            params = null
            if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "CheckLoginAndVipFragment"
            var params: CheckLoginAndVipParams? = null

            fun newInstance() = CheckLoginAndVipFragment()
        }
    }
}
