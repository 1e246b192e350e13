package com.zalveria.laindianqi.autoscript

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any> {
    /**
     * Forwards every LiveData value, including null, to the callback.
     */
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
