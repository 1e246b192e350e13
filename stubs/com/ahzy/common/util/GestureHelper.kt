// Stand-in for the vendor SDK's ad-block switch (com.ahzy.common.util.GestureHelper).
package com.ahzy.common.util

object GestureHelper {
    @JvmStatic
    fun isBlocked(): Boolean = ConfigHelper.isSwitchOn("ad_blocked")
}
