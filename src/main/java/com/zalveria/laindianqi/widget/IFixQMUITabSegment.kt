/*
 * A horizontal strip of TextView tabs tied to a ViewPager. setupWithViewPager rebuilds one tab per
 * adapter page and starts listening for page changes. Scrolling stores the page and offset and
 * redraws; a page selection recolours the tabs. dispatchDraw paints the indicator, sliding between
 * the current and next tab, before drawing the children, so the tab text sits on top. The scroll
 * mode is read only during setup; the colours are read at each selection.
 */
package com.zalveria.laindianqi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/** A tab bar that follows a ViewPager: one tab per page title, the indicator drawn behind the selected tab. */
class IFixQMUITabSegment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ViewPager.OnPageChangeListener {
    enum class ScrollMode { Fixed, Scrollable }

    private var indicator: Drawable? = null
    private var scrollMode = ScrollMode.Fixed
    private var selectedColor = 0
    private var normalColor = 0
    private var position = 0
    private var offset = 0f

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun setIndicatorDrawable(drawable: Drawable) {
        indicator = drawable
        invalidate()
    }

    fun setScrollMode(mode: ScrollMode) {
        scrollMode = mode
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
    }

    fun setNormalColor(color: Int) {
        normalColor = color
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        // Old tabs are removed first, so calling this again rebuilds the strip instead of
        // duplicating it. With no adapter, the strip stays empty.
        removeAllViews()
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                textSize = 15f
                // A tap only changes currentItem. The colours and indicator follow from the
                // pager's callbacks.
                setOnClickListener { viewPager.currentItem = i }
            }, if (scrollMode == ScrollMode.Fixed) LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            else LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Removing before adding keeps a single registration when the same pager is set up twice.
        viewPager.removeOnPageChangeListener(this)
        viewPager.addOnPageChangeListener(this)
        // Called directly to colour the current tab now, since no callback fires for the page
        // already shown.
        onPageSelected(viewPager.currentItem)
    }

    /**
     * positionOffset runs from 0 to 1 toward position + 1, so the indicator is redrawn on every
     * frame of a swipe.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // Each child must be a TextView added by setupWithViewPager for this cast to hold.
        for (i in 0 until childCount) (getChildAt(i) as TextView).setTextColor(if (i == position) selectedColor else normalColor)
        this.position = position
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun dispatchDraw(canvas: Canvas) {
        val current = getChildAt(position)
        if (current != null) {
            // On the last tab there is no next tab, so both ends come from the current one. For
            // example, a current tab at 0..100, a next tab at 100..200 and an offset of 0.25 give
            // 25..125.
            val next = getChildAt(position + 1) ?: current
            indicator?.apply {
                setBounds(
                    (current.left + (next.left - current.left) * offset).toInt(), current.top,
                    (current.right + (next.right - current.right) * offset).toInt(), current.bottom
                )
                draw(canvas)
            }
        }
        // The tabs are drawn after the indicator, so their text shows over it.
        super.dispatchDraw(canvas)
    }
}
