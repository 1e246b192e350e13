// Stand-in for the vendor SDK's interstitial ad (com.ahzy.topon.module.interstitial.a_2): shows nothing, runs the fail path.
package com.ahzy.topon.module.interstitial

import android.app.Activity
import com.ahzy.common.topon.b_2

object a_2 {
    @JvmStatic
    fun a(activity: Activity, placementId: String, timeoutMs: Long, callback: com.ahzy.common.topon.a_2, success: b_2, flags: Int) =
        callback.fail()
}
