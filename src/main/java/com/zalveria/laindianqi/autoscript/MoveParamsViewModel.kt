/*
 * Edits a move event's duration and repeat settings through a dialog, letting the user keep a
 * preset or enter custom values. The custom set starts empty and is filled from the entity, and
 * init marks it active only when the stored mode is -1. save writes the chosen set into the
 * entity, records the mode, and closes the dialog.
 */
package com.zalveria.laindianqi.autoscript

import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent
import com.zalveria.laindianqi.data.bean.AutoEventParams
import com.zalveria.laindianqi.data.bean.AutoMoveEventParams

class MoveParamsViewModel(autoMoveEventEntity: AutoMoveEvent, dialogCloseCallback: () -> Unit) :
    AutoEventEditorBase(dialogCloseCallback) {
    val moveEntity = autoMoveEventEntity
    val closeCallback = dialogCloseCallback
    override val presetOne = AutoScriptDefaults.createMovePreset(1)
    override val presetTwo = AutoScriptDefaults.createMovePreset(2)
    override val presetThree = AutoScriptDefaults.createMovePreset(3)
    /**
     * Built with no constructor arguments, because the move parameter set has no extra field
     * beyond duration and the repeat settings.
     */
    val params = AutoMoveEventParams().apply {
        duration.set(autoMoveEventEntity.duration)
        repeatGap.set(autoMoveEventEntity.repeatGap)
        repeatCount.set(autoMoveEventEntity.repeatCount)
        repeatGapRandomMaxOffset.set(autoMoveEventEntity.repeatGapRandomMaxOffset)
    }

    init {
        // A mode of -1 means the custom parameters are used instead of a preset.
        stateLive.value = if (autoMoveEventEntity.mode != -1) 0 else 1
        modeLive.value = autoMoveEventEntity.mode
    }

    override fun getEventParams(): AutoEventParams {
        return params
    }

    override fun save() {
        // Mode 1 to 3 picks a preset only while state is 0; otherwise the edited params are saved.
        val targetParams = when (stateLive.value) {
            0 -> when (modeLive.value) {
                1 -> presetOne
                2 -> presetTwo
                3 -> presetThree
                else -> params
            }
            else -> params
        }
        moveEntity.duration = targetParams.duration.get()
        moveEntity.repeatGap = targetParams.repeatGap.get()
        moveEntity.repeatCount = targetParams.repeatCount.get()
        moveEntity.repeatGapRandomMaxOffset = targetParams.repeatGapRandomMaxOffset.get()
        // Storing -1 in custom state lets init restore state 1 when the dialog reopens.
        moveEntity.mode = if (stateLive.value == 0) modeLive.value!! else -1
        closeCallback()
    }
}
