package com.zalveria.laindianqi.autoscript

import com.zalveria.laindianqi.databinding.WindowSuspendBinding

class VisibilityCallback(
    private val owner: AutoScriptFloatWindow,
    private val binding: WindowSuspendBinding
) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        // The list is rebound only when the window is shown; hiding does nothing.
        if (isVisible) {
            owner.bindEventList(binding.root)
        }
    }
}
