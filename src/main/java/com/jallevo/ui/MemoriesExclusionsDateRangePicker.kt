package com.jallevo.ui

import androidx.compose.runtime.Composable
import com.jallevo.ui.memories.R
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.files.memories.DateCreatedRangeExclusion
import com.jallevo.now
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

object MemoriesExclusionsDateRangePicker {
    /**
     * Both labels take their text from string resources each time the slot is composed.
     */
    val okButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok_label)) }
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
       Text(stringResource(R.string.cancel_label))
    }
}

// Kotlin form of MemoriesExclusionsDateRangePickerKt.java (Kotlin callers can't call a Java
// composable, and the Java copy calls Compose's mangled names).

/**
 * Shows a date range dialog for adding a date-created exclusion. Confirm hands the built exclusion
 * to onAddExclusion, and dismiss calls onDismissRequest. The dialog does not close itself on
 * confirm.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemoriesExclusionsDateRangePicker(
    modifier: Modifier = Modifier,
    onAddExclusion: (DateCreatedRangeExclusion) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Today's date is remembered once for the lifetime of the picker.
    val today = remember { LocalDate.now() }
    val selectableDates = remember(today) { NoFutureSelectableDates(today) }
    val state = rememberDateRangePickerState(
        yearRange = IntRange(0, today.year),
        selectableDates = selectableDates,
    )
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            // The exclusion reads both selections without a null branch, so confirm stays
            // disabled until both are set.
            val enabled = state.selectedEndDateMillis != null && state.selectedStartDateMillis != null
            TextButton(
                onClick = remember(state, onAddExclusion) { { onAddExclusion(DateCreatedRangeExclusion(state)) } },
                enabled = enabled,
                content = MemoriesExclusionsDateRangePicker.okButtonLabel,
            )
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismissRequest, content = MemoriesExclusionsDateRangePicker.cancelButtonLabel)
        },
    ) {
        val pickerModifier = if (state.displayMode == DisplayMode.Picker) Modifier.weight(1f) else Modifier
        // One remembered formatter serves the picker and its headline, so dates look the same in both.
        val dateFormatter = remember { DatePickerDefaults.dateFormatter() }
        DateRangePicker(
            state = state,
            modifier = pickerModifier,
            dateFormatter = dateFormatter,
            title = {
                DateRangePickerDefaults.DateRangePickerTitle(
                    displayMode = state.displayMode,
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
                )
            },
            headline = {
                DateRangePickerDefaults.DateRangePickerHeadline(
                    selectedStartDateMillis = state.selectedStartDateMillis,
                    selectedEndDateMillis = state.selectedEndDateMillis,
                    displayMode = state.displayMode,
                    dateFormatter = dateFormatter,
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
                )
            },
            showModeToggle = false,
        )
    }
}

/**
 * Spans from the start of the selected start day to the very end of the selected end day, read in the
 * system time zone, which is stored with the range.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun DateCreatedRangeExclusion(state: DateRangePickerState): DateCreatedRangeExclusion {
    val timeZone = TimeZone.currentSystemDefault()
    val start = Instant.fromEpochMilliseconds(state.selectedStartDateMillis!!).toLocalDateTime(TimeZone.UTC).date
        .atStartOfDayIn(timeZone)
    val endDate = Instant.fromEpochMilliseconds(state.selectedEndDateMillis!!).toLocalDateTime(TimeZone.UTC).date
    val end = atEndOfDay(endDate).toInstant(timeZone)
    return DateCreatedRangeExclusion(start..end, timeZone)
}

/**
 * 23:59:59.999, the last millisecond of date.
 */
private fun atEndOfDay(date: LocalDate): LocalDateTime =
    date.atTime(23, 59, 59, 999.milliseconds.inWholeNanoseconds.toInt())
