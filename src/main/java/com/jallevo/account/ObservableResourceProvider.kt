/*
 * Extensions that make a ResourceProvider observable when its runtime type allows it, and that
 * keep a cached, mapped view in step with an observable source. compose maps each value and caches
 * the result. It then subscribes the cache to this source, so keys the source reports as removed
 * are dropped from the cache as well.
 */
package com.jallevo.account

import kotlinx.coroutines.DisposableHandle

@JvmOverloads
fun <T, R1, R2> ObservableResourceProvider<T, R1>.compose(
    lazy: Boolean = true,
    weak: Boolean = false,
    onRemove: ((T, R2) -> Unit)? = null,
    mapFunction: (T, R1) -> R2
): ResourceContainer<T, R2> {
    val container = map(mapFunction).cached(lazy, weak, onRemove)
    container.trackRemovals(this)
    return container
}

fun <T, R> ResourceProvider<T, R>.observe(): ObservableResourceProvider<T, R>? {
    // This is a safe cast, so it gives null when the runtime object does not implement
    // ObservableResourceProvider.
    return this as? ObservableResourceProvider<T, R>
}

inline fun <T, R> ResourceProvider<T, R>.observeOr(
    action: (ResourceProvider<T, R>) -> ObservableResourceProvider<T, R>
): ObservableResourceProvider<T, R> {
    return observe() ?: action(this)
}

inline fun <T, R> ResourceProvider<T, R>.observeOrThrow(
    message: ((ResourceProvider<T, R>) -> String) = {
        "${it.javaClass} not an instance of ObservableResourceProvider."
    }
): ObservableResourceProvider<T, R> {
    return observe() ?: throw IllegalArgumentException(message(this))
}

fun <T> MutableResourceProvider<T, *>.trackRemovals(
    provider: ObservableResourceProvider<T, *>
): DisposableHandle {
    // Only changes that report a removal act on this provider; the returned handle ends the
    // subscription.
    return provider.invokeOnChange { _, key, change ->
        if (change.isRemoval()) this@trackRemovals.remove(key)
    }
}
