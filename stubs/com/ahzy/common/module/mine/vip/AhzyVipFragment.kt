// Stand-in for the vendor SDK's VIP page base and billing (com.ahzy.common.module.mine.vip.AhzyVipFragment): paying always fails.
package com.ahzy.common.module.mine.vip

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {
    /** Registered at construction, as activity-result launchers must be. */
    val atomicLoginResultLauncher = lazyOf(AhzyLoginActivity.LoginResultLauncherLifecycleObserver(this))

    companion object {
        /** Billing stand-in: answers unpaid (false) and says so. */
        @JvmStatic
        fun pay(fragment: Fragment): Boolean {
            Toast.makeText(fragment.requireContext(), "支付失败：暂不支持支付", Toast.LENGTH_SHORT).show()
            return false
        }

        @JvmStatic
        fun subscribe(fragment: Fragment): Boolean = pay(fragment)
    }
}
