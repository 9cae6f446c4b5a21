package com.jallevo.autoupload

import com.jallevo.file.RemoteFolder
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transform

internal class FolderChangeCollector(
    private val manager: DefaultAutoUploadManager
) {

    /**
     * A null folder leaves nothing to watch, so this returns without subscribing to diffs.
     */
    suspend operator fun invoke(folder: RemoteFolder?) {
        val folder = folder ?: return
        val diffEmitter = RxUtils.asFlow(manager.subscriptionManager.monitor(DiffChannel::class.java))
        // Only diffs for this folder pass. If a new diff arrives while one is being handled, that
        // run is cancelled and only the latest is processed.
        diffEmitter
            // Only file operation diffs are of interest here.
            .transform<_, FileOperationDiffEntry> { value ->
                if (value is FileOperationDiffEntry) emit(value)
            }
            .filter { it.metadata.folderId == folder.folderId }
            .conflate()
            .collectLatest { DeviceFolderChangeHandler(manager)(it) }
    }
}
