package android.support.v4.media

import androidx.databinding.ObservableLong
import util.NumberParser

/** Outlined two-way write-back: stores the edited text, parsed as a Long, into [target]. */
object b_2 {
    @JvmStatic
    fun j(text: String?, @Suppress("UNUSED_PARAMETER") same: String?, target: ObservableLong) {
        target.set(NumberParser.parseLong(text))
    }
}
