package com.jallevo.utils

import android.icu.text.DateIntervalFormat
import android.icu.util.DateInterval
import java.text.FieldPosition
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

/**
 * Formats a date range into a human-readable string.
 *
 * @param start The start of the range in seconds.
 * @param end The end of the range in seconds.
 * @param zoneId The time zone to use for formatting.
 * @param locale The locale to use for formatting.
 * @param today The current date, used to decide whether the year is shown.
 * @return A formatted date range string.
 */
fun formatDateRange(
    start: Long,
    end: Long,
    zoneId: ZoneId = ZoneId.systemDefault(),
    locale: Locale = Locale.getDefault(),
    today: LocalDate = LocalDate.now(zoneId)
): String {
    // Inputs are epoch seconds, while DateInterval below takes milliseconds.
    val startDate = Instant.ofEpochSecond(start).atZone(zoneId).toLocalDate()
    val endDate = Instant.ofEpochSecond(end).atZone(zoneId).toLocalDate()

    // The year is omitted only when both ends fall in today's year. A range that crosses a year
    // boundary always shows years.
    val formatPattern = if (startDate.year == today.year && endDate.year == today.year) {
        // Short format if the years are same as the current year
        "MMMd"
    } else {
        // Include the year otherwise
        "yMMMd"
    }

    // Both ends are truncated to local midnight, so the time of day never affects the output. Two
    // instants on the same day format as a single date.
    val startTime = startDate.atStartOfDay(zoneId).toInstant().toEpochMilli()
    val endTime = endDate.atStartOfDay(zoneId).toInstant().toEpochMilli()
    val formatter = DateIntervalFormat.getInstance(formatPattern, locale)
    val interval = DateInterval(startTime, endTime)

    return formatter.format(interval, StringBuffer(), FieldPosition(0)).toString()
}
