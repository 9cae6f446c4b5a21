/*
 * Turns epoch timestamps into calendar dates in the device's current time zone, and moves dates by
 * days or months.
 */
@file:JvmName("LocalDateUtilsKt")

package com.jallevo

import com.jallevo.file.CloudEntry
import java.util.Date
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * Kotlin form of LocalDateUtilsKt.java (same facade), whose extension members Kotlin callers use
 * as `entry.localDate`, `LocalDate.now()`, `date.plusDays(n)`.
 */

val CloudEntry.localDate: LocalDate
    get() = createdDate.localDate

val Date.localDate: LocalDate
    get() = getLocalDate(time)

/**
 * One instant maps to different dates in different zones, so the result follows the device's zone
 * setting.
 */
fun getLocalDate(epochMillis: Long): LocalDate =
    Instant.fromEpochMilliseconds(epochMillis).toLocalDateTime(TimeZone.currentSystemDefault()).date

/**
 * Month steps clamp to the end of the month, so March 31 minus one month gives February 28 or 29.
 */
fun LocalDate.minusMonths(i: Int): LocalDate = minus(i, DateTimeUnit.MONTH)

fun LocalDate.Companion.now(): LocalDate =
    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

fun LocalDate.plusDays(i: Int): LocalDate = plus(i, DateTimeUnit.DAY)
