package com.jallevo.files.memories

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * Kotlin form of DateRangeExclusion.java: excludes the entries whose date falls in [range], read
 * in [timeZone]. Two exclusions are equal when they are of the same class with equal range and
 * time zone; the hash code is the range's.
 */
sealed class DateRangeExclusion(
    val range: ClosedRange<Instant>,
    val timeZone: TimeZone = TimeZone.currentSystemDefault(),
) : CloudEntryExclusion {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != this.javaClass) return false
        other as DateRangeExclusion
        return range == other.range && timeZone == other.timeZone
    }

    override fun hashCode(): Int = range.hashCode()
}
