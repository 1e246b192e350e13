package com.zalveria.laindianqi.autoscript

/**
 * Moves the suspend window's root view to the given x and y.
 */
class ViewPositionListener(private val owner: AutoScriptFloatWindow) :
    Function2<Int, Int, Unit> {
    override fun invoke(x: Int, y: Int) {
        owner.updateViewPosition(owner.suspendBinding.root, x, y)
    }
}
