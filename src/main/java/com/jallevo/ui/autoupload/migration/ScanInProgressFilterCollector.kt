package com.jallevo.ui.autoupload.migration

import com.jallevo.autoupload.migration.MediaMigrationState
import kotlinx.coroutines.flow.FlowCollector

/** Flow operator that drops every value which is not a {@link MediaMigrationState.Scan.InProgress} */
internal class ScanInProgressFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Any?> {

    /**
     * The unchecked cast holds only while T is Scan.InProgress or a supertype, as in
     * ScanInProgressFilter.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is MediaMigrationState.Scan.InProgress) {
            downstream.emit(value as T)
        }
    }
}
