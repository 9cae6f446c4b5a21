/*
 * Defines the created-date choices of the file search as a sealed family: five fixed windows
 * collected in ALL, plus a Range built from two explicit dates. Each choice adds its conditions to
 * a FileDataSetRule.Builder. It always adds a created-after bound, and adds a created-before bound
 * only for Yesterday and Range. canApply lets the caller offer a created-date choice only while no
 * created-date filter is already selected.
 */
package com.jallevo.ui.files.search

import com.jallevo.dataset.cloudentry.CreatedAfterFilter
import com.jallevo.dataset.cloudentry.CreatedBeforeFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.ui.files.search.SearchFiltersKt.midnightDaysAgo
import com.jallevo.ui.files.search.SearchFiltersKt.midnightToday
import java.util.Date

sealed class DateCreatedSearchFilter : SearchFilter("dateCreated") {

    companion object {
        /**
         * Range is left out because it needs dates from the caller. The list is built lazily so it
         * is read only after the nested objects exist; an eager list could capture a null if a
         * nested object were initialised first.
         */
        val ALL: List<DateCreatedSearchFilter> by lazy { listOf(Today, Yesterday, LastWeek, LastMonth, LastThreeMonths) }
    }

    override fun canApply(selectedFilters: List<SearchFilter>): Boolean {
        // Any created-date filter, fixed or Range, blocks another one, while filters of other
        // kinds are ignored.
        val hasDateFilter = selectedFilters.any { it is DateCreatedSearchFilter }
        return selectedFilters.isEmpty() || hasDateFilter.not()
    }

    data object Today : DateCreatedSearchFilter() {

        override val lastRecentDays: Int
            get() = 0

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(CreatedAfterFilter(midnightToday()))
        }
    }

    data object Yesterday : DateCreatedSearchFilter() {

        override val lastRecentDays: Int
            get() = 1

        override fun apply(builder: FileDataSetRule.Builder) {
            // Yesterday is the only fixed window with an upper bound, so it closes at
            // midnightToday() instead of staying open like Today or LastWeek.
            builder.addFilter(CreatedAfterFilter(midnightDaysAgo(1)))
            builder.addFilter(CreatedBeforeFilter(midnightToday()))
        }
    }

    data object LastWeek : DateCreatedSearchFilter() {

        override val lastRecentDays: Int
            get() = 7

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(CreatedAfterFilter(midnightDaysAgo(7)))
        }
    }

    data object LastMonth : DateCreatedSearchFilter() {

        override val lastRecentDays: Int
            get() = 30

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(CreatedAfterFilter(midnightDaysAgo(30)))
        }
    }

    data object LastThreeMonths : DateCreatedSearchFilter() {

        override val lastRecentDays: Int
            get() = 90

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(CreatedAfterFilter(midnightDaysAgo(90)))
        }
    }

    data class Range(val from: Date, val to: Date): DateCreatedSearchFilter() {

        override val lastRecentDays: Int
            get() = -1

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(CreatedAfterFilter(from))
            builder.addFilter(CreatedBeforeFilter(to))
        }
    }

    abstract val lastRecentDays: Int
}
