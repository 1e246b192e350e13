/*
 * Edits the timing and repeat settings of one click event through a dialog, choosing between three
 * preset parameter sets and a custom set loaded from the entity. init turns the stored mode into
 * stateLive (0 for a preset, 1 for custom) and modeLive. save copies the selected set back into
 * the entity, then closes the dialog through the callback.
 */
package com.zalveria.laindianqi.autoscript

import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import androidx.databinding.ObservableInt
import com.zalveria.laindianqi.data.bean.AutoClickEventParams
import com.zalveria.laindianqi.data.bean.AutoEventParams

class ClickParamsViewModel(autoClickEventEntity: AutoClickEvent, dialogCloseCallback: () -> Unit) :
    AutoEventEditorBase(dialogCloseCallback) {
    val clickEntity = autoClickEventEntity
    val closeCallback = dialogCloseCallback
    override val presetOne = AutoScriptDefaults.createClickPreset(1)
    override val presetTwo = AutoScriptDefaults.createClickPreset(2)
    override val presetThree = AutoScriptDefaults.createClickPreset(3)
    /**
     * Starts from the entity's saved values, so the custom set reopens as it was last saved.
     */
    val params = AutoClickEventParams(ObservableInt(autoClickEventEntity.repeatClickPositionRandomMaxOffset)).apply {
        duration.set(autoClickEventEntity.duration)
        repeatGap.set(autoClickEventEntity.repeatGap)
        repeatCount.set(autoClickEventEntity.repeatCount)
        repeatGapRandomMaxOffset.set(autoClickEventEntity.repeatGapRandomMaxOffset)
    }

    init {
        // A mode of -1 means the custom parameters are used instead of a preset.
        stateLive.value = if (autoClickEventEntity.mode != -1) 0 else 1
        modeLive.value = autoClickEventEntity.mode
    }

    override fun getEventParams(): AutoEventParams {
        return params
    }

    override fun save() {
        // A preset is used only in state 0 with mode 1 to 3; any other combination falls back to
        // the custom params.
        val targetParams = when (stateLive.value) {
            0 -> when (modeLive.value) {
                1 -> presetOne
                2 -> presetTwo
                3 -> presetThree
                else -> params
            }
            else -> params
        }
        clickEntity.repeatClickPositionRandomMaxOffset = targetParams.repeatClickPositionRandomMaxOffset.get()
        clickEntity.duration = targetParams.duration.get()
        clickEntity.repeatGap = targetParams.repeatGap.get()
        clickEntity.repeatCount = targetParams.repeatCount.get()
        clickEntity.repeatGapRandomMaxOffset = targetParams.repeatGapRandomMaxOffset.get()
        // Storing -1 for custom makes init reopen in state 1; a preset save keeps its number, for
        // example 2, and modeLive must then be non-null or the !! throws.
        clickEntity.mode = if (stateLive.value == 0) modeLive.value!! else -1
        closeCallback()
    }
}
