/*
 * Robolectric tests of what tapping 新建连点记录 on the home tab does in different account states.
 * Depending on the state, the tap starts LoginActivity for a result, shows the CommonBindDialog
 * fragment, or sets isServiceRunning, and it can lead on to VipFragment. The last test drives
 * VipFragment's goods list, pay-channel choice and pay button. Helpers find views by text, read
 * the next started activity's hosted class, and check for the CheckLoginAndVipFragment.TAG
 * fragment and the dialog fragment by tag. Each test starts from resetStatics() and its own lazily
 * built MainActivity.
 */
package com.zalveria.laindianqi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.q_2
import com.ahzy.common.util.a_2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.zalveria.laindianqi.autoscript.WorkAccessibilityService
import com.zalveria.laindianqi.databinding.ItemGoodBinding
import com.zalveria.laindianqi.module.main.MainActivity
import com.zalveria.laindianqi.module.main.home.HomeFragment
import com.zalveria.laindianqi.module.mine.login.LoginActivity
import com.zalveria.laindianqi.module.mine.vip.VipFragment
import com.zalveria.laindianqi.util.AutoLoginAndVipUtil.CheckLoginAndVipFragment
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.provider.Settings

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Walks the tree depth-first with each parent before its children, so first() returns the
     * outermost match.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
    /**
     * Matches visible text or content description, and throws NoSuchElementException when no view
     * matches. A bare lookup therefore works as an assertion.
     */
    private fun View.text(t: String) = views(this).first { (it as? TextView)?.text?.toString() == t || it.contentDescription?.toString() == t }
    /**
     * JUnit makes a new test instance per test, so each test gets its own MainActivity, built on
     * first access.
     */
    private val ctl by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() } }
    private val main get() = ctl.get()
    /**
     * HomeFragment is found under tag "0", and the click goes to the label's parent view rather
     * than the TextView itself.
     */
    private fun create() { (main.supportFragmentManager.findFragmentByTag("0") as HomeFragment).requireView().text("新建连点记录").let { it.parent as View }.performClick(); idle() }
    private fun checking(a: FragmentActivity = main) = a.supportFragmentManager.findFragmentByTag(CheckLoginAndVipFragment.TAG) != null
    private fun dialogShown() = main.supportFragmentManager.findFragmentByTag("CommonBindDialog") != null
    /**
     * Gives the hosted class name of the next started FragmentHostActivity, or null when no
     * activity was started or the extra is missing.
     */
    private fun startedPage(a: Activity) = shadowOf(a).nextStartedActivity?.getStringExtra(FragmentHostActivity.EXTRA_CLASS)

    @Before fun setUp() = resetStatics()

    @Test fun createSignsInThroughLoginPageThenOpensVip() {
        create()
        // The login request is taken from MainActivity's started-for-result queue. The same intent
        // is used both to build LoginActivity and to deliver the result back.
        val req = shadowOf(main).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LoginActivity::class.java, req.intent).setup().get(); idle()
        assertEquals(View.VISIBLE, login.window.decorView.text("QQ登录").visibility)
        login.window.decorView.text("微信登录").performClick(); idle()
        // After the 微信登录 click the login page must be finishing.
        assertTrue(q_2.N(app) && login.isFinishing)
        shadowOf(main).receiveResult(req.intent, shadowOf(login).resultCode, null); idle()
        // Once the login result is delivered, VipFragment must be the next hosted page, with
        // neither the check fragment nor the dialog left behind.
        assertEquals(VipFragment::class.java.name, startedPage(main))
        assertFalse(checking() || dialogShown() || q_2.O(app))
    }

    @Test fun loginBackCancelsTheCheck() {
        create()
        val req = shadowOf(main).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LoginActivity::class.java, req.intent).setup().get(); idle()
        // The first ImageView in the login page is clicked as its back button.
        views(login.window.decorView).first { it is ImageView }.performClick(); idle()
        assertTrue(login.isFinishing)
        shadowOf(main).receiveResult(req.intent, shadowOf(login).resultCode, null)
        // Pausing and resuming after the cancelled result must not start any page or bring back
        // the check fragment.
        ctl.pause().resume(); idle()
        assertFalse(q_2.N(app) || checking())
        assertNull(startedPage(main))
        // A later create still starts LoginActivity again.
        create()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test fun memberCreateNeedsTheServiceThenStarts() {
        // Signed in and member, but the service is not yet listed as enabled: create shows the
        // dialog and does not set isServiceRunning.
        q_2.signIn(app, User("u", "n")); q_2.setMemberForTest(true)
        create()
        assertTrue(dialogShown())
        assertFalse(checking() || WorkAccessibilityService.isServiceRunning.value == true)
        // Once the component is in ENABLED_ACCESSIBILITY_SERVICES and the activity has resumed,
        // create sets isServiceRunning true and starts no activity.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.zalveria.laindianqi/.autoscript.WorkAccessibilityService")
        ctl.pause().resume(); idle()
        create()
        assertTrue(WorkAccessibilityService.isServiceRunning.value == true)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test fun bypassSkipsLoginButNotThePermission() {
        // With the bypass on, create starts no login request but the dialog still appears.
        a_2.setBypassForTest(true)
        create()
        assertTrue(dialogShown())
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test fun vipPageListsSelectsAndPaysUnpaid() {
        // Hosts VipFragment directly by putting its class name in the EXTRA_CLASS extra.
        val a = Robolectric.buildActivity(FragmentHostActivity::class.java, Intent(app, FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_CLASS, VipFragment::class.java.name)).setup().get(); idle()
        val vip = a.supportFragmentManager.findFragmentById(android.R.id.content) as VipFragment
        val vm = vip.getVipViewModel()
        val root = vip.requireView()
        // getBinding returns null for views that are not binding roots; mapNotNull drops those,
        // leaving the ItemGoodBinding rows.
        val rows = views(root).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemGoodBinding }
        // Two ItemGoodBinding rows are expected, while goodInfoList below holds three entries;
        // clicking the second row selects only index 1.
        assertEquals(listOf("月度会员", "季度会员"), rows.map { views(it.root).filterIsInstance<TextView>().first().text.toString() })
        root.text("永久会员")
        rows[1].root.performClick(); idle()
        assertEquals(listOf(false, true, false), vm.goodInfoList.value!!.map { it.select.get() })
        // These bare lookups fail the test if the price or label is not shown.
        root.text("¥38")
        root.text("微信支付").let { it.parent as View }.performClick(); idle()
        assertEquals(PayChannel.WEPAY, vm.payChannel.value)
        // The check mark is the second child of the 微信支付 row, compared by the drawable resource it
        // was created from.
        val mark = ((root.text("微信支付").parent as ViewGroup).getChildAt(1) as ImageView).drawable
        assertEquals(R.drawable.pay_checked, shadowOf(mark).createdFromResId)
        root.text("支付宝支付").let { it.parent as View }.performClick(); idle()
        assertEquals(PayChannel.ALIPAY, vm.payChannel.value)
        // The last QMUIRoundFrameLayout is clicked as the pay button. With no one signed in, it
        // must first start LoginActivity for a result.
        views(root).filterIsInstance<QMUIRoundFrameLayout>().last().performClick(); idle()
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, req.intent.component!!.className)
        // Signs in before RESULT_OK is returned; the pay attempt must then toast the failure and
        // q_2.O must stay false.
        q_2.signIn(app, User("u", "n"))
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, null); idle()
        assertEquals("支付失败：暂不支持支付", ShadowToast.getTextOfLatestToast())
        assertFalse(q_2.O(app))
        // 关闭 must finish the host activity.
        root.text("关闭").performClick()
        assertTrue(a.isFinishing)
    }
}
