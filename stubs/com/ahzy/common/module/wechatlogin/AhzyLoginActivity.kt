// Stand-in for the vendor SDK's login page base and launcher (com.ahzy.common.module.wechatlogin.AhzyLoginActivity).
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.PageState
import com.ahzy.base.arch.PageStateType
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.q_2

abstract class AhzyLoginActivity<VB : ViewBinding> : BaseVMActivity<VB, AhzyLoginViewModel>() {
    val viewModel: AhzyLoginViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[AhzyLoginViewModel::class.java]
    }

    abstract fun getUserTextView(): TextView

    override fun obtainViewModel(): AhzyLoginViewModel = viewModel

    override fun onInit(savedInstanceState: Bundle?) {
        viewModel.channels = intent.getStringArrayListExtra("login_channel_list").orEmpty().map { LoginChannel.valueOf(it) }
        viewModel.user.observe(this) {
            getUserTextView().text = it.nickname
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel.pageState.value = PageState(PageStateType.NORMAL)
    }

    /** Create in the fragment's constructor or onCreate (before STARTED): it registers an activity-result launcher. */
    class LoginResultLauncherLifecycleObserver(fragment: Fragment) {
        private var action: (() -> Unit)? = null
        private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) action?.invoke()
            action = null
        }

        fun launch(intent: Intent, action: () -> Unit) {
            this.action = action
            launcher.launch(intent)
        }
    }

    object LoginLauncher {
        /** Runs [action] now if signed in, else after the app's login page returns RESULT_OK. */
        @JvmStatic
        fun launch(observer: LoginResultLauncherLifecycleObserver, context: Context, a: Any?, b: Any?, action: () -> Unit, flags: Int) {
            if (q_2.N(context)) return action()
            val intent = Intent().setClassName(context, "com.zalveria.laindianqi.module.mine.login.LoginActivity")
                .putStringArrayListExtra("login_channel_list", LoginChannel.values().mapTo(ArrayList()) { it.name })
            observer.launch(intent, action)
        }
    }
}
