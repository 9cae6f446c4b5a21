/*
 * Narrows an untyped flow to its MediaMigrationState.Scan.InProgress values by collecting upstream
 * through ScanInProgressFilterCollector, which drops every other value, null included.
 */
package com.jallevo.ui.autoupload.migration

import com.jallevo.autoupload.migration.MediaMigrationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScanInProgressFilter(
    private val upstream: Flow<Any?>
) : Flow<MediaMigrationState.Scan.InProgress> {

    override suspend fun collect(collector: FlowCollector<MediaMigrationState.Scan.InProgress>) {
        upstream.collect(ScanInProgressFilterCollector(collector))
    }
}
