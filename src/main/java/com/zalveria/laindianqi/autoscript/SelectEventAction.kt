package com.zalveria.laindianqi.autoscript

import com.zalveria.laindianqi.data.db.entity.AutoEvent

/** Marks the event being replayed as the selected one. */
class SelectEventAction(private val controller: AutoScriptController) : (AutoEvent) -> Unit {
    override fun invoke(event: AutoEvent) {
        controller.currentGroup.events.forEach { it.selected.set(it === event) }
    }
}
