package com.jallevo.files.memories

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * Kotlin form of DateCreatedRangeExclusion.java: excludes the entries created within [range].
 */
class DateCreatedRangeExclusion(
    range: ClosedRange<Instant>,
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
) : DateRangeExclusion(range, timeZone)
