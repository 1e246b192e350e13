// Stand-in for the vendor SDK's login view model (com.ahzy.common.module.wechatlogin.AhzyLoginViewModel): signs in a local user.
package com.ahzy.common.module.wechatlogin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.q_2
import java.util.UUID

open class AhzyLoginViewModel(app: Application) : AhzyViewModel(app) {
    /** From the intent extra "login_channel_list". */
    var channels: List<LoginChannel> = emptyList()
    val user = MutableLiveData<User>()

    fun login(channel: LoginChannel) {
        val u = User(UUID.randomUUID().toString(), if (channel == LoginChannel.WECHAT) "微信用户" else "QQ用户")
        q_2.signIn(q, u)
        user.value = u
    }
}
