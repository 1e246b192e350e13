/*
 * Robolectric tests of the main screen and the pages it opens. They cover the launcher entry, the
 * two-tab host and its icons, and the home page's permission prompt, user, VIP button and script
 * list. They also cover the buttons that start hosted pages, the accessibility permission dialog,
 * and the Mine and About pages. Hosted pages are opened by building FragmentHostActivity from the
 * started intent and reading the fragment in android.R.id.content. Enabling the service, signing
 * in and membership are changed before a pause/resume, and the page is expected to reflect them.
 * Each test starts from resetStatics().
 */
package com.zalveria.laindianqi

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.q_2
import com.rainy.dialog.b_2
import com.zalveria.laindianqi.common.PermissionDialogConfigurator
import com.zalveria.laindianqi.data.db.ScriptRepository
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import com.zalveria.laindianqi.module.history.HistoryFragment
import com.zalveria.laindianqi.module.main.MainActivity
import com.zalveria.laindianqi.module.main.home.HomeFragment
import com.zalveria.laindianqi.module.mine.MineFragment
import com.zalveria.laindianqi.module.mine.about.AboutUsFragment
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingFragment
import com.zalveria.laindianqi.module.mine.vip.VipFragment
import event.ScriptListChangedEvent
import bus.EventCenter
import util.DisplayUtils
import util.StatusBarUtils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Depth-first, parent before children, so a first() search finds the outermost matching view.
 */
private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
/**
 * Looks up by text or content description, and throws when nothing matches.
 */
private fun View.text(t: String) = views(this).first { (it as? TextView)?.text?.toString() == t || it.contentDescription?.toString() == t }
/**
 * Writes the service in package/.relative-class form to ENABLED_ACCESSIBILITY_SERVICES.
 */
private fun enableService() = Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.zalveria.laindianqi/.autoscript.WorkAccessibilityService")

/** Opens [intent] (from FragmentStarter) and returns the hosted page. */
private fun open(intent: Intent): Fragment {
    // Fails unless the intent targets FragmentHostActivity, so every button is checked to go
    // through the host.
    assertEquals(FragmentHostActivity::class.java.name, intent.component!!.className)
    val a = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get(); idle()
    // The !! fails the test if the host added no page to android.R.id.content.
    return a.supportFragmentManager.findFragmentById(android.R.id.content)!!
}
/**
 * Builds the same kind of host intent directly for a given page class.
 */
private fun page(clazz: Class<out Fragment>) = open(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
    .putExtra(FragmentHostActivity.EXTRA_CLASS, clazz.name))

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() = resetStatics()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    private fun home(a: FragmentActivity) = a.supportFragmentManager.findFragmentByTag("0") as HomeFragment
    // Tab i's icon is the ImageView that is its first child, compared by the resource its drawable
    // was created from.
    private fun icon(host: StableFragmentTabHost, i: Int) =
        shadowOf(((host.tabWidget.getChildTabViewAt(i) as ViewGroup).getChildAt(0) as ImageView).drawable).createdFromResId

    @Test fun launchShowsHomeAndSwitchesToHistory() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolving a launcher intent for the app's package must give MainActivity.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        val a = main().get()
        val host = a.findViewById<StableFragmentTabHost>(R.id.tabhost)
        assertEquals(2, host.tabWidget.tabCount)
        assertTrue(home(a).isVisible)
        assertTrue(host.tabWidget.getChildTabViewAt(0).isSelected)
        // The selected tab shows a fixed selected drawable while the other keeps its selector;
        // switching tabs swaps the two.
        assertEquals(R.drawable.tab_home_selected, icon(host, 0))
        assertEquals(R.drawable.main_tab_history_selector, icon(host, 1))
        host.currentTab = 1; idle()
        assertTrue((a.supportFragmentManager.findFragmentByTag("1") as HistoryFragment).isVisible)
        // Switching tabs detaches the home fragment rather than removing it, so it is still found
        // by tag "0".
        assertTrue(home(a).isDetached)
        assertTrue(host.tabWidget.getChildTabViewAt(1).isSelected && !host.tabWidget.getChildTabViewAt(0).isSelected)
        assertEquals(R.drawable.main_tab_home_selector, icon(host, 0))
        assertEquals(R.drawable.tab_record_selected, icon(host, 1))
    }

    @Test fun homeShowsPermissionUserVipAndScripts() {
        // Scripts saved before MainActivity starts must be listed in save order.
        ScriptRepository.save(AutoScriptEntity().apply { name = "s1" })
        ScriptRepository.save(AutoScriptEntity().apply { name = "s2" })
        val ctl = main()
        val root = home(ctl.get()).requireView()
        // The prompt is the parent of the 去开启 button; its visibility is the one asserted.
        val prompt = root.text("去开启").parent as View
        val vip = root.text("开通会员")
        assertEquals(View.VISIBLE, prompt.visibility)
        assertEquals(View.VISIBLE, vip.visibility)
        val list = views(root).filterIsInstance<RecyclerView>().single()
        // Creates and binds a fresh holder for each position, so the names are read without the
        // RecyclerView having been laid out. The first TextView in each holder is taken as the
        // name.
        val names = { (0 until list.adapter!!.itemCount).map {
            val h = list.adapter!!.createViewHolder(list, 0); list.adapter!!.onBindViewHolder(h, it)
            (views(h.itemView).filterIsInstance<TextView>().first()).text.toString()
        } }
        assertEquals(listOf("s1", "s2"), names())
        ScriptRepository.save(AutoScriptEntity().apply { name = "s3" })
        // s3 must appear once ScriptListChangedEvent is posted on EventCenter.
        EventCenter.getDefault().post(ScriptListChangedEvent()); idle()
        assertEquals(listOf("s1", "s2", "s3"), names())
        enableService(); q_2.signIn(app, User("u", "n")); q_2.setMemberForTest(true)
        // After the resume the prompt is GONE, the nickname comes from the view-model's oUser, and
        // the VIP button is INVISIBLE rather than GONE.
        ctl.pause().resume(); idle()
        assertEquals(View.GONE, prompt.visibility)
        assertEquals("n", home(ctl.get()).obtainViewModel().oUser.value!!.nickname)
        assertEquals(View.INVISIBLE, vip.visibility)
    }

    @Test fun homeButtonsOpenTheirPages() {
        val a = main().get()
        val root = home(a).requireView()
        root.findViewById<View>(R.id.lesson).performClick()
        // The lesson button opens WebPageFragment with url about:blank.
        val web = open(shadowOf(a).nextStartedActivity)
        assertTrue(web is WebPageFragment)
        assertEquals("about:blank", web.requireArguments().getString("url"))
        // Each label must start a host intent whose page is an instance of the paired class.
        for ((label, clazz) in listOf("开通会员" to VipFragment::class.java, "默认参数设置" to ParamsSettingFragment::class.java,
                "我的" to MineFragment::class.java)) {
            root.text(label).performClick()
            assertTrue(clazz.isInstance(open(shadowOf(a).nextStartedActivity)))
        }
        // The settings intent is read from the application's shadow, not the activity's.
        root.text("去开启").performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test fun permissionDialogShowsStateClosesAndGrants() {
        val a = main().get()
        // The dialog shown by this call is taken from ShadowDialog.getLatestDialog().
        b_2.a(PermissionDialogConfigurator).k(a); idle()
        var d = ShadowDialog.getLatestDialog()
        d.window!!.decorView.text("去开启").performClick(); idle()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // 去开启 must both start the accessibility settings and close the dialog.
        assertFalse(d.isShowing)
        enableService()
        b_2.a(PermissionDialogConfigurator).k(a); idle()
        d = ShadowDialog.getLatestDialog()
        // With the service enabled, the same dialog must show 已开启; the lookup alone asserts it.
        d.window!!.decorView.text("已开启")
        d.window!!.decorView.text("关闭").performClick(); idle()
        assertFalse(d.isShowing)
        // Closing must also remove the CommonBindDialog fragment, not just hide the dialog.
        assertNull(a.supportFragmentManager.findFragmentByTag("CommonBindDialog"))
    }

    @Test fun mineOpensVipAndAboutWithoutAd() {
        val mine = page(MineFragment::class.java)
        val root = mine.requireView()
        // The title's top margin must cover the status bar height plus 20 dp.
        val top = (root.findViewById<View>(R.id.title).layoutParams as ViewGroup.MarginLayoutParams).topMargin
        assertTrue(top >= StatusBarUtils.getStatusBarHeight(app) + DisplayUtils.dp2px(app, 20))
        // The native ad container must have no children.
        assertEquals(0, root.findViewById<FrameLayout>(R.id.at_native_ad_view).childCount)
        root.text("开通会员").performClick()
        assertTrue(open(shadowOf(mine.requireActivity()).nextStartedActivity) is VipFragment)
        root.text("关于我们").performClick()
        assertTrue(open(shadowOf(mine.requireActivity()).nextStartedActivity) is AboutUsFragment)
    }

    @Test fun aboutBackFinishes() {
        val about = page(AboutUsFragment::class.java)
        // The first ImageView is clicked as the back button, which must finish the host activity.
        views(about.requireView()).first { it is ImageView }.performClick()
        assertTrue(about.requireActivity().isFinishing)
    }
}
