package com.jallevo.ui

// Kotlin form of BackupProvidersUIKt.java (same facade; the Java copy calls a builder helper,
// literal(char), that kotlinx-datetime only offers to Kotlin as the char() extension).

import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

/** Backup dates as month/day/year, zero padded: 03/07/2024. */
val backupDateFormatter: DateTimeFormat<LocalDate> = LocalDate.Format {
    monthNumber(Padding.ZERO)
    char('/')
    dayOfMonth(Padding.ZERO)
    char('/')
    year()
}
