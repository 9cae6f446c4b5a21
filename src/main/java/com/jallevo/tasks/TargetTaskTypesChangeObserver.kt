/*
 * Property delegate that, on each real change of the target task types, cancels the model's
 * current load and launches a new list query in the model's scope. The model's state flow then
 * moves through none, loading, and then loaded or error.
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
 * Restarts loading of the task list whenever the set of target task types changes.
 */
internal class TargetTaskTypesChangeObserver(
    initialValue: Set<Int>? = null,
    private val model: BackgroundTasksViewModel
) : ObservableProperty<Set<Int>?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Set<Int>?, newValue: Set<Int>?) {
        // Compares by contents, so an equal set keeps the running load.
        if (oldValue != newValue) {
            val types = newValue
            model.taskLoadingJob?.cancel()
            // Null or empty types leave loading stopped and the state at its last value.
            if (!types.isNullOrEmpty()) {
                model._backgroundTasks.value = none()
                model.taskLoadingJob = model.viewModelScope.launch {
                    // Here flowOn precedes debounce, so only the query runs on IO, while the 1000
                    // ms debounce runs in the collecting coroutine's context.
                    model.backgroundTasksManager.getTasks(types)
                        .asFlow()
                        .flowOn(Dispatchers.IO)
                        .debounce(1000)
                        .onStart {
                            model._backgroundTasks.value = loading()
                        }
                        .onEach { tasks ->
                            model._backgroundTasks.value = loaded(tasks)
                        }.catch {
                            // Upstream failures become an error state and end this load.
                            model._backgroundTasks.value = error(it)
                        }.collect()
                }
            }
        }
    }
}
