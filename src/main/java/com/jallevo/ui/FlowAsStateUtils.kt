/*
 * Turns flows into flows of State. mapAsState emits Loading first, then Loading with the last
 * result before each mapped item, then Loaded. wrapAsState only wraps each item as Loaded after an
 * initial Loading.
 */
package com.jallevo.ui

import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

fun <T, R> Flow<T>.mapAsState(initialValue: R? = null, action: suspend (T) -> R): Flow<State<R>> {

    return flow {
        // Last successfully mapped value, reported with later loading and error states.
        var currentValue: R? = initialValue

        try {
            emit(State.Loading())
            collect {
                emit(State.Loading(value = currentValue))
                val result = action(it)
                currentValue = result
                emit(State.Loaded(result))
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collector stops the flow instead of being reported
            // as an Error state.
            throw e
        } catch (e: Exception) {
            // Any other failure ends the flow with a single Error that carries the last
            // successfully mapped value.
            emit(State.Error(e, currentValue))
        }
    }

}

fun <T> Flow<T>.wrapAsState(): Flow<State<T>> = map<T, State<T>> { State.Loaded(it) }.onStart { emit(State.Loading()) }
