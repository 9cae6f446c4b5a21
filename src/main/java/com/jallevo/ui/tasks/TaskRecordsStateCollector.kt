/*
 * Applies each task list state to the screen. The adapter gets the state's value, or an empty list
 * when that is null, and the loading indicator is on only for State.Loading. Any open action mode
 * is invalidated so it is prepared again against the new list.
 */
package com.jallevo.ui.tasks

import android.view.ActionMode
import com.jallevo.task.TaskRecord
import com.jallevo.utils.State
import com.jallevo.base.views.LoadingStateViewDelegate
import kotlinx.coroutines.flow.FlowCollector

internal class TaskRecordsStateCollector(private val tasksAdapter: TaskRecordsAdapter,
                                         private val tasksLoadingStateView: LoadingStateViewDelegate,
                                         private val listFragment: TaskRecordListFragment): FlowCollector<State<List<TaskRecord>>> {

    override suspend fun emit(value: State<List<TaskRecord>>) {
        tasksAdapter.dispatchUpdate(value.value ?: emptyList())
        tasksLoadingStateView.setLoadingState(value is State.Loading)
        val mode: ActionMode? = listFragment.actionMode
        mode?.invalidate()
    }
}
