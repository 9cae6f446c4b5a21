/*
 * When enabled, follows the current auto-upload folder, skipping nulls and repeats of the same id;
 * collectLatest cancels a running scan when a new folder arrives.
 */
package com.jallevo.autoupload

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull

private suspend fun DefaultAutoUploadManager.monitorCurrentFolder(enabled: Boolean) {
    if (enabled) {
        _currentAutoUploadFolder.filterNotNull()
                .distinctUntilChangedBy { it.id }
                .collectLatest { runMediaUploadScanOnFolder(it) }
    }
}
