package com.zalveria.laindianqi.autoscript

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path
import com.zalveria.laindianqi.data.db.entity.AutoClickEvent
import com.zalveria.laindianqi.data.db.entity.AutoEvent
import com.zalveria.laindianqi.data.db.entity.AutoMoveEvent
import com.zalveria.laindianqi.data.db.entity.AutoScriptEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.random.Random

/**
 * Replays the script through the accessibility service: the group's rounds (0 = endless), each event
 * repeated its own count (0 = endless only in a single-event script), with the gaps and random offsets.
 * A run that ends by itself (or finds no service) calls [onFinish]; a cancelled one does not.
 */
class ScriptRunCoroutine(
    private val script: AutoScriptEntity,
    private val onEvent: SelectEventAction,
    private val onFinish: RunFinishedAction?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
        onFinish?.invoke()
    }

    private suspend fun run() {
        val events = script.events.toList()
        if (events.isEmpty()) return
        var round = 0
        while (script.repeatCount == 0 || round < script.repeatCount) {
            if (round++ > 0) pause(script.repeatGap, script.repeatGapRandomMaxOffset)
            events.forEachIndexed { i, event ->
                if (i > 0) pause(script.eventGap, script.eventGapRandomMaxOffset)
                onEvent(event)
                val count = if (event.repeatCount == 0 && events.size > 1) 1 else event.repeatCount
                var done = 0
                while (count == 0 || done < count) {
                    if (done++ > 0) pause(event.repeatGap, event.repeatGapRandomMaxOffset)
                    if (!perform(event)) return
                }
            }
        }
    }

    private suspend fun pause(gap: Long, offset: Long) =
        delay(gap + if (offset > 0) Random.nextLong(offset + 1) else 0)

    /** Dispatches one gesture and waits for its end; false when there is no service to dispatch it. */
    private suspend fun perform(event: AutoEvent): Boolean {
        val service = WorkAccessibilityService.instance ?: return false
        val path = Path()
        when (event) {
            is AutoClickEvent -> {
                val r = event.repeatClickPositionRandomMaxOffset
                path.moveTo(jitter(event.x, r), jitter(event.y, r))
            }
            is AutoMoveEvent -> {
                path.moveTo(event.startX.coerceAtLeast(0).toFloat(), event.startY.coerceAtLeast(0).toFloat())
                path.lineTo(event.endX.coerceAtLeast(0).toFloat(), event.endY.coerceAtLeast(0).toFloat())
            }
        }
        val duration = event.duration.coerceIn(1, GestureDescription.getMaxGestureDuration())
        val gesture = GestureDescription.Builder()
            .addStroke(GestureDescription.StrokeDescription(path, 0, duration)).build()
        var dispatched = true
        withTimeoutOrNull(duration + 500) {
            suspendCancellableCoroutine<Unit> { cont ->
                val callback = object : AccessibilityService.GestureResultCallback() {
                    override fun onCompleted(gestureDescription: GestureDescription?) {
                        if (cont.isActive) cont.resume(Unit)
                    }

                    override fun onCancelled(gestureDescription: GestureDescription?) = onCompleted(gestureDescription)
                }
                dispatched = service.dispatchGesture(gesture, callback, null)
                if (!dispatched) cont.resume(Unit)
            }
        }
        return dispatched
    }

    private fun jitter(v: Int, r: Int) = (v + if (r > 0) Random.nextInt(-r, r + 1) else 0).coerceAtLeast(0).toFloat()
}
