package com.jallevo.ui.autoupload

import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.media.MediaFolder
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The media folders that show up in the available folders of the auto upload configuration, as
 * AutoUploadConfigurationChangeCollector works them out: on each change of the available folders,
 * those that were neither available nor selected before (previously available {A}, selected {B},
 * now available {A, B, C} gives {C}). Emitted only when new-folder notices are enabled and the set
 * is not empty; the configuration at the start of the collection counts as known.
 */
internal val AutoUploadManager.newMediaFolders: Flow<Set<MediaFolder>>
    get() = flow {
        var previousConfiguration = autoUploadConfiguration.value
        autoUploadConfiguration.collect { newConfiguration ->
            val previous = previousConfiguration
            previousConfiguration = newConfiguration
            if (previous.availableMediaFolders != newConfiguration.availableMediaFolders) {
                val newFolders = newConfiguration.availableMediaFolders
                    .asSequence()
                    .filterNot { previous.availableMediaFolders.contains(it) }
                    .filterNot { previous.selectedMediaFolders.contains(it) }
                    .toHashSet()
                if (newConfiguration.notifyForNewFolders && newFolders.isNotEmpty()) {
                    emit(newFolders)
                }
            }
        }
    }

/**
 * True for the cancellation of a coroutine (or of a foreground service run).
 */
internal val Throwable.isCancellation: Boolean
    get() = this is CancellationException
