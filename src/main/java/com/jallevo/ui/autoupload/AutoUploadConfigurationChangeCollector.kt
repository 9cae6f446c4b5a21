/*
 * Turns each pair of consecutive auto-upload configurations into notices from the controller. The
 * missing media-location permission check runs on every emit while media upload is enabled, not
 * only when something changed.
 */
package com.jallevo.ui.autoupload

import com.jallevo.autoupload.AutoUploadConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class AutoUploadConfigurationChangeCollector(
    private val controller: MediaScanNotificationController
): FlowCollector<Pair<AutoUploadConfiguration, AutoUploadConfiguration>> {

    override suspend fun emit(value: Pair<AutoUploadConfiguration, AutoUploadConfiguration>) {
        val (previousConfiguration: AutoUploadConfiguration, newConfiguration: AutoUploadConfiguration) = value

        if (newConfiguration.mediaUploadEnabled
            && controller.isMediaLocationPermissionMissing(controller.context)
        ) {
            controller.notifyMissingMediaLocationPermission()
        }

        if (previousConfiguration.availableMediaFolders != newConfiguration.availableMediaFolders) {
            // A folder counts as new only if it was neither available nor selected before. For
            // example, previous available {A}, selected {B} and new available {A, B, C} gives {C}.
            val newFolders = newConfiguration.availableMediaFolders
                .asSequence()
                .filterNot { previousConfiguration.availableMediaFolders.contains(it) }
                .filterNot { previousConfiguration.selectedMediaFolders.contains(it) }
                .toHashSet()

            if (newConfiguration.notifyForNewFolders && newFolders.isNotEmpty()) {
                controller.notifyForNewFolders(newFolders)
            }
        }
    }
}
