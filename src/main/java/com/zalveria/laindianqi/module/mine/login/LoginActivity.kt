/*
 * Provides the login screen on top of AhzyLoginActivity. It binds itself and the inherited view
 * model to the layout and gives the base class its user text view. The nested launcher is how
 * callers open it with a chosen set of login channels.
 */
package com.zalveria.laindianqi.module.mine.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.arch.PageState
import com.ahzy.base.arch.PageStateType
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    override fun onPageStateChanged(pageData: PageState?) {
        // On NORMAL, the loading overlay is detached from its parent and super is skipped. A later
        // NORMAL state finds no view and does nothing. Every other state goes to the base handler.
        if (pageData?.type == PageStateType.NORMAL) {
            findViewById<View>(R.id.loading_container)?.run {
                (parent as ViewGroup).removeView(this)
            }
        } else {
            super.onPageStateChanged(pageData)
        }
    }

    override fun getUserTextView(): TextView {
        return mViewBinding.tvUser
    }

    object LoginLauncher {
        fun launch(host: Any, loginTypeList: List<LoginChannel>) {
            // An empty list throws before anything starts. The names of the channels are passed as
            // extras under login_channel_list, and host is handed to ActivityStarter as it stands.
            if (loginTypeList.isEmpty()) throw Exception("loginTypeList must not empty")
            val starter = ActivityStarter(host)
            starter.putExtras("login_channel_list", loginTypeList.map { it.name })
            starter.startActivity(LoginActivity::class.java, null)
        }
    }
}
