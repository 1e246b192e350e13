/*
 * Robolectric tests for the History tab of MainActivity: its two script lists, the login,
 * membership and accessibility gates on a row, and rename and delete through a row's popup menu.
 * They also cover how ScriptRepository stores scripts with their events. Scripts are stored with
 * save(), and the activity is launched by history(), which returns the all and recent list
 * fragments. rows() forces a measure and layout so the RecyclerView creates its rows, and names()
 * reads each row's bound name. main keeps the activity for tearDown(), and resetStatics() runs
 * before each test.
 */
package com.zalveria.laindianqi

import android.app.AlertDialog
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bus.EventCenter
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.data.bean.User
import com.ahzy.common.q_2
import com.zalveria.laindianqi.autoscript.AutoScriptController
import com.zalveria.laindianqi.autoscript.WorkAccessibilityService
import com.zalveria.laindianqi.data.db.ClickRobotDataBase
import com.zalveria.laindianqi.data.db.ScriptRepository
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import com.zalveria.laindianqi.data.db.entity.AutoEvent
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import com.zalveria.laindianqi.databinding.DialogCommonConfirmBinding
import com.zalveria.laindianqi.databinding.DialogPermissionBinding
import com.zalveria.laindianqi.databinding.ItemAutoScriptBinding
import com.zalveria.laindianqi.module.history.HistoryFragment
import com.zalveria.laindianqi.module.history.list.AutoScriptListFragment
import com.zalveria.laindianqi.module.main.MainActivity
import com.zalveria.laindianqi.module.mine.login.LoginActivity
import com.zalveria.laindianqi.module.mine.vip.VipFragment
import event.ScriptListChangedEvent
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 6-8 (History lists, row gates, rename, delete) and the storage rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class ScriptListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null

    @Before fun setUp() = resetStatics()

    @After fun tearDown() { main?.pause()?.stop()?.destroy() }

    private fun views(v: View): List<View> = listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())
    /**
     * Every field gets its own value, so a round trip that swaps or drops a field changes the map
     * that values() builds.
     */
    private fun tap() = AutoClickEvent().apply { x = 11; y = 12; duration = 13; repeatGap = 14; repeatCount = 15; repeatGapRandomMaxOffset = 16; mode = 3; repeatClickPositionRandomMaxOffset = 17 }
    private fun swipe() = AutoMoveEvent().apply { startX = 21; startY = 22; endX = 23; endY = 24; duration = 25; repeatGap = 26; repeatCount = 27; repeatGapRandomMaxOffset = 28; mode = 1 }
    /**
     * Returns the saved entity. idle(1000) advances the main looper by a second, so work the save
     * scheduled there finishes first.
     */
    private fun save(name: String, vararg events: AutoEvent) =
        AutoScriptEntity().also { it.name = name; it.events += events; ScriptRepository.save(it); idle(1000) }
    private fun member() { q_2.signIn(app, User("u", "n")); q_2.setMemberForTest(true) }

    /** MainActivity's second tab: its "全部" and "最近" pages. */
    private fun history(): Pair<Fragment, Fragment> {
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get(); idle()
        act.findViewById<StableFragmentTabHost>(R.id.tabhost).currentTab = 1; idle()
        // The list fragments are told apart by their auto_script_list_type argument. getValue
        // throws if type 0 or 1 is missing, and a repeated type keeps only its last fragment.
        val lists = (act.supportFragmentManager.findFragmentByTag("1") as HistoryFragment).childFragmentManager.fragments
            .filterIsInstance<AutoScriptListFragment>().associateBy { it.requireArguments().getInt("auto_script_list_type") }
        return lists.getValue(0) to lists.getValue(1)
    }

    private fun rows(f: Fragment): List<View> {
        val rv = views(f.requireView()).filterIsInstance<RecyclerView>().single()
        // A RecyclerView creates rows only once measured and laid out, so it is given 1080 by 1920
        // by hand. Rows beyond that height are not returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        idle() // the adapter compares a new list at once and shows it on the next main-loop pass
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The scripts the rows hold; each row is an item_auto_script showing its script's name. */
    private fun names(f: Fragment) = rows(f).map { r ->
        (DataBindingUtil.getBinding<ViewDataBinding>(r) as ItemAutoScriptBinding).viewModel!!.name
            .also { assertEquals(it, views(r).filterIsInstance<TextView>()[0].text.toString()) }
    }

    /**
     * Gives null when no CommonBindDialog fragment is shown; otherwise its binding's type tells
     * which dialog is open.
     */
    private fun dialog() = main!!.get().supportFragmentManager.findFragmentByTag("CommonBindDialog")
        ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it.requireView()) }

    /** Opens the row's more menu and clicks one of its entries. */
    private fun menu(row: View, item: Int) {
        row.findViewById<View>(R.id.more).performClick(); idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick(); idle()
    }

    @Test fun historyPagesListAllAndRecentAndReloadOnChange() {
        save("a"); save("b")
        val (all, recent) = history()
        assertEquals(listOf("a", "b"), names(all))
        // The recent page lists the newest save first, so b, saved after a, leads.
        assertEquals(listOf("b", "a"), names(recent))
        // loadAll()[0] is a, so resaving it makes a the newest save. All keeps a, b, c while
        // recent becomes a, c, b.
        save("c"); ScriptRepository.save(ScriptRepository.loadAll()[0])
        // The lists reload when ScriptListChangedEvent is posted, here by hand, and idle() lets
        // them do so.
        EventCenter.getDefault().post(ScriptListChangedEvent()); idle()
        assertEquals(listOf("a", "b", "c"), names(all))
        assertEquals(listOf("a", "c", "b"), names(recent))
    }

    @Test fun rowClickPassesLoginAndVipBeforeMenuOrRun() {
        save("a")
        val all = history().first
        val act = main!!.get()
        rows(all)[0].performClick(); idle()
        // Without a sign-in, a row click shows a toast and starts LoginActivity instead of running
        // the script.
        assertEquals("请登录后进行操作", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        q_2.signIn(app, User("u", "n"))
        rows(all)[0].findViewById<View>(R.id.more).performClick(); idle()
        // Signed in but not a member, the more button opens VipFragment through
        // FragmentHostActivity's EXTRA_CLASS and shows no popup.
        assertEquals(VipFragment::class.java.name, shadowOf(act).nextStartedActivity.getStringExtra(FragmentHostActivity.EXTRA_CLASS))
        assertNull(shadowOf(app).latestPopupWindow)
        q_2.setMemberForTest(true)
        rows(all)[0].findViewById<View>(R.id.more).performClick(); idle()
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        shadowOf(app).latestPopupWindow.dismiss()
        rows(all)[0].performClick(); idle()
        // For a member whose accessibility service is not enabled in settings, a row click shows
        // the permission dialog and the service flag stays false.
        assertTrue(dialog() is DialogPermissionBinding)
        assertEquals(false, WorkAccessibilityService.isServiceRunning.value)
        // With the service's component name listed in this secure setting, the next row click
        // loads script a into the controller and sets the running flag.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.zalveria.laindianqi/.autoscript.WorkAccessibilityService")
        rows(all)[0].performClick(); idle()
        assertEquals("a", KoinJavaComponent.inject<AutoScriptController>(AutoScriptController::class.java).value.currentGroup.name)
        assertEquals(true, WorkAccessibilityService.isServiceRunning.value)
    }

    @Test fun renameThroughMenuAndDuplicateNameRefused() {
        member(); save("a"); save("b")
        val (all, recent) = history()
        // Opens the menu on the first row, types into the rename dialog's only EditText and
        // presses its positive button.
        fun rename(to: String) {
            menu(rows(all)[0], R.id.rename)
            val d = ShadowAlertDialog.getLatestAlertDialog()
            views(d.window!!.decorView).filterIsInstance<EditText>().single().setText(to)
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        }
        rename("c")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("c", "b"), names(all))
        // The list is sorted because this test does not fix where the renamed script lands on the
        // recent page.
        assertEquals(listOf("b", "c"), names(recent).sorted())
        rename("b")
        // Row 0 now holds c. Renaming it to the existing b is refused with a toast and changes
        // neither the storage nor the list.
        assertEquals("已存在同名的连点记录", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("c", "b"), ScriptRepository.loadAll().map { it.name })
        assertEquals(listOf("c", "b"), names(all))
    }

    @Test fun deleteAsksThenRemovesScriptWithItsEvents() {
        member()
        // a gets a tap and a swipe, so both event tables hold rows that the delete must remove.
        val a = save("a", tap(), swipe()); save("b")
        val (all, recent) = history()
        fun delete(button: String) {
            menu(rows(all)[0], R.id.delete)
            views((dialog() as DialogCommonConfirmBinding).root).first { it is TextView && it.text == button }.performClick(); idle()
        }
        delete("取消")
        assertNull(dialog())
        assertEquals(listOf("a", "b"), names(all))
        delete("确认")
        assertNull(dialog())
        assertEquals(listOf("b"), ScriptRepository.loadAll().map { it.name })
        assertEquals(listOf("b"), names(all))
        assertEquals(listOf("b"), names(recent))
        val db = ClickRobotDataBase.instance!!
        // Deleting a also leaves no tap or swipe rows under its id.
        assertEquals(0, db.clickEventDao().getByScript(a.id).size + db.moveEventDao().getByScript(a.id).size)
    }

    @Test fun tapAndSwipeReadBackInOrderWithAllValuesAndResaveReplacesEvents() {
        // Maps each public Java field, inherited ones included, to its value, leaving out selected
        // and events, so scripts and events compare field by field.
        fun values(o: Any) = o.javaClass.fields.filter { it.name != "selected" && it.name != "events" }.associate { it.name to it.get(o) }
        fun eventsOf(s: AutoScriptEntity) = s.events.map { it.javaClass to values(it) }
        val s = AutoScriptEntity().apply {
            name = "s"; eventGap = 1; eventGapRandomMaxOffset = 2; repeatGap = 3; repeatCount = 4; repeatGapRandomMaxOffset = 5; mode = 2
            events += swipe(); events += tap()
        }
        ScriptRepository.save(s)
        val back = ScriptRepository.loadAll().single()
        assertEquals(values(s), values(back))
        assertEquals(listOf(AutoMoveEvent::class.java, AutoClickEvent::class.java), back.events.map { it.javaClass })
        assertEquals(eventsOf(s), eventsOf(back))
        // After the swipe is removed and s is saved again, only the tap reads back and no swipe
        // rows remain, so a resave replaces the events rather than adding to them.
        s.events.removeAt(0); ScriptRepository.save(s)
        assertEquals(eventsOf(s), eventsOf(ScriptRepository.loadAll().single()))
        assertTrue(ClickRobotDataBase.instance!!.moveEventDao().getByScript(s.id).isEmpty())
    }
}
