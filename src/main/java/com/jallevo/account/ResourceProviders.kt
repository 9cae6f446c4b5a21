/*
 * Builders for composing ResourceProvider lookups. map and combine work out each value from one or
 * more source lookups on every get, and create wraps a plain function. cache and cached wrap a
 * provider in a ResourceContainer set up by the lazy, weak and onRemove flags. Mapped and combined
 * providers store nothing, so they query their sources again on each read.
 */
@file:JvmName("ResourceProviders")

package com.jallevo.account

@JvmOverloads
fun <T, R> cache(
        lazy: Boolean = true,
        weak: Boolean = false,
        onRemove: ((T, R) -> Unit)? = null,
        provider: ResourceProvider<T, R>
):ResourceContainer<T, R> {
    // The loader ignores its first argument and reads the key straight from the provider.
    return ResourceContainer(lazy, weak, onRemove, { _, key -> provider.get(key) })
}


fun <T, R1, R2, R> combine(
        provider1: ResourceProvider<T, R1>,
        provider2: ResourceProvider<T, R2>,
        combineFunction: (T, R1, R2) -> R
): ResourceProvider<T, R> = object : ResourceProvider<T, R> {
    // Both sources are queried for the same key, first then second, before the function runs.
    override fun get(key: T): R = combineFunction(key, provider1[key], provider2[key])
}

fun <T, R1, R2, R3, R> combine(
        provider1: ResourceProvider<T, R1>,
        provider2: ResourceProvider<T, R2>,
        provider3: ResourceProvider<T, R3>,
        combineFunction: (T, R1, R2, R3) -> R
): ResourceProvider<T, R> = object : ResourceProvider<T, R> {
    override fun get(key: T): R = combineFunction(key, provider1[key], provider2[key], provider3[key])
}

fun <T, R1, R2, R> ResourceProvider<T, R1>.combineWith(
        provider: ResourceProvider<T, R2>,
        combineFunction: (T, R1, R2) -> R
): ResourceProvider<T, R> = object : ResourceProvider<T, R> {
    override fun get(key: T): R = combineFunction(key, this@combineWith[key], provider[key])
}

fun <T, R, M> ResourceProvider<T, R>.map(
    mapFunction: (T, R) -> M
):ResourceProvider<T, M>{
    return ResourceProvider{ key -> mapFunction(key, this[key]) }
}

@JvmOverloads
inline fun <T, R> ResourceProvider<T, R>.cached(
        lazy: Boolean = true,
        weak: Boolean = false,
        noinline onRemove: ((T, R) -> Unit)? = null
):ResourceContainer<T, R> {
    return cache(lazy, weak, onRemove, this)
}

inline fun <T, R> create(crossinline factoryFunction: (T) -> R): ResourceProvider<T, R>{
    return ResourceProvider { key -> factoryFunction(key) }
}
