/*
 * Holds typed values keyed by StateKey in a concurrent sorted map and broadcasts each change as
 * the changed key on one shared flow. add, set and remove write the map and notify only when it
 * actually changed, while dependency edits notify for the edited key. observe(key) narrows that
 * broadcast to the key and its dependencies, re-reads the value through get, and completes once
 * the key is gone. Nulls are stored as a private marker object.
 */
package com.jallevo.utils

import androidx.annotation.VisibleForTesting
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

interface StateRegistry<T> {

    fun <E : T> observe(key: StateKey<E>, emitInitial: Boolean = true): Flow<E>

    fun observe(): Flow<StateKey<*>>

    operator fun <E : T> set(key: StateKey<E>, value: E)

    operator fun <E : T> get(key: StateKey<E>, defaultValue: E = key.defaultValue): E

    operator fun contains(key: StateKey<out T>): Boolean

    fun add(key: StateKey<out T>): Boolean

    fun addDependencies(key: StateKey<out T>, dependencies: Iterable<StateKey<out T>>) : Boolean

    fun removeDependencies(key: StateKey<out T>, dependencies: Iterable<StateKey<out T>>) : Boolean

    fun getDependencies(key: StateKey<out T>) : Set<StateKey<out T>>

    fun remove(key: StateKey<out T>): Boolean

    fun before(key: StateKey<out T>): Set<StateKey<out T>>


    companion object {
        fun <T> StateRegistry<T>.addDependencies(key: StateKey<out T>, vararg dependencies: StateKey<out T>): Boolean =
            addDependencies(key, dependencies.asIterable())

        operator fun <T> StateRegistry<T>.plusAssign(key: StateKey<out T>) { add(key) }

        operator fun <T> StateRegistry<T>.minusAssign(key: StateKey<out T>) { remove(key) }

        fun <T> StateRegistry<T>.removeDependencies(key: StateKey<out T>, vararg dependencies: StateKey<out T>): Boolean =
            removeDependencies(key, dependencies.asIterable())

        operator fun <T> invoke(): StateRegistry<T> {
            return DefaultStateRegistry()
        }
    }

    private class DefaultStateRegistry<T>(
        extraBufferCapacity: Int = 10
    ) : StateRegistry<T> {
        /**
         * There is no replay, so a key emitted while nobody collects is lost, and observers only
         * learn of changes made after they subscribe, apart from the optional initial emission.
         */
        private val changesFlow = MutableSharedFlow<StateKey<out T>>(
            extraBufferCapacity = extraBufferCapacity
        )
        private val valuesContainer = ConcurrentSkipListMap<StateKey<out T>, Any>()
        private val notifyScope = CoroutineScope(Dispatchers.Default)

        /**
         * Maps a key to other keys whose changes also wake that key's observers; the listed keys
         * need not be registered themselves.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        internal val dependencies =
            ConcurrentHashMap<StateKey<out T>, MutableSet<StateKey<out T>>>()

        override fun observe(): Flow<StateKey<*>> {
            return changesFlow.asSharedFlow()
        }

        /**
         * With emitCurrent, the key itself is injected first, so get runs at once; if the key
         * isn't registered, that one value is emitted and the flow completes. Example: with B a
         * dependency of A, set(B, 1) emits B, and A's observers re-read A, which
         * distinctUntilChanged drops if A is unchanged. Removing A gives its observers A's default
         * value and then completes the flow.
         */
        override fun <E : T> observe(key: StateKey<E>, emitCurrent: Boolean): Flow<E> {
            return changesFlow
                .let { changes ->
                    if (emitCurrent) {
                        changes.onStart {
                            emit(key)
                        }
                    } else
                        changes
                }.transformWhile { changedKey ->
                    val dependencies = dependencies[key]
                    if ((changedKey == key) || ((dependencies?.contains(changedKey)) == true)) {
                        emit(get(key))
                    }
                    // Keep observing only while the key is still registered.
                    contains(key)
                }
                .distinctUntilChanged()
        }

        @Suppress("UNCHECKED_CAST")
        @VisibleForTesting
        private fun <E : T> getValue(key: StateKey<E>): E? {
            // A stored null comes back as the marker and is mapped to null here, so get returns
            // defaultValue for a stored null just as for a missing key.
            return valuesContainer[key]
                ?.let { value ->
                    if (value is Null) null
                    else value as? E
                }
        }

        private fun notifyChanged(key: StateKey<out T>) {
            // tryEmit fails only when a slow subscriber has filled the extra buffer. The calling
            // key is then emitted from a coroutine once space frees up, without blocking the caller.
            if (!changesFlow.tryEmit(key)) {
                notifyScope.launch {
                    changesFlow.emit(key)
                }
            }
        }

        override fun add(key: StateKey<out T>): Boolean {
            // putIfAbsent returns null only on insertion, which is unambiguous because the marker
            // keeps null out of the map; an existing value is left untouched.
            val inserted: Boolean = valuesContainer.putIfAbsent(key, key.defaultValue ?: Null) == null
            if (inserted) {
                notifyChanged(key)
            }
            return inserted
        }

        override fun addDependencies(key: StateKey<out T>, dependencies: Iterable<StateKey<out T>>): Boolean {
            if(!contains(key)) return false
            this.dependencies.compute(key) { _, keys ->
                val collection = keys ?: ConcurrentHashMap.newKeySet()
                collection.also { keys -> keys.addAll(dependencies) }
            }
            notifyChanged(key)
            return true
        }



        /**
         * headMap excludes the key itself and is a live view, so later adds and removes show
         * through it.
         */
        override fun before(key: StateKey<out T>): Set<StateKey<out T>> = valuesContainer.headMap(key).keys

        override fun contains(key: StateKey<out T>): Boolean = valuesContainer.contains(key)

        override fun <E : T> get(key: StateKey<E>, defaultValue: E): E = getValue(key) ?: defaultValue

        override fun getDependencies(key: StateKey<out T>): MutableSet<StateKey<out T>> {
            // Stores an empty set even for an unregistered key and returns the live set, so edits
            // to it change the registry.
            return dependencies.computeIfAbsent(key) { ConcurrentHashMap.newKeySet() }
        }

        override fun remove(key: StateKey<out T>): Boolean {
            val removed: Boolean = valuesContainer.remove(key) != null
            if (removed) {
                // Other keys that list this key as a dependency keep it.
                dependencies.remove(key)
                notifyChanged(key)
            }
            return removed
        }

        override fun removeDependencies(key: StateKey<out T>, dependencies: Iterable<StateKey<out T>>): Boolean {
            // Notifies whenever the key had a dependency set, even if none of the given keys were
            // in it; an emptied set stays in place.
            val removed = this.dependencies.computeIfPresent(key) { _, keys ->
                keys.also { it.removeAll(dependencies) }
            } != null
            if (removed) {
                notifyChanged(key)
            }
            return removed
        }

        override fun <E : T> set(key: StateKey<E>, value: E) {
            val nonNullValue = value ?: Null
            // put also registers a key that was never added. It returns the previous value, so
            // setting an equal value again, for example set(k, 5) twice, notifies only once.
            if (valuesContainer.put(key, nonNullValue) != nonNullValue) {
                notifyChanged(key)
            }
        }

        companion object {
            // Stands in for null values, which the map can't hold.
            private object Null
        }
    }

}
