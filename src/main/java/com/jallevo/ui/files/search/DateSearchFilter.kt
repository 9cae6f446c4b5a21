/*
 * Describes a date-range search filter. The range's upper bound is the pivot date moved back to
 * midnight in the device's default time zone. The lower bound is that midnight moved back
 * lastRecentDays calendar days. Both bounds are computed lazily on first read.
 */
package com.jallevo.ui.files.search

import java.util.Calendar
import java.util.Date

abstract class DateSearchFilter(
    val lastRecentDays: Int,
    pivotDate: Date,
    filterType: String,
) : SearchFilter(filterType) {

    /**
     * Reads takeBeforeDate, so the first access computes both bounds. For example, a pivot at
     * 15:30 with lastRecentDays 7 gives 00:00 that day and 00:00 seven days earlier. A value of 0
     * makes both bounds equal.
     */
    val takeUntilDate: Date by lazy { getTakeUntilDate(takeBeforeDate, lastRecentDays) }
    val takeBeforeDate: Date by lazy { getTakeBeforeDate(pivotDate) }

    /**
     * Subclasses of different runtime classes never compare equal. Calling this forces the lazy
     * bounds to be computed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateSearchFilter

        if (takeUntilDate != other.takeUntilDate) return false
        if (lastRecentDays != other.lastRecentDays) return false

        return true
    }

    override fun hashCode(): Int {
        var result = takeUntilDate.hashCode()
        result = 31 * result + lastRecentDays
        return result
    }

    private companion object {
        private fun getTakeBeforeDate(takeUntilDate: Date): Date {
            return Calendar.getInstance().apply {
                // Setting AM with HOUR 0 gives 00:00. Setting HOUR_OF_DAY is not needed.
                time = takeUntilDate
                set(Calendar.AM_PM, Calendar.AM)
                set(Calendar.HOUR, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
        }

        private fun getTakeUntilDate(takeBeforeDate: Date, numberOfRecentDays: Int): Date {
            val takeUntilCalendar = Calendar.getInstance().apply {
                time = takeBeforeDate
            }
            // The day count is negated, so positive counts move earlier and negative counts move
            // later.
            takeUntilCalendar.add(Calendar.DAY_OF_YEAR, -numberOfRecentDays)
            return takeUntilCalendar.time
        }
    }

}
