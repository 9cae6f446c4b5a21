/*
 * Loads the current device's auto-upload folder and emits it once to the collector. When the
 * folder is not found, it emits null.
 */
package com.jallevo.autoupload

import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.RemoteFolder
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFolderEmitter(
    private val manager: DefaultAutoUploadManager,
    private val auEnabled: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<RemoteFolder?>) {
        val folder = try {
            manager.autoUploadFolderProvider.loadCurrentDeviceFolder(
                auEnabled
            )
        } catch (e: CloudEntryNotFoundException) {
            // A missing folder becomes null, while any other exception reaches the caller.
            null
        }
        collector.emit(folder)
    }
}
