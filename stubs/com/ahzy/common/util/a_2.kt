// Stand-in for the vendor SDK's global VIP bypass (com.ahzy.common.util.a_2): false unless a test sets it.
package com.ahzy.common.util

object a_2 {
    private var bypass = false

    @JvmStatic
    fun c(): Boolean = bypass

    @JvmStatic
    fun setBypassForTest(value: Boolean) {
        bypass = value
    }
}
