/*
 * Reacts to each old/new configuration pair. Turning media upload on schedules scans, and turning
 * it off removes scheduled scans, cancels upload tasks and clears the scan cache.
 */
package com.jallevo.autoupload

import com.jallevo.autoupload.scan.clear
import kotlinx.coroutines.flow.FlowCollector

internal class AutoUploadConfigurationCollector(private val manager: DefaultAutoUploadManager) : FlowCollector<Pair<AutoUploadConfiguration, AutoUploadConfiguration>> {
    override suspend fun emit(configuration: Pair<AutoUploadConfiguration, AutoUploadConfiguration>) {
        val (old, new) = configuration
        if (old.mediaUploadEnabled != new.mediaUploadEnabled) {
            if (new.mediaUploadEnabled) {
                manager.scheduleMediaScans(new)
            } else {
                manager.removeScheduledMediaScans()
                val tasks = manager.backgroundTasksManager.get()
                manager.cancelMediaUploadTasks(tasks)
                manager.mediaUploadScanner.cache.clear(true)
            }
        }

        // While upload stays enabled, a change to media types, date range, selected folders or
        // available folders replaces the scan schedule; otherwise nothing more happens.
        if (!new.mediaUploadEnabled || (
                        old.mediaTypes == new.mediaTypes &&
                        old.mediaUploadDateRange == new.mediaUploadDateRange &&
                        old.selectedMediaFolders == new.selectedMediaFolders &&
                        old.availableMediaFolders == new.availableMediaFolders)) {

            return
        }

        manager.removeScheduledMediaScans()
        manager.scheduleMediaScans(new)
    }


}
