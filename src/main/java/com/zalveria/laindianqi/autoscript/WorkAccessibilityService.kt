/*
 * Ties the accessibility service's lifetime to the floating window: on connect it publishes itself
 * as instance, builds the window once and follows isServiceRunning, and on destroy it undoes each
 * of those steps in turn.
 */
package com.zalveria.laindianqi.autoscript

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.koin.java.KoinJavaComponent

/** Shows the floating window while [isServiceRunning] is true and replays gestures for a run. */
class WorkAccessibilityService : AccessibilityService() {
    private var floatWindow: AutoScriptFloatWindow? = null
    private val runningObserver = Observer<Boolean> { if (it == true) floatWindow?.show() else floatWindow?.hide() }

    public override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
        if (floatWindow == null) floatWindow = AutoScriptFloatWindow(
            this, KoinJavaComponent.inject<AutoScriptController>(AutoScriptController::class.java).value
        )
        // observeForever delivers the current value at once, so with the initial false the window
        // is hidden straight away; the matching removeObserver in onDestroy stops the shared
        // LiveData from holding on to this service.
        isServiceRunning.observeForever(runningObserver)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        isServiceRunning.removeObserver(runningObserver)
        floatWindow?.hide()
        floatWindow = null
        // A newer connected service may already own instance, so it is cleared only while it still
        // points here.
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        val isServiceRunning = MutableLiveData(false)
        var instance: WorkAccessibilityService? = null
            private set
    }
}
