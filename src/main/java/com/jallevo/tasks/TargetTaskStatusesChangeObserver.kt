/*
 * Property delegate that, on each real change of the target statuses, cancels the model's current
 * load and launches a new count query in the model's scope. The model's state flow then moves
 * through none, loading, and then loaded or error.
 */
package com.jallevo.tasks

import androidx.lifecycle.viewModelScope
import com.jallevo.utils.asFlow
import com.jallevo.utils.error
import com.jallevo.utils.loaded
import com.jallevo.utils.loading
import com.jallevo.utils.none
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Restarts loading of the task count whenever the set of target statuses changes.
 */
internal class TargetTaskStatusesChangeObserver(
    initialValue: Set<Int>? = null,
    private val model: BackgroundTasksCountViewModel
) : ObservableProperty<Set<Int>?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Set<Int>?, newValue: Set<Int>?) {
        // Sets compare by contents, so replacing {1, 2} with {2, 1} starts no new load.
        if (oldValue != newValue) {
            val statuses = newValue
            model.taskLoadingJob?.cancel()
            // With null or empty statuses, nothing restarts and the state keeps its last value.
            if (!statuses.isNullOrEmpty()) {
                model._backgroundTasks.value = none()
                model.taskLoadingJob = model.viewModelScope.launch {
                    // flowOn sits after debounce, so both the query and the 500 ms debounce run on
                    // the IO dispatcher.
                    model.backgroundTasksManager.getTaskCount(*statuses.toIntArray())
                        .asFlow()
                        .debounce(500)
                        .flowOn(Dispatchers.IO)
                        .onStart {
                            // Runs before the first value arrives, replacing the none set above.
                            model._backgroundTasks.value = loading()
                        }
                        .onEach { tasks ->
                            model._backgroundTasks.value = loaded(tasks)
                        }.catch {
                            model._backgroundTasks.value = error(it)
                        }.collect()
                }
            }
        }
    }
}
