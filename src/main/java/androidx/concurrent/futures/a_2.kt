package androidx.concurrent.futures

/** Outlined second half of a speed label: head + suffix. */
object a_2 {
    @JvmStatic
    fun d(head: String, suffix: String): String = head + suffix
}
