/*
 * Observable edit state for event and script timing that a binding can watch; the fields are fixed
 * holders changed through set, and each subclass adds only what its kind needs.
 */
package com.zalveria.laindianqi.data.bean

import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

open class AutoEventParams {
    val duration = ObservableLong()
    val repeatGap = ObservableLong()
    val repeatGapRandomMaxOffset = ObservableLong()
    val repeatCount = ObservableInt()
}

class AutoClickEventParams(val repeatClickPositionRandomMaxOffset: ObservableInt) : AutoEventParams()

class AutoGroupEventParams(val eventGap: ObservableLong, val eventGapRandomMaxOffset: ObservableLong) : AutoEventParams()

class AutoMoveEventParams : AutoEventParams()
