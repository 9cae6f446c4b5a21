/*
 * Defines a source that publishes the state of a data set driven by a rule, along with companion
 * helpers for it. The companion's invoke operators build a DefaultDataSetSource, either from a
 * flow factory or from a DataSetProvider's getDataSetStream. The extension functions and
 * properties read or write currentRule and read dataSetState. The JvmName-tagged forms offer the
 * same operations with the source passed as the first argument.
 */
package com.jallevo.dataset

import com.jallevo.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * A class that can flow the state of a [DataSet] according to the current value of a rule.
 */
interface DataSetSource<T, R> {

    val currentRule: MutableStateFlow<R?>
    val dataSetState: StateFlow<State<T>>
    val updatesPaused: StateFlow<Boolean>

    fun pauseUpdates()
    /**
     * The default takes whatever value the current state holds, so resuming without an argument
     * carries that value into the new state.
     */
    fun resumeUpdates(value: T = dataSetState.value.value)

    companion object {

        operator fun <T, R> invoke(
            coroutineScope: CoroutineScope = CoroutineScope(Job()),
            dataSetFlowFactory: (R) -> Flow<T>,
            datasetMapFunction: (T?) -> T? = { it },
            errorValueResolver: (Throwable, State<T>) -> T? = { _, _ -> null },
        ): DataSetSource<T, R> {
            return DefaultDataSetSource(
                coroutineScope,
                dataSetFlowFactory,
                datasetMapFunction,
                errorValueResolver
            )
        }

        operator fun <T, R> invoke(
            coroutineScope: CoroutineScope,
            dataSetProvider: DataSetProvider<T, R>,
        ): DataSetSource<T, R> = invoke(coroutineScope, { rule: R -> dataSetProvider.getDataSetStream(rule) })

        fun <R> DataSetSource<*, R>.setRule(rule: R) {
            currentRule.value = rule
        }

        fun <R> DataSetSource<*, R>.reload() {
            // Clear the rule and set it back to force the collectors to reload the data set.
            val rule = currentRule.getAndUpdate { null }
            // The compare-and-set restores the rule only while currentRule is still null, so a
            // rule set by another caller in between is not overwritten. If the rule was already
            // null, nothing changes and no reload happens.
            currentRule.compareAndSet(null, rule)
        }

        fun <R> DataSetSource<*, R>.getRule(): R? = currentRule.value

        fun DataSetSource<*, *>.getError(): Throwable? {
            val state = dataSetState.value
            // Only an Error state yields a throwable; every other state gives null.
            return if (state is State.Error) {
                state.error
            } else {
                null
            }
        }

        fun <T : IndexBasedDataSet<*, *>> DataSetSource<T, *>.getDataSet(): T {
            // Returns the value of the current state whatever its kind, so during Loading or after
            // an Error this is the value carried by that state.
            return dataSetState.value.value
        }

        // Property forms of getRule/setRule, getDataSet and getError.
        var <R> DataSetSource<*, R>.rule: R?
            @JvmName("rule") get() = currentRule.value
            @JvmName("rule") set(value) {
                currentRule.value = value
            }

        @get:JvmName("dataSet")
        val <T : IndexBasedDataSet<*, *>> DataSetSource<T, *>.dataSet: T
            get() = getDataSet()

        @get:JvmName("error")
        val DataSetSource<*, *>.error: Throwable?
            get() = getError()

        // Forms taking the source as first argument, as callers write DataSetSource.setRule(source, rule).
        @JvmName("setRuleOf")
        fun <R> setRule(source: DataSetSource<*, R>, rule: R) = source.setRule(rule)

        @JvmName("getRuleOf")
        fun <R> getRule(source: DataSetSource<*, R>): R? = source.getRule()

        @JvmName("reloadOf")
        fun <R> reload(source: DataSetSource<*, R>) = source.reload()

        @JvmName("getErrorOf")
        fun getError(source: DataSetSource<*, *>): Throwable? = source.getError()

        @JvmName("getDataSetOf")
        fun <T : IndexBasedDataSet<*, *>> getDataSet(source: DataSetSource<T, *>): T = source.getDataSet()

    }

}
