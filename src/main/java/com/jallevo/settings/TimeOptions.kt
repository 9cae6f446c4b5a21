package com.jallevo.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.jallevo.ui.common.R
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Kotlin form of TimeOptionsKt.java (same file facade), since Java can't call Duration's mangled
// members (getZERO-UwyO8pc, equals-impl0, compareTo-LRDsOJo...).

/**
 * Thresholds that getLabel uses to choose a unit.
 */
private val OneMinute = 1.toDuration(DurationUnit.MINUTES)

private val OneHour = 1.toDuration(DurationUnit.HOURS)

private val OneDay = 1.toDuration(DurationUnit.DAYS)

/**
 * The value that getLabel shows as the "never" label.
 */
val Duration.Companion.never: Duration
    get() = ZERO

/**
 * The same value as [never], under the name other callers use.
 */
val Duration.Companion.Never: Duration
    @JvmName("getNeverOption")
    get() = never

/**
 * Composable form of the label lookup. The string is remembered, so repeated compositions with the
 * same duration reuse it instead of reading the resources again.
 */
@Composable
fun Duration.getLabel(): String {
    val context = LocalContext.current
    return remember(this) { getLabel(context, this) }
}

/**
 * Keep the checks in this order: "never" first, then each unit's below-bound case before its
 * exact-match case. For example, 90 seconds falls below OneHour and uses the minutes format, 1
 * hour uses the singular hour string, and 25 hours uses the days format.
 */
fun getLabel(context: Context, duration: Duration): String {
    return when {
        duration == Duration.never -> context.getString(R.string.label_never)
        duration < OneMinute -> context.getString(R.string.time_format_seconds, duration.inWholeSeconds)
        duration == OneMinute -> context.getString(R.string.time_format_minute, 1)
        duration < OneHour -> context.getString(R.string.time_format_minutes, duration.inWholeMinutes)
        duration == OneHour -> context.getString(R.string.time_format_hour, 1)
        duration < OneDay -> context.getString(R.string.time_format_hours, duration.inWholeHours)
        duration == OneDay -> context.getString(R.string.time_format_day, 1)
        else -> context.getString(R.string.time_format_days, duration.inWholeDays)
    }
}
