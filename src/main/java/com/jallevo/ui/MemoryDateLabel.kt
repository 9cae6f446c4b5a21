package com.jallevo.ui

import android.icu.text.RelativeDateTimeFormatter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jallevo.file.CloudEntry
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.yearsUntil

private val RelativeDateFormatter: RelativeDateTimeFormatter = RelativeDateTimeFormatter.getInstance()

// Formats the number of whole years between the entry's creation and the selected date.
@Composable
internal fun memoryDateLabel(entry: CloudEntry, selectedDate: LocalDate): String {
    return remember(entry, selectedDate) {
        // Milliseconds since the epoch become a local epoch day, truncated, with the default time zone
        // offset applied.
        val createdMillis = entry.createdDate.time
        val localMillis = createdMillis + TimeZone.getDefault().getOffset(createdMillis)
        val createdDate = LocalDate.fromEpochDays(TimeUnit.MILLISECONDS.toDays(localMillis).toInt())
        // Only whole years count: a day short of three years gives 2.
        val yearsAgo = createdDate.yearsUntil(selectedDate).toDouble()

        RelativeDateFormatter.format(
            yearsAgo,
            RelativeDateTimeFormatter.Direction.LAST,
            RelativeDateTimeFormatter.RelativeUnit.YEARS
        )
    }
}
