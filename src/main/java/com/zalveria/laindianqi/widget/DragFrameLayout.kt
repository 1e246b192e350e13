/*
 * Turns a finger drag into relative moves. While touchable, it intercepts every touch, so its
 * children get none. It reports the screen-space change since the last reported point.
 */
package com.zalveria.laindianqi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/** An event point: while [touchable], a drag reports each move (dx, dy in pixels) to [onDrag], and its end to [onDragEnd]. */
class DragFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var touchable = true
    var onDrag: ((Int, Int) -> Unit)? = null
    var onDragEnd: (() -> Unit)? = null
    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent) = touchable

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.rawX - lastX).toInt()
                val dy = (event.rawY - lastY).toInt()
                // Only the whole pixels reported are added, so fractions carry over. For example,
                // raw moves of 0.6 and then 0.6 report nothing at first and then 1.
                lastX += dx
                lastY += dy
                if (dx != 0 || dy != 0) onDrag?.invoke(dx, dy)
            }
            MotionEvent.ACTION_UP -> onDragEnd?.invoke()
        }
        // Returning true, including for ACTION_DOWN, keeps the rest of the gesture coming to this
        // view.
        return true
    }
}
