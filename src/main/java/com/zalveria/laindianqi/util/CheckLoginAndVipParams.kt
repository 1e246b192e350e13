package com.zalveria.laindianqi.util

/** What [AutoLoginAndVipUtil.CheckLoginAndVipFragment] runs once the user is signed in and a member. */
@Suppress("UNUSED_PARAMETER")
class CheckLoginAndVipParams(loginChannels: Any?, source: Any?, skipVip: Boolean, onFail: Any?, val onSuccess: () -> Unit)
