/*
 * Finds the remote folder that stores this device's auto uploads, and creates it through the
 * auto-upload API when the caller asks. loadCurrentDeviceFolder reads the stored folder id and
 * loads that entry. If the entry is not found and create is set, createAutoUploadFolder asks the
 * server for a new folder. It then waits, within a timeout, until waitForCloudEntry sees the
 * folder through either a diff event or a direct load.
 */
package com.jallevo.autoupload.folders

import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryLoader.Companion.load
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.RemoteFolder
import com.jallevo.file.getFolderAsId
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.DeviceId
import com.jallevo.graph.qualifier.DeviceName
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.EventType
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.utils.asFlow
import dagger.Lazy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform

@UserScope
internal class RealAutoUploadFolderProvider(
    private val autoUploadApiProvider: Lazy<AutoUploadApi>,
    private val autoUploadFolderStore: AutoUploadFolderStore,
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
    internal val deviceId: String,
    internal val legacyDeviceId: String,
    private val deviceName: String,
    private val subscriptionManager: Lazy<SubscriptionManager>,
    private val diffTimeoutSeconds: Long,
) : AutoUploadFolderProvider {

    /**
     * This constructor passes DIFF_TIMEOUT_SECONDS as the timeout; the primary constructor lets
     * callers pick their own.
     */
    constructor(
        autoUploadApiProvider: Lazy<AutoUploadApi>,
        autoUploadFolderStore: AutoUploadFolderStore,
        cloudEntryLoader: CloudEntryLoader<CloudEntry>,
        @DeviceId deviceId: String,
        @LegacyDeviceId legacyDeviceId: String,
        @DeviceName deviceName: String,
        subscriptionManager: Lazy<SubscriptionManager>,
    ) : this(
        autoUploadApiProvider,
        autoUploadFolderStore,
        cloudEntryLoader,
        deviceId, legacyDeviceId, deviceName, subscriptionManager,
        DIFF_TIMEOUT_SECONDS
    )

    private suspend fun createAutoUploadFolder(): RemoteFolder = coroutineScope {
        // An unsuccessful response throws here, before any waiting starts.
        val response = autoUploadApiProvider.get()
            .createAutoUploadFolder(deviceId, deviceName, true)
            .await()
            .throwIfUnsuccessful()
        // With the default of 30 seconds this is 30000 ms; if no entry arrives in time,
        // withTimeout throws and the folder is not returned.
        val timeout = TimeUnit.SECONDS.toMillis(diffTimeoutSeconds)
        withTimeout(timeout) {
            waitForCloudEntry(response.metadata.id)
                .asFolder()
        }
    }

    private suspend fun loadCurrentDeviceId(store: AutoUploadFolderStore): Long {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // Only a not-found for the current id leads to the legacy id. A not-found for the
                // legacy id goes up to loadCurrentDeviceFolder.
                store.getDeviceFolderId(deviceId)
            } catch (e: CloudEntryNotFoundException) {
                store.getDeviceFolderId(legacyDeviceId)
            }
        }
    }

    // Resolves with whichever comes first: the folder-creation diff event or a successful direct load.
    internal suspend fun waitForCloudEntry(folderId: String): CloudEntry  {
        val channel = subscriptionManager.get().monitor(DiffChannel::class.java).asFlow()
        // merge collects both flows at once, and firstOrNull cancels the other flow as soon as one
        // emits.
        val entry: CloudEntry? = merge(
            channel.transform { diffEntry ->
                if(diffEntry.eventType == EventType.FOLDER_CREATE
                    && (diffEntry as FileOperationDiffEntry).metadata.id == folderId) {
                    // The cast holds only if every FOLDER_CREATE diff entry is a
                    // FileOperationDiffEntry; otherwise it throws ClassCastException.
                    emit(diffEntry.metadata)
                }
            },
            flow { 
                // A not-found ends this flow with no emission, which leaves the diff events to
                // deliver the entry.
                try {
                    emit(cloudEntryLoader.load(folderId))
                } catch (ignore: CloudEntryNotFoundException) {
                }
            }
        ).firstOrNull()

        // Null means both flows completed without emitting the folder.
        return entry ?: throw CloudEntryNotFoundException(folderId)
    }

    override suspend fun loadCurrentDeviceFolder(create: Boolean): RemoteFolder {
        return withContext(Dispatchers.IO) {
            try {
                val deviceFolderId = loadCurrentDeviceId(autoUploadFolderStore)
                cloudEntryLoader.load(deviceFolderId.getFolderAsId()).asFolder()
            } catch (e: CloudEntryNotFoundException) {
                // Without create, the not-found from the lookup or load is rethrown unchanged.
                if(create) {
                    createAutoUploadFolder()
                } else {
                    throw e
                }
            }
        }
    }

    private companion object {
        const val DIFF_TIMEOUT_SECONDS = 30L
    }
}
