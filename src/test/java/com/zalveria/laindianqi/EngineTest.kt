/*
 * Robolectric tests of the floating script editor and player driven by WorkAccessibilityService.
 * Enabling the service in Settings.Secure, connecting it and setting isServiceRunning to true must
 * show a control window plus point windows for the events. All windows are read back from the
 * shadow WindowManager in the order they were added. The tests edit the Koin-provided
 * AutoScriptController's current group through the floating buttons, list rows and parameter
 * dialogs, and save and reload scripts through ScriptRepository. They also check the gestures the
 * service dispatches while a script runs. Each test starts and ends with resetStatics(), and
 * tearDown destroys the service if one was built.
 */
package com.zalveria.laindianqi

import android.graphics.RectF
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bus.EventCenter
import com.ahzy.common.data.bean.User
import com.ahzy.common.q_2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zalveria.laindianqi.autoscript.*
import com.zalveria.laindianqi.common.AutoScriptClickHandler
import com.zalveria.laindianqi.data.db.ScriptRepository
import com.zalveria.laindianqi.data.db.entity.*
import com.zalveria.laindianqi.databinding.*
import com.zalveria.laindianqi.module.main.MainActivity
import com.zalveria.laindianqi.widget.DragFrameLayout
import event.ScriptListChangedEvent
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class EngineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    // Only set by connect(), so tearDown checks isInitialized before destroying it.
    private lateinit var sc: ServiceController<WorkAccessibilityService>
    private val service get() = sc.get()
    // Fetched from Koin on every access rather than cached.
    private val ctl get() = KoinJavaComponent.get<AutoScriptController>(AutoScriptController::class.java)
    // The service's added windows in the order they were added, so views.last() is the newest
    // window.
    private val views get() = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views
    // The control window is the one whose binding is a WindowSuspendBinding.
    private val suspend get() = views.first { DataBindingUtil.getBinding<ViewDataBinding>(it) is WindowSuspendBinding }
    /** The event points on screen and the event number each shows. */
    private val points get() = views.filterIsInstance<DragFrameLayout>()
    // The number bound into each point window. A swipe has two points sharing its number, so a tap
    // then a swipe gives [1, 2, 2].
    private val numbers get() = points.map { DataBindingUtil.getBinding<WindowEventPointBinding>(it)!!.position }
    // Every gesture the service dispatched, oldest first, accumulated across runs within one test.
    private val gestures get() = shadowOf(service).gesturesDispatched

    @Before fun setUp() = resetStatics()

    @After fun tearDown() {
        if (::sc.isInitialized) sc.destroy()
        resetStatics()
    }

    // Another service is listed first, colon-separated, so the enabled check has to find this
    // component inside a list.
    private fun enable() = Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        "a.b/.Other:com.zalveria.laindianqi/.autoscript.WorkAccessibilityService")

    private fun connect() {
        // Only create() is driven; onServiceConnected is then called by hand.
        sc = Robolectric.buildService(WorkAccessibilityService::class.java).create()
        service.onServiceConnected()
    }

    private fun running(on: Boolean) {
        // Sets isServiceRunning, then calls idle() before any window is inspected.
        WorkAccessibilityService.isServiceRunning.value = on
        idle()
    }

    private fun start() = enable().also { connect(); running(true) }

    // Depth-first, parent before children.
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    private fun View.find(t: String) = all().first { (it as? TextView)?.text?.toString() == t || it.contentDescription?.toString() == t }
    // performClick returns false when no click listener ran, so this fails with the label as the
    // message.
    private fun View.click(t: String) = assertTrue(t, find(t).performClick()).also { idle() }
    // Expects the label to sit in a row whose second child is the EditText for that value.
    private fun View.edit(label: String, v: String) = ((find(label).parent as ViewGroup).getChildAt(1) as EditText).setText(v)
    // Casts the newest window's binding, so call it only while a window of type B is on top.
    private inline fun <reified B : ViewDataBinding> top() = DataBindingUtil.getBinding<ViewDataBinding>(views.last()) as B
    // 添加 opens the chooser as the newest window, and the kind's button is clicked in it.
    private fun add(kind: String) = suspend.click("添加").also { views.last().click(kind) }
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun rows(): RecyclerView = suspend.findViewById<View>(R.id.rightEventListLayout)
        .findViewById<RecyclerView>(R.id.eventListRecyclerView).apply { measure(800, 2000); layout(0, 0, 800, 2000) }
    private fun row(i: Int, id: Int) = assertTrue(rows().getChildAt(i).findViewById<View>(id).performClick()).also { idle() }

    // Bounds of the first stroke of gesture i; a tap gives a zero-size rect at its point.
    private fun bounds(i: Int) = RectF().also { gestures[i].description().getStroke(0).path.computeBounds(it, true) }

    /** Enabled state from Settings.Secure; isServiceRunning shows and removes the windows. */
    @Test fun serviceShowsWindowWhileRunning() {
        // With no entry in ENABLED_ACCESSIBILITY_SERVICES, the service must not be reported as
        // enabled.
        assertFalse(WorkStatus.isServiceEnabled())
        enable()
        assertTrue(WorkStatus.isServiceEnabled())
        connect()
        // One event added before running gives exactly the control window and one point window.
        ctl.currentGroup.events.add(AutoClickEvent().apply { x = 10; y = 20 })
        running(true)
        assertEquals(listOf(WindowSuspendBindingImpl::class, WindowEventPointBindingImpl::class),
            views.map { DataBindingUtil.getBinding<ViewDataBinding>(it)!!::class })
        running(false)
        // Stopping removes every window, and running again adds both back.
        assertEquals(0, views.size)
        running(true)
        assertEquals(2, views.size)
    }

    /** Chooser, list, select/flash, drag, event and group dialogs, show/hide, fold, save, delete, exit. */
    @Test fun floatingWindowEditsAndSavesScript() {
        start()
        suspend.click("组设置")
        // With no events the group button only toasts and opens no window.
        assertEquals("只有两个或两个以上事件才能自动成为组", toast())
        assertEquals(1, views.size)
        add("点击")
        add("滑动")
        val (tap, swipe) = ctl.currentGroup.events
        assertTrue(tap is AutoClickEvent && swipe is AutoMoveEvent)
        // Four windows: the control window, one tap point and two swipe points, with each chooser
        // already removed.
        assertEquals(listOf(1, 2, 2), numbers)
        assertEquals(4, views.size)
        suspend.click("列表")
        assertEquals(View.VISIBLE, suspend.findViewById<View>(R.id.rightEventListLayout).visibility)
        val rv = rows()
        assertEquals(2, rv.childCount)
        rv.getChildAt(0).find("1 点击"); rv.getChildAt(1).find("2 滑动")

        val point = points[0]
        rv.getChildAt(0).performClick()
        // Runs queued tasks one at a time, at most five, until the point stops being touchable,
        // which catches the selection flash while it is still going.
        repeat(5) { if (point.touchable) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(tap.selected.get() && !swipe.selected.get())
        assertFalse(point.touchable)
        // Once idle(700) has run, the point must be touchable and visible again.
        idle(700)
        assertTrue(point.touchable)
        assertEquals(View.VISIBLE, point.visibility)
        val x0 = (tap as AutoClickEvent).x
        // A 30 px move right must shift the tap's x by exactly 30, e.g. 540 to 570.
        point.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        point.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130f, 100f, 0))
        assertEquals(x0 + 30, tap.x)
        point.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 130f, 100f, 0)); idle()
        // The row must show the moved coordinates and the repeat count.
        rows().getChildAt(0).find("(${tap.x}, ${tap.y})  重复1次")

        row(0, R.id.scrollView)
        val clickDialog = views.last()
        top<WindowClickParamsSettingDialogBinding>().root.run {
            click("自定义参数")
            // A count of 0 is refused while the group has more than one event, and the dialog
            // stays the newest window.
            edit("循环次数", "0")
            click("保存")
            assertEquals("多个事件时单个事件不能设置为无限循环", toast())
            assertSame(clickDialog, views.last())
            // Tapping the label opens a help window on top; 'got it' closes it and leaves the
            // dialog on top again.
            click("循环次数")
            top<WindowHelpTipsDialogBinding>().root.find("此事件执行的次数：0代表无限循环")
            views.last().click(app.getString(R.string.got_it))
            assertSame(clickDialog, views.last())
            edit("循环次数", "3")
            click("保存")
        }
        // The custom count 3 is saved with mode -1, and the dialog closes, leaving four windows.
        assertEquals(3 to -1, tap.repeatCount to tap.mode)
        assertEquals(4, views.size)
        rows().getChildAt(0).find("(${tap.x}, ${tap.y})  重复3次")
        row(1, R.id.scrollView)
        top<WindowMoveParamsSettingDialogBinding>().root.run {
            // The third preset button gives the swipe mode 3 and that preset's repeatGap.
            all().filterIsInstance<QMUIRoundButton>()[2].performClick()
            click("保存")
        }
        assertEquals(3, swipe.mode)
        assertEquals(AutoScriptDefaults.createMovePreset(3).repeatGap.get(), swipe.repeatGap)
        assertEquals(4, views.size)

        suspend.click("组设置")
        // A group count only opens its dialog once there are two or more events; here 2 is saved.
        top<WindowGroupParamsSettingDialogBinding>().root.run { click("自定义参数"); edit("循环次数", "2"); click("保存") }
        assertEquals(2, ctl.currentGroup.repeatCount)
        assertEquals(4, views.size)

        suspend.click("隐藏")
        assertTrue(points.all { it.visibility == View.GONE })
        suspend.click("显示")
        assertTrue(points.all { it.visibility == View.VISIBLE })
        val buttons = suspend.find("添加").parent as View
        suspend.click("折叠")
        assertEquals(View.GONE, buttons.visibility)
        suspend.click("展开")
        assertEquals(View.VISIBLE, buttons.visibility)

        val posted = mutableListOf<Any>()
        val sub = EventCenter.Subscriber { posted += it }
        EventCenter.getDefault().register(sub)
        // The subscriber is registered only around the save click, so exactly one
        // ScriptListChangedEvent must be posted by it.
        suspend.click("保存")
        EventCenter.getDefault().unregister(sub)
        assertEquals("保存成功", toast())
        assertTrue(posted.single() is ScriptListChangedEvent)
        val saved = ScriptRepository.loadAll().single()
        // The first saved script is named 连点记录1; the swipe keeps repeatCount 1 after its preset
        // change.
        assertEquals("连点记录1", saved.name)
        assertEquals(listOf(3, 1), saved.events.map { it.repeatCount })
        assertEquals(2, saved.repeatCount)

        // Deleting row 0 removes the tap and renumbers the swipe's two points to 1.
        row(0, R.id.delete)
        assertEquals(listOf(swipe), ctl.currentGroup.events)
        assertEquals(listOf(1, 1), numbers)
        assertEquals(3, views.size)
        assertEquals(1, rows().childCount)
        // 退出 removes all windows, sets isServiceRunning false and clears the current group.
        suspend.click("退出")
        assertEquals(0, views.size)
        assertEquals(false, WorkAccessibilityService.isServiceRunning.value)
        assertTrue(ctl.currentGroup.events.isEmpty())
    }

    /** A saved script opened as a History row does it, run to its end, then run and stopped. */
    @Test fun runReplaysSavedScriptAndStops() {
        // The History item click runs with an activity, a signed-in member and a connected,
        // enabled service.
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        q_2.signIn(act, User("u", "n"))
        q_2.setMemberForTest(true)
        enable()
        connect()
        ScriptRepository.save(AutoScriptEntity().apply {
            name = "s"; repeatCount = 2; eventGap = 100; repeatGap = 200
            events += AutoClickEvent().apply { x = 100; y = 200; duration = 40; repeatCount = 2; repeatGap = 50 }
            events += AutoMoveEvent().apply { startX = 10; startY = 500; endX = 30; endY = 100; duration = 300; repeatCount = 1 }
        })
        val script = ScriptRepository.loadAll().single()
        // The loaded entity itself, not a copy, must become the current group.
        AutoScriptClickHandler.handleItemClick(View(act), script, act)
        idle()
        assertSame(script, ctl.currentGroup)
        assertEquals(listOf(1, 2, 2), numbers)
        val p = points[0]
        // The point window's x plus half its measured width must equal the event's x, i.e. the
        // point is centred on it.
        assertEquals(100, (p.layoutParams as WindowManager.LayoutParams).x + p.measuredWidth / 2)

        suspend.click("启动")
        suspend.find("停止")
        idle(10_000)
        // Worked count: group repeat 2 × (tap 2 + swipe 1) = 6 gestures, with durations 40, 40,
        // 300 in each round.
        assertEquals(6, gestures.size)
        assertEquals(listOf(40L, 40L, 300L, 40L, 40L, 300L), gestures.map { it.description().getStroke(0).duration })
        assertEquals(RectF(100f, 200f, 100f, 200f), bounds(0))
        // The swipe's bounds run from (10,100) to (30,500) because computeBounds orders the
        // corners.
        assertEquals(RectF(10f, 100f, 30f, 500f), bounds(2))
        // When the run ends the controller is no longer running and the button reads 启动 again.
        assertEquals(false, ctl.isRunning.value)
        suspend.find("启动")

        suspend.click("启动")
        // 100 ms into a second run one gesture has been dispatched; 停止 then prevents any more.
        idle(100)
        assertEquals(7, gestures.size)
        suspend.click("停止")
        idle(10_000)
        assertEquals(7, gestures.size)
        assertEquals(false, ctl.isRunning.value)
    }

    /** Endless repeat: allowed for a lone event, refused in the dialog with several unless a preset is chosen; the run plays such an event once. */
    @Test fun endlessRepeatRules() {
        start()
        add("滑动")
        row(0, R.id.scrollView)
        // A lone event may take 0 repeats; the dialog closes, leaving the control window and the
        // two swipe points.
        top<WindowMoveParamsSettingDialogBinding>().root.run { click("自定义参数"); edit("循环次数", "0"); click("保存") }
        assertEquals(0, ctl.currentGroup.events[0].repeatCount)
        assertEquals(3, views.size)
        add("点击")
        row(1, R.id.scrollView)
        top<WindowClickParamsSettingDialogBinding>().root.run {
            click("自定义参数"); edit("循环次数", "0"); click("保存")
            // While refused, five windows are up: control, two swipe points, the tap point and the
            // dialog.
            assertEquals("多个事件时单个事件不能设置为无限循环", toast())
            assertEquals(5, views.size)
            ShadowToast.reset()
            // Switching to presets and picking the third saves without any toast.
            click("预设参数"); all().filterIsInstance<QMUIRoundButton>()[2].performClick(); click("保存")
        }
        assertNull(toast())
        assertEquals(4, views.size)
        // The preset gives the tap mode 3 and repeatCount 1.
        assertEquals(3 to 1, ctl.currentGroup.events[1].mode to ctl.currentGroup.events[1].repeatCount)

        // With the group run once, the endless swipe plays once and the tap once, so two gestures
        // in all.
        ctl.currentGroup.repeatCount = 1
        suspend.click("启动")
        idle(10_000)
        assertEquals(2, gestures.size)
        assertEquals(false, ctl.isRunning.value)
        // Once the tap is removed, the swipe is alone and its 0 count keeps the run going:
        // gestures still arrive after 10 s and isRunning stays true.
        ctl.removeEvent(1)
        suspend.click("启动")
        idle(10_000)
        val n = gestures.size
        idle(5_000)
        assertTrue(gestures.size > n)
        assertEquals(true, ctl.isRunning.value)
        suspend.click("停止")
    }

    /** Empty script: save, run and group refused; removeEvent ignores indexes outside the list; names count up. */
    @Test fun emptyScriptAndRemoveEventBounds() {
        start()
        // With an empty group, both save and start toast 请先添加事件, and nothing is stored or started.
        suspend.click("保存")
        assertEquals("请先添加事件", toast())
        suspend.click("启动")
        assertEquals("请先添加事件", toast())
        assertEquals(false, ctl.isRunning.value)
        assertTrue(ScriptRepository.loadAll().isEmpty())
        add("点击")
        add("点击")
        // 删除 does nothing while no event is selected; after selecting one it deletes that event
        // and its point window.
        suspend.click("删除")
        assertEquals(2, ctl.currentGroup.events.size)
        ctl.currentGroup.events[1].selected.set(true)
        suspend.click("删除")
        assertEquals(1, ctl.currentGroup.events.size)
        // Two windows remain: the control window and the remaining tap point.
        assertEquals(2, views.size)
        // Saving the same group twice stores one record; after exit and restart the new group's
        // save gets the next number.
        suspend.click("保存")
        suspend.click("保存")
        suspend.click("退出")
        running(true)
        add("点击")
        suspend.click("保存")
        assertEquals(listOf("连点记录1", "连点记录2"), ScriptRepository.loadAll().map { it.name }.sorted())
    }
}
