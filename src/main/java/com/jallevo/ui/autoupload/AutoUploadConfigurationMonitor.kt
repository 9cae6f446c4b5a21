/*
 * Watches the manager's configuration flow and passes each emission, paired with the one before
 * it, to a change collector. `run` suspends for as long as that flow keeps emitting.
 */
package com.jallevo.ui.autoupload

import com.jallevo.autoupload.AutoUploadManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

internal class AutoUploadConfigurationMonitor(
    private val manager: AutoUploadManager,
    private val controller: MediaScanNotificationController,
) {
    suspend fun run() {
        val initialConfiguration = manager.autoUploadConfiguration.value
        manager.autoUploadConfiguration
            // Pairs each configuration with the one emitted before it.
            .scan(initialConfiguration to initialConfiguration) { (_, previous), current -> previous to current }
            .onEach(AutoUploadConfigurationChangeCollector(controller)::emit)
            .collect()
    }
}
