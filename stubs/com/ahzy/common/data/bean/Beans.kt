// Stand-in for the vendor SDK's beans (com.ahzy.common.data.bean: User, LoginChannel, GoodInfo, GoodInfoWrap, PayChannel).
package com.ahzy.common.data.bean

import androidx.databinding.ObservableBoolean

/** [mStatus]: member flag, false unless a test sets membership. */
class User(val id: String, val nickname: String, val mStatus: Boolean = false)

enum class LoginChannel { WECHAT, QQ }

enum class PayChannel { ALIPAY, WEPAY }

class GoodInfo(
    val name: String?,
    val angleCopy: String?,
    val originalPrice: Double?,
    val realPrice: Double,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null
)

class GoodInfoWrap(val goodInfo: GoodInfo?, val select: ObservableBoolean = ObservableBoolean(false))
