/*
 * Maps each task list state to whether it holds at least one task; a null value and an empty list
 * both yield false.
 */
package com.jallevo.ui.tasks

import com.jallevo.task.TaskRecord
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

internal class UnmetConstraintsMapCollector(private val downstream: FlowCollector<Boolean>)
    : FlowCollector<State<List<TaskRecord>>> {

    override suspend fun emit(value: State<List<TaskRecord>>) {
        downstream.emit(value.value?.isNotEmpty() == true)
    }
}
