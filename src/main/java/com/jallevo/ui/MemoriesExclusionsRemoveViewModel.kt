package com.jallevo.ui

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.file.CloudEntryExclusionsManager
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event

class MemoriesExclusionsRemoveViewModel(
    mockExclusionsManager: CloudEntryExclusionsManager
) : OperationViewModel<Boolean, CloudEntryExclusionsManager>(mockExclusionsManager) {

    fun remove(exclusion: CloudEntryExclusion, origin: Any? = null) {
        // The event is logged before the removal runs, so it is recorded even if the removal
        // fails.
        executeOperation {
            event("memories_remove_exclusion",
            emptySet(),
            buildMap {
                put("type", exclusion::logType)
            },
            origin,
            EventsLogger.Default)

            // Removes the exclusion from the memories exclusion group.
            remove(exclusion, "exclusions_group_memories")
        }
    }
}
