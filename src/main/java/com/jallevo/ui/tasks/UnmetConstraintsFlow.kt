/*
 * Turns a flow of task list states into booleans by wrapping each downstream collector in
 * UnmetConstraintsMapCollector. Every collect starts a new collection of the upstream.
 */
package com.jallevo.ui.tasks

import com.jallevo.task.TaskRecord
import com.jallevo.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnmetConstraintsFlow(private val upstream: Flow<State<List<TaskRecord>>>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UnmetConstraintsMapCollector(collector))
    }
}
