/*
 * Formats a LocalDate as a short, locale-specific label for grouping by day or by month, using the
 * locale's short month and weekday names from java.text DateFormatSymbols in kotlinx-datetime
 * formats.
 */
package com.jallevo.utils

import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format
import kotlinx.datetime.format.MonthNames

fun LocalDate.formatGroupByDay(locale: Locale = Locale.getDefault()): String {
    val symbols = DateFormatSymbols.getInstance(locale)

    // shortMonths has thirteen entries, but MonthNames needs exactly twelve, starting with
    // January.
    val monthNames = MonthNames(symbols.shortMonths.take(12))

    // shortWeekdays is indexed by Calendar constants, with Sunday at 1 and index 0 unused, while
    // DayOfWeekNames expects Monday first, so Sunday goes last.
    val weekdayNames = DayOfWeekNames(
        symbols.shortWeekdays[2], // Monday
        symbols.shortWeekdays[3], // Tuesday
        symbols.shortWeekdays[4], // Wednesday
        symbols.shortWeekdays[5], // Thursday
        symbols.shortWeekdays[6], // Friday
        symbols.shortWeekdays[7], // Saturday
        symbols.shortWeekdays[1], // Sunday
    )

    // Gives the weekday, then the day of month zero-padded to two digits, then the month and year,
    // for example "Tue, 05 Mar" followed by the year.
    return this.format(LocalDate.Format {
        dayOfWeek(weekdayNames)
        chars(", ")
        dayOfMonth()
        chars(" ")
        monthName(monthNames)
        chars(" ")
        year()
    })
}

fun LocalDate.formatGroupByMonth(locale: Locale = Locale.getDefault()): String {
    val symbols = DateFormatSymbols.getInstance(locale)

    val monthNames = MonthNames(symbols.shortMonths.take(12))

    // Gives only the month and year, so all dates in one month yield the same label.
    return this.format(LocalDate.Format {
        monthName(monthNames)
        chars(" ")
        year()
    })
}
