/*
 * Mirrors the created-date filters for modification time, turning each choice into modified-after
 * and modified-before conditions on a FileDataSetRule.Builder. ALL holds the five fixed windows,
 * with lastRecentDays of 0, 1, 7, 30 and 90, and Range covers custom dates with the value -1.
 * Selecting any modified-date choice hides the others through canApply. Created-date choices are a
 * separate sealed type, so they do not block these.
 */
package com.jallevo.ui.files.search

import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.ModifiedAfterFilter
import com.jallevo.dataset.cloudentry.ModifiedBeforeFilter
import com.jallevo.ui.files.search.SearchFiltersKt.midnightDaysAgo
import com.jallevo.ui.files.search.SearchFiltersKt.midnightToday
import java.util.Date

sealed class DateModifiedSearchFilter : SearchFilter("dateModified") {

    companion object {
        /**
         * Range is absent because its dates come from the caller. The list is lazy so the nested
         * objects are fully initialised before they are collected.
         */
        val ALL: List<DateModifiedSearchFilter> by lazy { listOf(Today, Yesterday, LastWeek, LastMonth, LastThreeMonths) }
    }

    override fun canApply(selectedFilters: List<SearchFilter>): Boolean {
        // Only DateModifiedSearchFilter instances count here, so a selected created-date filter
        // still allows one modified-date filter.
        val hasDateFilter = selectedFilters.any { it is DateModifiedSearchFilter }
        return selectedFilters.isEmpty() || hasDateFilter.not()
    }

    data object Today : DateModifiedSearchFilter() {

        override val lastRecentDays: Int
            get() = 0

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(ModifiedAfterFilter(midnightToday()))
        }
    }

    data object Yesterday : DateModifiedSearchFilter() {

        override val lastRecentDays: Int
            get() = 1

        override fun apply(builder: FileDataSetRule.Builder) {
            // This is a two-sided window, from midnightDaysAgo(1) up to midnightToday(); the other
            // fixed windows set only a lower bound.
            builder.addFilter(ModifiedAfterFilter(midnightDaysAgo(1)))
            builder.addFilter(ModifiedBeforeFilter(midnightToday()))
        }
    }

    data object LastWeek : DateModifiedSearchFilter() {

        override val lastRecentDays: Int
            get() = 7

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(ModifiedAfterFilter(midnightDaysAgo(7)))
        }
    }

    data object LastMonth : DateModifiedSearchFilter() {

        override val lastRecentDays: Int
            get() = 30

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(ModifiedAfterFilter(midnightDaysAgo(30)))
        }
    }

    data object LastThreeMonths : DateModifiedSearchFilter() {

        override val lastRecentDays: Int
            get() = 90

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(ModifiedAfterFilter(midnightDaysAgo(90)))
        }
    }

    data class Range(val from: Date, val to: Date): DateModifiedSearchFilter() {

        override val lastRecentDays: Int
            get() = -1

        override fun apply(builder: FileDataSetRule.Builder) {
            builder.addFilter(ModifiedAfterFilter(from))
            builder.addFilter(ModifiedBeforeFilter(to))
        }
    }
    abstract val lastRecentDays: Int
}
