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
object AutoScriptDefaults {
    private val GAPS = longArrayOf(100, 500, 1000)
    private val prefs: SharedPreferences
        get() = KoinJavaComponent.inject<Application>(Application::class.java).value
            .getSharedPreferences("auto_script_params", Context.MODE_PRIVATE)

    /** What the default-parameters pages show and edit: a page loads the saved values when it opens. */
    val clickSpeed = MutableLiveData<Int>()
    val clickParams = MutableLiveData<AutoClickEventParams>()
    val moveSpeed = MutableLiveData<Int>()
    val moveParams = MutableLiveData<AutoMoveEventParams>()
    val groupSpeed = MutableLiveData<Int>()
    val groupParams = MutableLiveData<AutoGroupEventParams>()

    // The saved defaults as reloadParams last read them: new events and the presets are made from these.
    private var savedClickSpeed = -1
    private var savedMoveSpeed = -1
    private var savedGroupSpeed = -1
    private lateinit var savedClickParams: AutoClickEventParams
    private lateinit var savedMoveParams: AutoMoveEventParams
    private lateinit var savedGroupParams: AutoGroupEventParams

    init {
        reloadParams()
    }

    fun createClickPreset(speed: Int) = copyWithGap(
        savedClickParams, AutoClickEventParams(ObservableInt(savedClickParams.repeatClickPositionRandomMaxOffset.get())), GAPS[speed - 1]
    )

    fun createMovePreset(speed: Int) = copyWithGap(savedMoveParams, AutoMoveEventParams(), GAPS[speed - 1])

    fun createGroupPreset(speed: Int) = copyWithGap(
        savedGroupParams, AutoGroupEventParams(ObservableLong(GAPS[speed - 1]), ObservableLong(savedGroupParams.eventGapRandomMaxOffset.get())), GAPS[speed - 1]
    )

    /** Re-reads the saved defaults. */
    fun reloadParams() {
        savedClickSpeed = readSpeed("click")
        savedMoveSpeed = readSpeed("move")
        savedGroupSpeed = readSpeed("group")
        savedClickParams = readClickParams()
        savedMoveParams = readMoveParams()
        savedGroupParams = readGroupParams()
    }

    /** The tap page shows the saved tap defaults; edits that were not saved are dropped. */
    fun loadClickParams() {
        clickSpeed.value = readSpeed("click")
        clickParams.value = readClickParams()
    }

    fun loadMoveParams() {
        moveSpeed.value = readSpeed("move")
        moveParams.value = readMoveParams()
    }

    fun loadGroupParams() {
        groupSpeed.value = readSpeed("group")
        groupParams.value = readGroupParams()
    }

    fun saveClickParams() = store("click", clickSpeed, clickParams.value!!) {
        putInt("click_position_offset", it.repeatClickPositionRandomMaxOffset.get())
    }

    fun saveMoveParams() = store("move", moveSpeed, moveParams.value!!) {}

    fun saveGroupParams() = store("group", groupSpeed, groupParams.value!!) {
        putLong("group_event_gap", it.eventGap.get()).putLong("group_event_gap_offset", it.eventGapRandomMaxOffset.get())
    }

    internal fun newScript() = AutoScriptEntity().apply {
        val params = presetOrSaved(savedGroupSpeed, ::createGroupPreset, savedGroupParams)
        mode = speedOf(savedGroupSpeed)
        eventGap = params.eventGap.get()
        eventGapRandomMaxOffset = params.eventGapRandomMaxOffset.get()
        repeatGap = params.repeatGap.get()
        repeatCount = params.repeatCount.get()
        repeatGapRandomMaxOffset = params.repeatGapRandomMaxOffset.get()
    }

    internal fun newClickEvent(x: Int, y: Int) = AutoClickEvent().also {
        it.repeatClickPositionRandomMaxOffset =
            applyDefaults(it, savedClickSpeed, ::createClickPreset, savedClickParams).repeatClickPositionRandomMaxOffset.get()
        it.x = x
        it.y = y
    }

    internal fun newMoveEvent(startX: Int, startY: Int, endX: Int, endY: Int) = AutoMoveEvent().also {
        applyDefaults(it, savedMoveSpeed, ::createMovePreset, savedMoveParams)
        it.startX = startX
        it.startY = startY
        it.endX = endX
        it.endY = endY
    }

    private fun speedOf(speed: Int) = speed.takeIf { it in 1..3 } ?: -1

    private fun <T> presetOrSaved(speed: Int, preset: (Int) -> T, saved: T): T = if (speed in 1..3) preset(speed) else saved

    private fun <T : AutoEventParams> applyDefaults(event: AutoEvent, speed: Int, preset: (Int) -> T, saved: T): T {
        val params = presetOrSaved(speed, preset, saved)
        event.mode = speedOf(speed)
        event.duration = params.duration.get()
        event.repeatGap = params.repeatGap.get()
        event.repeatCount = params.repeatCount.get()
        event.repeatGapRandomMaxOffset = params.repeatGapRandomMaxOffset.get()
        return params
    }

    private fun readSpeed(key: String) = prefs.getInt("${key}_speed", 2)

    private fun readClickParams() =
        AutoClickEventParams(ObservableInt(prefs.getInt("click_position_offset", 0))).also { readSharedParams("click", it, 50) }

    private fun readMoveParams() = AutoMoveEventParams().also { readSharedParams("move", it, 300) }

    private fun readGroupParams() = AutoGroupEventParams(
        ObservableLong(prefs.getLong("group_event_gap", 500)),
        ObservableLong(prefs.getLong("group_event_gap_offset", 0))
    ).also { readSharedParams("group", it, 0) }

    private fun readSharedParams(key: String, params: AutoEventParams, duration: Long) {
        params.duration.set(prefs.getLong("${key}_duration", duration))
        params.repeatGap.set(prefs.getLong("${key}_repeat_gap", 500))
        params.repeatGapRandomMaxOffset.set(prefs.getLong("${key}_repeat_gap_offset", 0))
        params.repeatCount.set(prefs.getInt("${key}_repeat_count", 1))
    }

    private fun <T : AutoEventParams> copyWithGap(from: AutoEventParams, to: T, gap: Long): T = to.apply {
        duration.set(from.duration.get())
        repeatGap.set(gap)
        repeatGapRandomMaxOffset.set(from.repeatGapRandomMaxOffset.get())
        repeatCount.set(from.repeatCount.get())
    }

    /** Stores one page's values, then re-reads what is saved. */
    private fun <T : AutoEventParams> store(key: String, speed: MutableLiveData<Int>, params: T, extra: SharedPreferences.Editor.(T) -> Unit) {
        prefs.edit().putInt("${key}_speed", speed.value ?: -1).putLong("${key}_duration", params.duration.get())
            .putLong("${key}_repeat_gap", params.repeatGap.get()).putLong("${key}_repeat_gap_offset", params.repeatGapRandomMaxOffset.get())
            .putInt("${key}_repeat_count", params.repeatCount.get()).also { it.extra(params) }.apply()
        reloadParams()
    }
}
