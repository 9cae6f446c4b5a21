@file:JvmName("WeakRefResourceContainers")

package com.jallevo.account

// Names the Java constructor, which the function below would otherwise shadow.
private typealias JavaWeakRefResourceContainer<T, R> = WeakRefResourceContainer<T, R>

/**
 * Kotlin form of the [WeakRefResourceContainer] constructor: [onResourceRemoved] runs for a removed
 * resource that is still reachable, [createResource] builds the resource of a key on demand.
 */
fun <T, R> WeakRefResourceContainer(
    threadSafe: Boolean = true,
    onResourceRemoved: ((T, R) -> Unit)? = null,
    createResource: (T) -> R
): WeakRefResourceContainer<T, R> = JavaWeakRefResourceContainer<T, R>(threadSafe, onResourceRemoved, createResource)
