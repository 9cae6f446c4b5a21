/*
 * Turns a request into a flow of dataset values that loads once when collected and reloads on
 * every event from the request's change flow. Change events are collected on the trigger
 * dispatcher, each load runs on the background dispatcher, and a newer event cancels a load still
 * in progress.
 */
package com.jallevo.dataset

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class ReloadingDataSetProvider<T, R>(
    private val datasetFactory: (R) -> suspend () -> T,
    private val changeEventsFactory: (R) -> Flow<*>,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val triggerDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : DataSetProvider<T, R> {

    constructor(
        datasetLoader: DataSetLoader<T, R>,
        changeEventsFactory: (R) -> Flow<*>,
        backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
        triggerDispatcher: CoroutineDispatcher = Dispatchers.Default,
    ) : this(
        {
            val call = datasetLoader.defer(it)
            suspend { call.load() as T }
        },
        changeEventsFactory,
        backgroundDispatcher,
        triggerDispatcher,
    )

    override fun getDataSetStream(request: R): Flow<T> {
        // Built once per stream, so every reload reuses this same loader.
        val dataLoader: suspend () -> T = datasetFactory(request)
        return changeEventsFactory(request)
            .onStart {
                // Trigger an initial load before any change event arrives.
                emit(Unit)
            }
            .flowOn(triggerDispatcher)
            .mapLatest {
                // mapLatest cancels this load if another event arrives first; conflate then hands
                // a slow collector only the newest result.
                withContext(backgroundDispatcher) {
                    dataLoader()
                }
            }
            .conflate()
    }
}
