/*
 * Routes a tap on a script list item through a chain of gates. If q_2.N returns false, the user is
 * sent to login. If neither a_2.c nor q_2.O holds, the user is sent to the VIP screen. A failed
 * gate shows a toast, opens its screen and stops. Otherwise the more button opens the
 * rename/delete popup, and any other view starts the script if WorkStatus reports the service
 * enabled, or opens the permission dialog if not.
 */
package com.zalveria.laindianqi.common

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.q_2
import com.ahzy.common.util.a_2
import com.rainy.dialog.b_2
import com.zalveria.laindianqi.R
import com.zalveria.laindianqi.autoscript.AutoScriptController
import com.zalveria.laindianqi.autoscript.WorkAccessibilityService
import com.zalveria.laindianqi.autoscript.WorkStatus
import com.zalveria.laindianqi.module.mine.login.LoginActivity
import com.zalveria.laindianqi.module.mine.vip.VipFragment
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import org.koin.java.KoinJavaComponent
import popup.PopupOptions
import util.ToastUtil

object AutoScriptClickHandler {
    @JvmStatic
    fun handleItemClick(view: View, script: AutoScriptEntity, fragmentActivity: FragmentActivity) {
        // Branches are checked top to bottom, so both gates apply before the more-button branch:
        // renaming or deleting also needs them.
        when{
            q_2.N(fragmentActivity).not() -> {
                ToastUtil.show(fragmentActivity, "请登录后进行操作")
                LoginActivity.LoginLauncher.launch(fragmentActivity, listOf(LoginChannel.WECHAT, LoginChannel.QQ))
                return
            }
            !a_2.c() && !q_2.O(fragmentActivity) -> {
                ToastUtil.show(fragmentActivity, "请购买会员后进行操作")
                VipFragment.start(fragmentActivity)
                return
            }
            view.id == R.id.more -> {
                val popupOptions = PopupOptions().apply {
                    f = view
                    d = false
                }
                RenamePopupView(fragmentActivity, script).apply { n = popupOptions }.o()
                return
            }
            WorkStatus.isServiceEnabled() -> {
                // currentGroup is set on the controller before isServiceRunning becomes true, so
                // the chosen script is in place when the flag changes.
                KoinJavaComponent.inject<AutoScriptController>(AutoScriptController::class.java).value.apply {
                    currentGroup = script
                }
                WorkAccessibilityService.isServiceRunning.value = true
                return
            }
            else -> {
                b_2.a(PermissionDialogConfigurator).k(fragmentActivity)
            }
        }
    }
}
