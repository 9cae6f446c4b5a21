/*
 * A content key that covers a range of its content; withRange gives a key for another range, and
 * CONTENT_RANGE_ALL spans 0 to Long.MAX_VALUE.
 */
package com.jallevo.content

import kotlin.ranges.LongRange

interface RangedContentKey : ContentKey {

    val contentRange: LongRange

    fun withRange(range: LongRange): RangedContentKey

    companion object {

        val CONTENT_RANGE_ALL = LongRange(0, Long.MAX_VALUE)
    }
}
