package com.zalveria.laindianqi.autoscript

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.zalveria.laindianqi.data.bean.AutoClickEventParams
import com.zalveria.laindianqi.data.bean.AutoEventParams
import com.zalveria.laindianqi.data.bean.AutoGroupEventParams
import com.zalveria.laindianqi.data.bean.AutoMoveEventParams
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import com.zalveria.laindianqi.data.db.entity.AutoEvent
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import org.koin.java.KoinJavaComponent

/**
 * The saved default parameters and the speed presets (1 fast, 2 middle, 3 slow). A preset is the saved
 * values with the speed's gap; speed -1 means the saved values themselves.
 */
object AutoScriptController2 {
    private val GAPS = longArrayOf(100, 500, 1000)
    private val prefs: SharedPreferences
        get() = KoinJavaComponent.inject<Application>(Application::class.java).value
            .getSharedPreferences("auto_script_params", Context.MODE_PRIVATE)

    val clickSpeed = MutableLiveData(prefs.getInt("click_speed", 2))
    val clickParams = MutableLiveData(
        AutoClickEventParams(ObservableInt(prefs.getInt("click_position_offset", 0))).also { load("click", it, 50) })
    val moveSpeed = MutableLiveData(prefs.getInt("move_speed", 2))
    val moveParams = MutableLiveData(AutoMoveEventParams().also { load("move", it, 300) })
    val groupSpeed = MutableLiveData(prefs.getInt("group_speed", 2))
    val groupParams = MutableLiveData(
        AutoGroupEventParams(
            ObservableLong(prefs.getLong("group_event_gap", 500)),
            ObservableLong(prefs.getLong("group_event_gap_offset", 0))
        ).also { load("group", it, 0) })

    private var clickPresets = listOf<AutoClickEventParams>()
    private var movePresets = listOf<AutoMoveEventParams>()
    private var groupPresets = listOf<AutoGroupEventParams>()

    init {
        reloadParams()
    }

    fun createClickPreset(i: Int): AutoClickEventParams = clickPresets[i - 1]

    fun createMovePreset(i: Int): AutoMoveEventParams = movePresets[i - 1]

    fun createGroupPreset(i: Int): AutoGroupEventParams = groupPresets[i - 1]

    /** Rebuilds the presets from the in-memory defaults. */
    fun reloadParams() {
        val c = clickParams.value!!
        val g = groupParams.value!!
        clickPresets = GAPS.map { copy(c, AutoClickEventParams(ObservableInt(c.repeatClickPositionRandomMaxOffset.get())), it) }
        movePresets = GAPS.map { copy(moveParams.value!!, AutoMoveEventParams(), it) }
        groupPresets = GAPS.map { copy(g, AutoGroupEventParams(ObservableLong(it), ObservableLong(g.eventGapRandomMaxOffset.get())), it) }
    }

    fun saveClickParams() = store("click", clickSpeed, clickParams.value!!) {
        putInt("click_position_offset", it.repeatClickPositionRandomMaxOffset.get())
    }

    fun saveMoveParams() = store("move", moveSpeed, moveParams.value!!) {}

    fun saveGroupParams() = store("group", groupSpeed, groupParams.value!!) {
        putLong("group_event_gap", it.eventGap.get()).putLong("group_event_gap_offset", it.eventGapRandomMaxOffset.get())
    }

    internal fun newScript() = AutoScriptEntity().apply {
        val p = pick(groupSpeed, groupPresets, groupParams)
        mode = speedOf(groupSpeed)
        eventGap = p.eventGap.get()
        eventGapRandomMaxOffset = p.eventGapRandomMaxOffset.get()
        repeatGap = p.repeatGap.get()
        repeatCount = p.repeatCount.get()
        repeatGapRandomMaxOffset = p.repeatGapRandomMaxOffset.get()
    }

    internal fun newClickEvent(x: Int, y: Int) = AutoClickEvent().also {
        it.repeatClickPositionRandomMaxOffset = fill(it, clickSpeed, clickPresets, clickParams).repeatClickPositionRandomMaxOffset.get()
        it.x = x
        it.y = y
    }

    internal fun newMoveEvent(startX: Int, startY: Int, endX: Int, endY: Int) = AutoMoveEvent().also {
        fill(it, moveSpeed, movePresets, moveParams)
        it.startX = startX
        it.startY = startY
        it.endX = endX
        it.endY = endY
    }

    private fun speedOf(speed: MutableLiveData<Int>) = speed.value?.takeIf { it in 1..3 } ?: -1

    private fun <T> pick(speed: MutableLiveData<Int>, presets: List<T>, saved: MutableLiveData<T>): T =
        presets.getOrNull(speedOf(speed) - 1) ?: saved.value!!

    private fun <T : AutoEventParams> fill(e: AutoEvent, speed: MutableLiveData<Int>, presets: List<T>, saved: MutableLiveData<T>): T {
        val p = pick(speed, presets, saved)
        e.mode = speedOf(speed)
        e.duration = p.duration.get()
        e.repeatGap = p.repeatGap.get()
        e.repeatCount = p.repeatCount.get()
        e.repeatGapRandomMaxOffset = p.repeatGapRandomMaxOffset.get()
        return p
    }

    private fun load(key: String, p: AutoEventParams, duration: Long) {
        p.duration.set(prefs.getLong("${key}_duration", duration))
        p.repeatGap.set(prefs.getLong("${key}_repeat_gap", 500))
        p.repeatGapRandomMaxOffset.set(prefs.getLong("${key}_repeat_gap_offset", 0))
        p.repeatCount.set(prefs.getInt("${key}_repeat_count", 1))
    }

    private fun <T : AutoEventParams> copy(from: AutoEventParams, to: T, gap: Long): T = to.apply {
        duration.set(from.duration.get())
        repeatGap.set(gap)
        repeatGapRandomMaxOffset.set(from.repeatGapRandomMaxOffset.get())
        repeatCount.set(from.repeatCount.get())
    }

    private fun <T : AutoEventParams> store(key: String, speed: MutableLiveData<Int>, p: T, extra: SharedPreferences.Editor.(T) -> Unit) {
        prefs.edit().putInt("${key}_speed", speed.value ?: -1).putLong("${key}_duration", p.duration.get())
            .putLong("${key}_repeat_gap", p.repeatGap.get()).putLong("${key}_repeat_gap_offset", p.repeatGapRandomMaxOffset.get())
            .putInt("${key}_repeat_count", p.repeatCount.get()).also { it.extra(p) }.apply()
    }
}
