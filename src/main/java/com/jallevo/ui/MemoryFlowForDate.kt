/*
 * Builds a flow of single memory entries for one date. A memories rule for the date, narrowed by
 * the given created-before filter, goes to the memories view model's data set provider. Each
 * emitted data set yields its first entry, and empty data sets are dropped.
 */
package com.jallevo.ui

import com.jallevo.dataset.cloudentry.CreatedBeforeFilter
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.SLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.coroutines.Dispatchers

suspend fun memoryFlowForDate(
    date: LocalDate,
    viewModelDelegate: Lazy<MemoriesViewModel>,
    memoryThresholdFilter: CreatedBeforeFilter,
): Flow<DetailedCloudEntry> = withContext(Dispatchers.Default) {
    // The view model is resolved inside the Dispatchers.Default context, not the caller's.
    viewModelDelegate.value
        .dataSetProvider
        .getDataSetStream(
            memoriesRuleForDate(date) {
                filters.add(memoryThresholdFilter)
                // Each data set needs at most one entry, since the mapNotNull below keeps only the
                // first.
                limit = 1
            }
        )
        // Load failures are logged and end the stream instead of propagating.
        .catch { throwable ->
            SLog.d("Memories", "Failed to load a single memory.")
            // Failures are reported to both the debug log and the exception logger.
            EventsLogger.default.logException(
                throwable,
                "Error while loading a memory for a date picker item."
            )
        }
        .mapNotNull { dataSet -> dataSet.entries().firstOrNull() }
}
