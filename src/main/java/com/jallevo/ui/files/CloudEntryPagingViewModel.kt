/*
 * Exposes a data set chosen by a rule through a DataSetSource delegate created with
 * viewModelScope, and wraps each rule's data set flow so that reloadDataSet restarts its
 * collection. For each non-null rule, the change-trigger factories are called with that rule, and
 * their merged emissions are republished as invalidationSignal. A second coroutine collects that
 * signal and calls onInvalidationSignal, which by default invalidates the paging source most
 * recently passed to setCurrentPagingSource. Subclasses supply createDataSetFlow and must register
 * each new paging source for invalidation to reach it.
 */
package com.jallevo.ui.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class CloudEntryPagingViewModel<T : CloudEntry, D>(
    private val changeTriggerFactories: Set<@JvmSuppressWildcards (FileDataSetRule) -> Flow<Any?>>
) : ViewModel(), DataSetSource<D, FileDataSetRule> {
    private val currentPagingSource = MutableStateFlow<PagingSource<*, T>?>(null)
    /**
     * One extra buffer slot lets a signal wait while the init collector is still handling the
     * previous one; beyond that, emit suspends the trigger collection.
     */
    private val _invalidationSignal = MutableSharedFlow<FileDataSetRule>(extraBufferCapacity = 1)
    /**
     * tryEmit never suspends; a reload request is dropped when no data set flow is collecting the
     * trigger.
     */
    private val _dataSetReloadTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val delegate = DataSetSource<D, FileDataSetRule>(viewModelScope) {
        // The lambda's argument is the rule, so each rule gets its own data set flow, wrapped so a
        // reload cancels the running collection and starts it again.
        createDataSetFlow(it).let { flow ->
            // Re-subscribe to the data set flow on start and on every reload request.
            _dataSetReloadTrigger.onStart { emit(Unit) }.flatMapLatest { flow }
        }
    }

    val invalidationSignal = _invalidationSignal.asSharedFlow()

    override val currentRule: MutableStateFlow<FileDataSetRule?>
        get() = delegate.currentRule

    override val dataSetState: StateFlow<State<D>>
        get() = delegate.dataSetState

    override val updatesPaused: StateFlow<Boolean>
        get() = delegate.updatesPaused

    init {
        viewModelScope.launch {
            // A null rule is filtered out, so the last non-null rule's triggers keep running; a
            // new rule cancels the previous rule's trigger collection through collectLatest.
            delegate.currentRule.filterNotNull()
                .collectLatest { rule ->
                    val triggersFlow = changeTriggerFactories.map { it.invoke(rule) }
                        .merge()
                        .conflate()

                    triggersFlow.collect {
                        _invalidationSignal.emit(rule)
                    }
                }
        }

        viewModelScope.launch {
            // Runs in its own coroutine, so a slow onInvalidationSignal delays only signal
            // handling, not trigger collection.
            invalidationSignal.collect {
                onInvalidationSignal(it)
            }
        }
    }

    abstract fun createDataSetFlow(rule: FileDataSetRule): Flow<D>

    override fun pauseUpdates() = delegate.pauseUpdates()

    override fun resumeUpdates(value: D) = delegate.resumeUpdates(value)

    fun invalidateCurrentPagingSource() {
        // Does nothing until a paging source has been registered.
        currentPagingSource.value?.invalidate()
    }

    /**
     * Subclasses may override to react per rule; the default ignores the rule.
     */
    open suspend fun onInvalidationSignal(rule: FileDataSetRule) {
        invalidateCurrentPagingSource()
    }

    fun reloadDataSet() {
        _dataSetReloadTrigger.tryEmit(Unit)
    }

    fun setCurrentPagingSource(source: PagingSource<*, T>) {
        // Only the latest source is held, so earlier ones no longer receive invalidations.
        currentPagingSource.value = source
    }

    /** Loads the data set of [rule]; null clears the current rule. */
    fun setRule(rule: FileDataSetRule?) {
        currentRule.value = rule
    }
    companion object {
        const val MAX_SIZE = 10200
        const val PAGE_SIZE = 1000
        const val PREFETCH_DISTANCE = 100
    }
}
