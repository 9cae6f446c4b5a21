/*
 * Holds the state for a date picker. It keeps a fixed today, a selected date the UI may set, and
 * every day from the first of the previous month through the last day of the current month. That
 * list starts empty and is filled once, off the main thread, when the view model is created.
 */
package com.jallevo.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.now
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

internal class DatePickerViewModel : ViewModel() {

    /**
     * Read once at construction, so the range does not move if the view model outlives midnight.
     */
    val today: LocalDate = LocalDate.now()

    var availableDates: List<LocalDate> by mutableStateOf(emptyList())
        private set

    var selectedDate: LocalDate? by mutableStateOf(null)

    init {
        viewModelScope.launch {
            availableDates = withContext(Dispatchers.Default) {
                val nextMonth = today.plus(1, DateTimeUnit.MONTH)
                // First day of the next month, exclusive upper bound
                val endDate = nextMonth.minus(nextMonth.dayOfMonth.minus(1), DateTimeUnit.DAY)

                val previousMonth = today.minus(1, DateTimeUnit.MONTH)
                var startDate: LocalDate = previousMonth
                // A previous month that already lands on the 1st is used as is.
                if (previousMonth.dayOfMonth > 1) {
                    startDate = previousMonth.minus(
                        previousMonth.dayOfMonth.minus(1),
                        DateTimeUnit.DAY
                    )
                }
                // For today 2024-03-15, the start is 02-15 minus 14 days (02-01) and the end is
                // 04-15 minus 14 days (04-01). That yields 02-01 through 03-31.
                generateSequence(startDate, { d ->
                    d.plus(1, DateTimeUnit.DAY)
                }).takeWhile { it < endDate }.toList()
            }
        }
    }


}
