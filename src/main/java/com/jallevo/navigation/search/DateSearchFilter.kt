/*
 * Base for date-range filters. takeBeforeDate is the pivot date cut to the start of its day, and
 * takeUntilDate lies lastRecentDays days before that. Both values are computed lazily on first
 * access. Equality and hashing use only the lower bound and the day count.
 */
package com.jallevo.navigation.search

import java.util.Calendar
import java.util.Date

abstract class DateSearchFilter(val lastRecentDays: Int, pivotDate: Date, filterType: String) : SearchFilter(filterType) {

    /**
     * Example: a pivot at 14:30 on day D with lastRecentDays 7 gives takeBeforeDate at 00:00 on D
     * and takeUntilDate at 00:00 on D minus 7.
     */
    val takeUntilDate: Date by lazy {
        val calendar = Calendar.getInstance().apply { time = takeBeforeDate }
        calendar.add(Calendar.DAY_OF_YEAR, -lastRecentDays)
        calendar.time
    }

    val takeBeforeDate: Date by lazy {
        val calendar = Calendar.getInstance()
        calendar.time = pivotDate
        // HOUR is the 12-hour field, so AM_PM must also be set to AM for the result to be
        // midnight; setting HOUR alone would leave an afternoon pivot at noon.
        calendar.set(Calendar.AM_PM, Calendar.AM)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR, 0)
        calendar.time
    }

    /**
     * Two filters of the same class are equal when their pivots fall on the same day and their
     * lastRecentDays match; the pivot's time of day and filterType are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateSearchFilter

        if (takeUntilDate != other.takeUntilDate) return false
        return lastRecentDays == other.lastRecentDays
    }

    override fun hashCode(): Int {
        var result = takeUntilDate.hashCode()
        result = 31 * result + lastRecentDays
        return result
    }
}
