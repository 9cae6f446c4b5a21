package com.jallevo.utils

import kotlinx.coroutines.DelicateCoroutinesApi

/**
 * Value that indicates an indeterminate progress state.
 */
@DelicateCoroutinesApi
const val PROGRESS_UNKNOWN = State.Loading.IndeterminateProgress

/**
 * Creates a [State.Error] with optional value.
 * @param error the error associated with this error state.
 * @param value an optional value associated with this state.
 */
@DelicateCoroutinesApi
fun <T> error(error: Throwable, value: T? = null): State.Error<T?> {
    // This delegates to the State companion factory, so the same instance sharing applies.
    return State.Error(error, value)
}

/**
 * Creates a [State.Loaded] with specified value.
 * @param value the value associated with the loaded state, can be [Unit] if no information is necessary.
 */
@DelicateCoroutinesApi
fun <T> loaded(value: T): State.Loaded<T> {
    return State.Loaded(value)
}

/**
 * Creates a [State.Loading] with optional progress value and optional value.
 * @param progress the progress information associated with the loading state, or [PROGRESS_UNKNOWN]
 * to indicate an indeterminate progress.
 * @param value optional value that is associated with the loading state.
 */
@DelicateCoroutinesApi
fun <T> loading(progress: Float = PROGRESS_UNKNOWN, value: T? = null): State.Loading<T?> {
    return State.Loading(progress, value)
}

/**
 * Creates a [State.None] with specified value.
 * @param value the value associated with the state.
 */
@DelicateCoroutinesApi
fun <T> none(value: T? = null): State.None<T?> {
    return State.None(value)
}

/**
 * The mapper gets the current value, which may be null for states built with no value.
 */
fun <T> State<T>.withValue(mapper: (T) -> T): State<T> {
    val newValue = mapper(value)
    return when {
        // The check is identity, not equality. If the mapper returns the very same object, as `{
        // it }` does, the receiver itself comes back unchanged, with no new state allocated. An
        // equal but distinct value still produces a new state.
        newValue === value -> this
        else -> withValue(newValue)
    }
}
