/*
 * Adds memory exclusions through the manager it is given, building one operation per exclusion and
 * handing the list to executeOperationSequence. Each operation logs an event with the exclusion's
 * type and the caller's origin, then adds the exclusion to the memories group.
 */
package com.jallevo.ui

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.file.CloudEntryExclusionsManager
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event

public class MemoriesExclusionsAddViewModel(
    mockExclusionsManager: CloudEntryExclusionsManager
) : OperationViewModel<Boolean, CloudEntryExclusionsManager>(mockExclusionsManager) {

    /**
     * A single exclusion runs as a one-item sequence.
     */
    public fun add(exclusion: CloudEntryExclusion, origin: Any? = null) {
        add(listOf(exclusion), origin)
    }

    public fun add(exclusions: List<CloudEntryExclusion>, origin: Any? = null) {
        executeOperationSequence(
            operations = buildList(exclusions.size) {
                for (exclusion in exclusions) {
                    // Naming the lambda receiver shows that the add call below goes to it, not to
                    // the enclosing list builder.
                    add { val manager = this
                        event(
                            "memory_add_exclusion",
                            emptySet(),
                            buildMap {
                                put("type", exclusion.getLogType())
                            },
                            origin,
                            EventsLogger.default
                        )

                        manager.add(exclusion, "exclusions_group_memories")
                    }
                }
            }
        )
    }
}
