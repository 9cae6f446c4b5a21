/*
 * Implements DataSetSource by watching currentRule and, for each rule, cancelling the previous
 * load and collecting a fresh flow from the factory on the IO dispatcher. Each value passes
 * through datasetMapFunction before it is published to dataSetState. Failures become Error states
 * built with errorValueResolver. While updates are paused, rule changes are ignored and the
 * running load is cancelled. Pause and resume must alternate, or check throws.
 */
package com.jallevo.dataset

import com.jallevo.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DefaultDataSetSource<T, R>(
    private val coroutineScope: CoroutineScope,
    private val dataSetFlowFactory: (R) -> Flow<T>,
    private val datasetMapFunction: (T?) -> T? = { it },
    private val errorValueResolver: (Throwable, State<T>) -> T? = { _, _ -> null }
) : DataSetSource<T, R> {

    private val _dataSetState =
        MutableStateFlow<State<T>>(State.None())
    private val _updatesPaused = MutableStateFlow(false)
    // Holds the collection of the active rule's flow; it is cancelled and replaced on every
    // loadDataSet call, so one rule's flow feeds the state at a time.
    private var eventsJob: Job? = null

    override val currentRule = MutableStateFlow<R?>(null)
    override val dataSetState: StateFlow<State<T>> = _dataSetState.asStateFlow()
    override val updatesPaused: StateFlow<Boolean> = _updatesPaused.asStateFlow()

    init {
        // Runs for the life of the scope. The StateFlow emits its initial null as well, so the
        // state is first set to None and no load starts.
        coroutineScope.launch {
            currentRule.collect { rule ->
                if (_updatesPaused.value) {
                    return@collect
                }
                loadDataSet(rule)
            }
        }
    }

    // The default state is Loading when a rule is given and None otherwise. Passing null leaves
    // the published state untouched, as pauseUpdates does.
    fun loadDataSet(rule: R?, state: State<T>? = if (rule != null) State.Loading() else State.None()) {
        eventsJob?.cancel()
        if(state != null) {
            val mappedValue = datasetMapFunction(state.value)
            // The state is rebuilt only when the map returned a different instance; an unchanged
            // reference keeps the original state object.
            _dataSetState.value = if (mappedValue !== state.value) state.withValue(mappedValue as T) else state
        }

        if (rule != null) {
            eventsJob = coroutineScope.launch {
                dataSetFlowFactory(rule)
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        // Every emitted value waits 500 ms before it is published.
                        delay(500)
                        // The mapped value is forced non-null; a null from the map throws here,
                        // and the catch below turns that into an Error state.
                        _dataSetState.value = State.Loaded(datasetMapFunction.invoke(it)!!)
                    }
                    .catch { error ->
                        // Using compare and set to make sure we don't override the previous state in case
                        // the error value resolver uses the state to get the absent value.
                        while (true) {
                            // Reads the state and derives the fallback value from it, then retries
                            // if another write changed the state in between, so the Error always
                            // pairs with the state its value came from.
                            val currentState = _dataSetState.value
                            val absentValue = errorValueResolver(error, currentState)
                            if(_dataSetState.compareAndSet(
                                currentState,
                                State.Error(error, datasetMapFunction(absentValue))
                            )) {
                                break
                            }
                        }
                    }
                    .collect()
            }
        }
    }

    override fun pauseUpdates() {
        // A second pause without a resume throws IllegalStateException.
        check(!_updatesPaused.value) {
            "Updates are already paused."
        }
        _updatesPaused.value = true
        // Cancels the running load without touching dataSetState, so the last published state
        // stays as it is.
        loadDataSet(null, state = null)
    }

    override fun resumeUpdates(value: T) {
        check(_updatesPaused.value) {
            "Updates have not been paused."
        }

        // The flag is cleared first so that later rule changes reach loadDataSet again.
        _updatesPaused.value = false
        val rule = currentRule.value
        // Reloads the rule that is current now with the given value carried in the Loading state;
        // with no rule the state becomes None.
        loadDataSet(rule, state = if(rule != null) State.Loading(value = value) else State.None())
    }

}
