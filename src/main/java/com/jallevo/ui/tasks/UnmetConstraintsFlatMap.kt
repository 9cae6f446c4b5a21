/*
 * Emits the fragment's unmet-constraint flow when isNotEmpty is true, and otherwise a single empty
 * set. Because emitAll collects the chosen flow, the call suspends until that flow completes.
 */
package com.jallevo.ui.tasks

import com.jallevo.task.Constraint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<Set<Constraint>>.collectUnmetConstraints(fragment: TaskRecordListFragment,
                                                                           isNotEmpty: Boolean) {
    // Unmet constraints are only monitored while there are tasks to show
    return emitAll<Set<Constraint>>(if (isNotEmpty) fragment.backgroundTasksCountViewModel.monitorUnmetConstraints() else flowOf(emptySet()))
}
