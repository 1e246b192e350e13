package com.zalveria.laindianqi.autoscript

import android.view.WindowManager
import com.zalveria.laindianqi.widget.SuspendFrameLayout

class SuspendPositionGetter(private val layout: SuspendFrameLayout) :
    Function0<Pair<Int, Int>> {
    override fun invoke(): Pair<Int, Int> {
        // The cast fails unless the layout carries WindowManager.LayoutParams.
        val lp = layout.layoutParams as WindowManager.LayoutParams
        return lp.x to lp.y
    }
}
