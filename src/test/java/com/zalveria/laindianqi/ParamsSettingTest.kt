/*
 * Robolectric tests that open the parameter pages inside a FragmentHostActivity, then press
 * buttons and fill fields found by visible text and tree order. Each test then checks where the
 * values land: the "auto_script_params" preferences, AutoScriptDefaults, and events or groups that
 * AutoScriptController makes afterwards. Each test starts from resetStatics(). open() stores the
 * host activity and newEvent() stores the started accessibility service, and tearDown() shuts down
 * the last of each. The text helpers read the fragment's view, so open() must run before them.
 */
package com.zalveria.laindianqi

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.base.util.FragmentStarter
import com.zalveria.laindianqi.autoscript.AutoScriptController
import com.zalveria.laindianqi.autoscript.AutoScriptDefaults
import com.zalveria.laindianqi.autoscript.WorkAccessibilityService
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import com.zalveria.laindianqi.data.db.entity.AutoEvent
import com.zalveria.laindianqi.databinding.DialogHelpTipsBinding
import com.zalveria.laindianqi.databinding.WindowChooseEventDialogBinding
import com.zalveria.laindianqi.module.mine.params.click.ClickParamsSettingFragment
import com.zalveria.laindianqi.module.mine.params.group.GroupParamsSettingFragment
import com.zalveria.laindianqi.module.mine.params.move.MoveParamsSettingFragment
import com.zalveria.laindianqi.module.mine.params.setting.ParamsSettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The default-parameters page saves speeds and values that the presets and new events then use. */
@RunWith(RobolectricTestRunner::class)
class ParamsSettingTest {
    private val c = AutoScriptDefaults
    private var host: ActivityController<FragmentHostActivity>? = null
    private var service: ServiceController<WorkAccessibilityService>? = null
    /**
     * This is a getter, so each use reads the preferences file again after a page saves. Mode 0
     * opens it private to the app.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("auto_script_params", 0)

    @Before fun setUp() = resetStatics()

    @After fun tearDown() {
        // The ?. chain does nothing when a test never opened a page or started the service. In the
        // last test the first host was already destroyed by hand, and host by then holds the
        // second one.
        host?.pause()?.stop()?.destroy()
        service?.destroy()
    }

    /**
     * The walk is depth-first, parent before children. A layout holding a TextView and an EditText
     * gives [layout, TextView, EditText], the order that click() searches and edits() indexes.
     */
    private fun views(v: View): List<View> = listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())
    /**
     * Takes the first non-editable TextView with exactly this text, so a field holding the same
     * text is never pressed. No match throws NoSuchElementException, and idle() then runs what the
     * click posted.
     */
    private fun Fragment.click(text: String) = views(requireView()).first { it is TextView && it !is EditText && it.text == text }.performClick().also { idle() }
    /**
     * The indexes the tests use depend on field order; the assertions pin tap-page field 0 to
     * duration, 1 to repeat gap and 3 to position offset.
     */
    private fun Fragment.edits() = views(requireView()).filterIsInstance<EditText>()

    private fun <T : Fragment> open(page: Class<T>): T {
        // Robolectric records started activities instead of launching them. FragmentStarter's
        // intent is therefore read back from this plain activity and replayed into a
        // FragmentHostActivity.
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FragmentStarter.start(FragmentStarter(act), ParamsSettingFragment::class.java)
        host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(act).nextStartedActivity).setup(); idle()
        // single() fails unless the host holds exactly one fragment, a ParamsSettingFragment,
        // holding exactly one child of the asked type.
        return (host!!.get().supportFragmentManager.fragments.single() as ParamsSettingFragment).childFragmentManager.fragments.filterIsInstance(page).single()
    }

    /** A new event added through the floating window's chooser. */
    private fun newEvent(swipe: Boolean = false): AutoEvent {
        // Only create() is run on the service, so onServiceConnected() is called by hand next. The
        // controller is kept in service for tearDown().
        val s = Robolectric.buildService(WorkAccessibilityService::class.java).create().also { service = it }.get()
        s.onServiceConnected()
        WorkAccessibilityService.isServiceRunning.value = true; idle()
        val controller = KoinJavaComponent.inject<AutoScriptController>(AutoScriptController::class.java).value
        controller.mAction.onStart(); idle()
        // The chooser is the last view added to the shadow window manager. getBinding gives null,
        // and !! throws, if that view has no binding.
        val chooser = DataBindingUtil.getBinding<WindowChooseEventDialogBinding>(
            Shadow.extract<ShadowWindowManagerImpl>(s.getSystemService(WindowManager::class.java)).views.last())!!
        (if (swipe) chooser.onClickChooseMove else chooser.onClickChooseClick)!!.onClick(null)
        return controller.currentGroup.events.last()
    }

    @Test fun chosenSpeedIsSavedAndNewTapsTakeItAndTipsOpen() {
        val click = open(ClickParamsSettingFragment::class.java)
        click.click("慢速")
        // Pressing 慢速 fills field 1, the repeat gap, with 1000 before anything is saved.
        assertEquals("1000", click.edits()[1].text.toString())
        click.click("保存")
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The saved 慢速 is speed 3, so the next tap gets mode 3 and repeat gap 1000 while its
        // duration stays what clickParams holds.
        assertEquals(3, prefs.getInt("click_speed", 0))
        val tap = newEvent() as AutoClickEvent
        assertEquals(listOf(3L, 1000L, c.clickParams.value!!.duration.get()), listOf(tap.mode.toLong(), tap.repeatGap, tap.duration))
        click.click("按压屏幕时长")
        val tips = DataBindingUtil.getBinding<DialogHelpTipsBinding>(
            host!!.get().supportFragmentManager.findFragmentByTag("CommonBindDialog")!!.requireView())!!
        assertEquals("按压屏幕时长" to "模拟手指点击时与屏幕的接触时长", tips.title to tips.msg)
    }

    @Test fun editedValuesBecomeCustomDefaultsOfPresetsAndNewTaps() {
        val click = open(ClickParamsSettingFragment::class.java)
        val e = click.edits()
        e[0].setText("77"); e[1].setText("777"); e[3].setText("9"); idle()
        // Typing alone already turns the click speed to -1, which is the value that gets saved.
        assertEquals(-1, c.clickSpeed.value)
        click.click("保存")
        assertEquals(listOf(-1L, 77L, 777L), listOf(prefs.getInt("click_speed", 0).toLong(), prefs.getLong("click_duration", 0), prefs.getLong("click_repeat_gap", 0)))
        val fast = c.createClickPreset(1)
        // Preset 1 takes the saved duration 77 and offset 9 but keeps its own repeat gap of 100,
        // not the saved 777.
        assertEquals(listOf(77L, 100L, 9L), listOf(fast.duration.get(), fast.repeatGap.get(), fast.repeatClickPositionRandomMaxOffset.get().toLong()))
        val tap = newEvent() as AutoClickEvent
        assertEquals(listOf(-1L, 77L, 777L, 9L), listOf(tap.mode.toLong(), tap.duration, tap.repeatGap, tap.repeatClickPositionRandomMaxOffset.toLong()))
    }

    @Test fun swipeAndGroupPagesSaveTheirSpeedForNewSwipesAndScripts() {
        val move = open(MoveParamsSettingFragment::class.java)
        val group = (move.parentFragment as ParamsSettingFragment).childFragmentManager.fragments.filterIsInstance<GroupParamsSettingFragment>().single()
        move.click("慢速"); move.click("保存")
        group.click("快速"); group.click("保存")
        // On the move page 慢速 saves 3, as on the tap page; on the group page 快速 saves 1.
        assertEquals(3 to 1, prefs.getInt("move_speed", 0) to prefs.getInt("group_speed", 0))
        val swipe = newEvent(swipe = true)
        assertEquals(3 to 1000L, swipe.mode to swipe.repeatGap)
        // reset() gives the controller a new current group, which takes group speed 1 as its mode
        // and 100 as its event gap.
        val script = KoinJavaComponent.inject<AutoScriptController>(AutoScriptController::class.java).value.apply { reset() }.currentGroup
        assertEquals(1 to 100L, script.mode to script.eventGap)
    }

    /** A new recording takes the group values saved after the service connected; edits left unsaved reach nothing. */
    @Test fun newRecordingTakesWhatIsSavedAndUnsavedEditsAreDropped() {
        val controller = KoinJavaComponent.get<AutoScriptController>(AutoScriptController::class.java)
        val click = open(ClickParamsSettingFragment::class.java)
        val group = (click.parentFragment as ParamsSettingFragment).childFragmentManager.fragments.filterIsInstance<GroupParamsSettingFragment>().single()
        group.edits()[0].setText("250"); group.edits()[4].setText("2"); idle()
        group.click("保存")
        click.edits()[0].setText("80"); idle()
        click.click("保存")
        click.edits()[0].setText("999"); idle()
        // Destroying the host drops the unsaved 999 with its view, and the reopened page shows the
        // saved 80.
        host!!.pause().stop().destroy()
        assertEquals("80", open(ClickParamsSettingFragment::class.java).edits()[0].text.toString())
        assertEquals(80L, newEvent().duration)
        // The group edits turned the mode to -1, and fields 0 and 4 were saved as event gap 250
        // and repeat count 2.
        assertEquals(listOf(-1L, 250L, 2L), controller.currentGroup.run { listOf(mode.toLong(), eventGap, repeatCount.toLong()) })
    }
}
