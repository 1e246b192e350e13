package com.zalveria.laindianqi.autoscript

/** Called when a run ends by itself: the run button returns to its idle state. */
class RunFinishedAction(private val controller: AutoScriptController) : () -> Unit {
    override fun invoke() {
        controller.isRunning.value = false
    }
}
