/*
 * Streams a share data set for whichever rule is currently assigned and exposes it to the UI
 * together with loading and error flags. Assigning `rule` cancels the previous collection job,
 * resets all three state holders and, for a non-null rule, starts a new collection in
 * `viewModelScope`. Each emitted data set replaces the published one and clears the loading and
 * error flags. A stream failure clears the data and reports the error.
 */
package com.jallevo.ui.shares

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.ShareDataSet
import com.jallevo.dataset.ShareDataSetRule
import com.jallevo.ui.util.RxViewModel
import com.jallevo.ui.util.bindAsLiveData
import com.jallevo.utils.state.DefaultRxStateHolder
import java.util.concurrent.CancellationException
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SharesDataSetViewModel(
    private val dataSetProvider: DataSetProvider<ShareDataSet, ShareDataSetRule>,
) : RxViewModel() {

    /**
     * Holds the running collection so the next rule change can cancel it; null until the first
     * non-null rule is set.
     */
    private var dataSetSubscription: Job? = null
    private val mutableDataSetHolder = DefaultRxStateHolder<ShareDataSet?>(null as ShareDataSet?)
    private val mutableLoadingStateHolder = DefaultRxStateHolder(false)
    private val mutableErrorStateHolder = DefaultRxStateHolder<Throwable?>(null as Throwable?)

    val dataSetHolder: LiveData<ShareDataSet?> = bindAsLiveData(mutableDataSetHolder)
    val loadingState: LiveData<Boolean> = bindAsLiveData(mutableLoadingStateHolder)
    val errorState: LiveData<Throwable?> = bindAsLiveData(mutableErrorStateHolder)

    /**
     * The observable callback runs after the new value is stored. Assigning an equal rule again
     * does nothing, while assigning null stops the stream and leaves every state cleared.
     */
    var rule: ShareDataSetRule? by Delegates.observable(null) { _, oldValue, newValue ->
        onRuleChanged(oldValue, newValue)
    }

    private fun onRuleChanged(oldValue: ShareDataSetRule?, newValue: ShareDataSetRule?) {
        if (oldValue != newValue) {
            unsubscribeFromDataStream()
            mutableLoadingStateHolder.setState(false)
            mutableErrorStateHolder.setState(null)
            if (newValue != null) {
                subscribeForDataStream(newValue)
            }
        }
    }

    private fun subscribeForDataStream(dataSetRule: ShareDataSetRule) {
        dataSetSubscription = viewModelScope.launch {
            // Loading turns true before the first element arrives and is cleared by the first
            // emission or by a failure.
            mutableLoadingStateHolder.setState(true)
            dataSetProvider.getDataSetStream(dataSetRule)
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Wait briefly before publishing the new data set.
                    delay(500)
                    mutableLoadingStateHolder.setState(false)
                    mutableDataSetHolder.setState(it)
                    mutableErrorStateHolder.setState(null)
                }.catch {
                    mutableDataSetHolder.setState(null)
                    mutableLoadingStateHolder.setState(false)
                    // Cancellation from a rule change is not reported as an error, so `errorState`
                    // stays null.
                    mutableErrorStateHolder.setState(it.takeIf { it !is CancellationException })
                }.collect()
        }
    }

    private fun unsubscribeFromDataStream() {
        dataSetSubscription?.cancel()
        mutableDataSetHolder.setState(null)
        mutableErrorStateHolder.setState(null)
        mutableLoadingStateHolder.setState(false)
    }
}
