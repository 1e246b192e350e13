/*
 * Tells taps from drags. Touches pass to the children until the finger moves past the system touch
 * slop. From then on, this view takes the gesture and reports absolute positions: the start
 * position plus the total finger movement since the down event.
 */
package com.zalveria.laindianqi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The floating window's root (its layoutParams are WindowManager.LayoutParams). A drag past the touch
 * slop moves the window: the start comes from [positionGetter], the new x, y go to [positionListener].
 */
class SuspendFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var positionGetter: (() -> Pair<Int, Int>)? = null
    var positionListener: ((Int, Int) -> Unit)? = null
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var start = 0 to 0
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent) = track(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        track(event)
        // Returning true keeps the gesture here when no child took the down event.
        return true
    }

    private fun track(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.rawX
                downY = e.rawY
                // Without a getter, the start is 0, 0, and the reported positions are just the
                // finger offsets.
                start = positionGetter?.invoke() ?: (0 to 0)
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.rawX - downX
                val dy = e.rawY - downY
                // Example with a slop of 8: a 5 px move leaves the children in charge. At 9 px,
                // dragging starts and reports start.x + 9. The window does not jump, because
                // offsets are measured from the down point.
                if (!dragging && (abs(dx) > slop || abs(dy) > slop)) dragging = true
                if (dragging) positionListener?.invoke(start.first + dx.toInt(), start.second + dy.toInt())
            }
        }
        // Once this is true, onInterceptTouchEvent takes the rest of the gesture, and the children
        // receive ACTION_CANCEL.
        return dragging
    }
}
