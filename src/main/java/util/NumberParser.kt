package util

/** Parses edited text; empty, partial or out-of-range text gives 0. */
object NumberParser {
    @JvmStatic
    fun parseInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun parseLong(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L
}
