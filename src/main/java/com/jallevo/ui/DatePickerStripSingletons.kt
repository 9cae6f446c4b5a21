package com.jallevo.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.file.CloudEntry
import com.jallevo.minusMonths
import com.jallevo.now
import com.jallevo.plusDays
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import androidx.compose.material3.internal.CalendarDate
import unnamed.LocalShowMonthName
import kotlinx.datetime.daysUntil

object DatePickerStripSingletons {

    @JvmField
    val lambda_215475220: @Composable () -> Unit = {
        val currentDate: CalendarDate = remember { CalendarDate.now() }
        val initialDate: CalendarDate = remember(currentDate) { currentDate.minusMonths(3) }

        // Every day from initialDate up to and including currentDate.
        val dates: List<CalendarDate> = remember {
            // Holds initialDate.daysUntil(currentDate) + 1 dates, because initialDate is added
            // before the loop and each repeat adds one more. If daysUntil returns zero or less,
            // repeat runs no times and only initialDate is kept.
            buildList {
                var date = initialDate
                add(date)
                repeat(date.daysUntil(currentDate)) {
                    date = date.plusDays(1)
                    add(date)
                }
            }
        }
        val onDateSelected: (CalendarDate) -> Unit = remember { {} }
        val onLoad: suspend (CalendarDate) -> Flow<CloudEntry> = remember { { emptyFlow() } }
        DatePickerStrip(
            modifier = Modifier.padding(top = 16.dp),
            currentDate = currentDate,
            initialSelectedDate = currentDate,
            monthsData = dates,
            onDateSelected = onDateSelected,
            onLoad = onLoad,
        )
    }

    /**
     * Renders the same strip as above, with LocalShowMonthName provided as true for all of its
     * content.
     */
    @JvmField
    val lambda_1095636820: @Composable () -> Unit = {
        CompositionLocalProvider(LocalShowMonthName provides true, content = lambda_215475220)
    }
}
