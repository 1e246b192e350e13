package bus

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArraySet

/** App-wide bus: every registered subscriber gets every posted event, on the main thread. */
class EventCenter private constructor() {
    fun interface Subscriber {
        fun onEvent(event: Any)
    }

    private val subscribers = CopyOnWriteArraySet<Subscriber>()

    fun register(subscriber: Subscriber) {
        subscribers.add(subscriber)
    }

    fun unregister(subscriber: Subscriber) {
        subscribers.remove(subscriber)
    }

    /** Delivers now when called on the main thread, otherwise posts to it. */
    fun post(event: Any) {
        val main = Looper.getMainLooper()
        if (Looper.myLooper() == main) subscribers.forEach { it.onEvent(event) } else Handler(main).post { post(event) }
    }

    companion object {
        private val default = EventCenter()

        @JvmStatic
        fun getDefault() = default
    }
}
