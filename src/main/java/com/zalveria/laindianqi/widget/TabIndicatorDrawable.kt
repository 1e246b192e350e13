/*
 * Fills whatever bounds its owner sets, so the tab bar alone decides its size and position. Alpha
 * and colour filter are applied to its single paint, whose colour is read once from
 * R.color.app_theme_color.
 */
package com.zalveria.laindianqi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zalveria.laindianqi.R

/** A rounded solid pill in the app's theme colour, drawn behind the selected tab. */
class TabIndicatorDrawable(context: Context) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.app_theme_color) }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        // A radius of half the height gives fully round ends. For example, bounds of 200 by 40
        // give a radius of 20.
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
