package androidx.appcompat.graphics.drawable

/** Outlined first half of a speed label: prefix + number. */
object a_2 {
    @JvmStatic
    fun f(prefix: String, n: Long): String = prefix + n
}
