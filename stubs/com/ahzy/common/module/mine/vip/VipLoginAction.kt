// Stand-in for the vendor SDK's after-sign-in purchase action (com.ahzy.common.module.mine.vip.VipLoginAction).
package com.ahzy.common.module.mine.vip

import androidx.fragment.app.Fragment
import com.ahzy.common.data.bean.GoodInfo

/** Pays through the billing stand-in for [page] (always unpaid). */
class VipLoginAction(private val page: Fragment, extra: Any?, val goodInfo: GoodInfo?) : () -> Unit {
    override fun invoke() {
        AhzyVipFragment.pay(page)
    }
}
