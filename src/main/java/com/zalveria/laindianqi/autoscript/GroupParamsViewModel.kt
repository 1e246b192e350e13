/*
 * Edits a whole script's event gap and repeat settings through a dialog, with the same
 * preset-or-custom choice used for single events. Unlike the per-event editors, the custom set
 * carries eventGap and its random offset as longs, passed to the AutoGroupEventParams constructor.
 * save picks the active set, writes its five values into the script entity along with the mode,
 * and then invokes the close callback.
 */
package com.zalveria.laindianqi.autoscript

import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import androidx.databinding.ObservableLong
import com.zalveria.laindianqi.data.bean.AutoEventParams
import com.zalveria.laindianqi.data.bean.AutoGroupEventParams

class GroupParamsViewModel(autoScriptEntity: AutoScriptEntity, dialogCloseCallback: () -> Unit) :
    AutoEventEditorBase(dialogCloseCallback) {
    val scriptEntity = autoScriptEntity
    val closeCallback = dialogCloseCallback
    override val presetOne = AutoScriptDefaults.createGroupPreset(1)
    override val presetTwo = AutoScriptDefaults.createGroupPreset(2)
    override val presetThree = AutoScriptDefaults.createGroupPreset(3)
    /**
     * The constructor takes only the event gap fields; the repeat settings are set afterwards from
     * the entity.
     */
    val params =
        AutoGroupEventParams(
            ObservableLong(autoScriptEntity.eventGap),
            ObservableLong(autoScriptEntity.eventGapRandomMaxOffset)
        ).apply {
            repeatGap.set(autoScriptEntity.repeatGap)
            repeatCount.set(autoScriptEntity.repeatCount)
            repeatGapRandomMaxOffset.set(autoScriptEntity.repeatGapRandomMaxOffset)
        }

    init {
        // A mode of -1 means the custom parameters are used instead of a preset.
        stateLive.value = if (autoScriptEntity.mode != -1) 0 else 1
        modeLive.value = autoScriptEntity.mode
    }

    override fun getEventParams(): AutoEventParams {
        return params
    }

    override fun save() {
        // State 1 always writes the custom params; state 0 writes preset 1, 2 or 3, or the custom
        // params for any other mode.
        val targetParams = when (stateLive.value) {
            0 -> when (modeLive.value) {
                1 -> presetOne
                2 -> presetTwo
                3 -> presetThree
                else -> params
            }
            else -> params
        }
        scriptEntity.eventGap = targetParams.eventGap.get()
        scriptEntity.eventGapRandomMaxOffset = targetParams.eventGapRandomMaxOffset.get()
        scriptEntity.repeatGap = targetParams.repeatGap.get()
        scriptEntity.repeatCount = targetParams.repeatCount.get()
        scriptEntity.repeatGapRandomMaxOffset = targetParams.repeatGapRandomMaxOffset.get()
        // A preset mode is kept as is, so reopening the dialog shows that preset again; custom is
        // stored as -1.
        scriptEntity.mode = if (stateLive.value == 0) modeLive.value!! else -1
        closeCallback()
    }
}
