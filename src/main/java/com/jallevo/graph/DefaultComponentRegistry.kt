/*
 * Caches component instances keyed by the requested Class and creates missing ones through
 * registered factories. Both provide and get go through provideInstance, which tries an exact-key
 * lookup under the read lock. On a miss it repeats the check under the write lock, then reuses an
 * assignable cached instance or asks the factories. Listeners receive CREATE, ASSIGN and REMOVE
 * events on the calling thread while the write lock is held. Factories and listeners live in
 * copy-on-write sets and need no lock, while the instance map is guarded by a fair
 * ReentrantReadWriteLock.
 */
package com.jallevo.graph

import com.jallevo.graph.ComponentRegistry.ComponentFactory
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class DefaultComponentRegistry(
    factories: Collection<ComponentFactory>,
) : ComponentRegistry {

    /**
     * A plain HashMap, touched only under readWriteLock; one instance may sit under several keys
     * after assignment.
     */
    private val instances: MutableMap<Class<*>, Any> = HashMap()
    private val listeners: MutableSet<ComponentRegistry.Listener> = CopyOnWriteArraySet()
    /**
     * Passing true makes the lock fair, so waiting threads acquire it roughly in arrival order.
     */
    private val readWriteLock: ReentrantReadWriteLock = ReentrantReadWriteLock(true)

    private var factories: MutableSet<ComponentFactory> = CopyOnWriteArraySet(factories)

    constructor(vararg factories: ComponentFactory) : this(factories.toList())

    override fun <T> clear(componentType: Class<T>): T? {
        return readWriteLock.write {
            // Removes only this key; other keys aliasing the same instance stay cached.
            removeComponentLocked(componentType)
        }
    }

    override fun register(componentFactory: ComponentFactory): Boolean {
        return factories.add(componentFactory)
    }

    override fun unregister(componentFactory: ComponentFactory): Boolean {
        return factories.remove(componentFactory)
    }

    override fun register(listener: ComponentRegistry.Listener): Boolean {
        return listeners.add(listener)
    }

    override fun unregister(listener: ComponentRegistry.Listener): Boolean {
        return listeners.remove(listener)
    }

    override fun <T> clear(instance: T): Boolean {
        readWriteLock.write {
            if (instances.isEmpty()) {
                return false
            }

            // Matches by reference identity and collects the keys first, so the map is not
            // modified while its entries are being iterated.
            val types = instances.entries
                    .filter { (_, candidate) -> candidate === instance }
                    .map { it.key }

            if (types.isNotEmpty()) {
                // The non-short-circuit `or` ensures every matching key is removed and fires
                // REMOVE; the result is true if any removal happened.
                return types.fold(false) { wasRemoved, type ->
                    wasRemoved or (removeComponentLocked(type) != null)
                }
            }

            return false
        }

    }

    private fun <T> assignOrCreateComponentLocked(componentType: Class<T>, createIfNotAvailable: Boolean): T? {
        // Tries the exact key, then the first assignable value in HashMap iteration order.
        var instance = findAssignableComponentLocked(componentType)

        // Component exists and is assignable to the requested type:
        if (instance != null) {
            // Aliasing case: with an Impl cached and Base requested, the same object is stored
            // under Base too, and only ASSIGN is emitted.
            instances[componentType] = instance
            notifyListeners(ComponentRegistry.Event.ASSIGN, instance, componentType)
            return instance
        }

        if (createIfNotAvailable) {
            // createComponent throws instead of returning null, so after this call a new instance
            // is always present.
            instance = createComponent(componentType)
        }

        if (instance != null) {
            instances[componentType] = instance
            // A fresh instance emits CREATE followed by ASSIGN.
            notifyListeners(ComponentRegistry.Event.CREATE, instance, componentType)
            notifyListeners(ComponentRegistry.Event.ASSIGN, instance, componentType)
        }

        return instance
    }

    private fun <T> createComponent(componentType: Class<T>): T {
        // Factories are asked in the set's order, and the first non-null result wins after an
        // unchecked cast to T.
        for (factory in factories) {
            factory.create(this, componentType)?.let { component ->
                return component as T
            }
        }

        // This propagates out of provide; the write{} block releases the lock as the exception
        // passes through.
        throw IllegalArgumentException("Cannot provide an instance of `${componentType.canonicalName}`.")
    }

    private fun <T> findAssignableComponentLocked(componentType: Class<T>): T? {
        if (instances.isEmpty()) {
            return null
        }

        var instance = instances[componentType]

        if (instance == null) {
            // Search for an assignable component:
            instance = instances.values.firstOrNull { instance ->
                componentType.isAssignableFrom(instance::class.java)
            }
        }

        return instance as T?
    }

    private fun <T> getInstanceLocked(componentType: Class<T>): T? {
        return instances[componentType] as T?
    }

    /**
     * Listeners run inside the write lock, so one that calls back into the registry on the same
     * thread takes the nested-lock branch of provideInstance.
     */
    private fun notifyListeners(event: ComponentRegistry.Event, instance: Any, type: Class<*>) {
        listeners.forEach { listener ->
            listener.invoke(this, event, instance, type)
        }
    }

    private fun <T> provideInstance(componentType: Class<T>,
                                    createIfNotAvailable: Boolean = true): T? {
        // 0. Check if the write lock is held by the current thread.
        if (readWriteLock.isWriteLockedByCurrentThread) {
            var instance = getInstanceLocked(componentType)

            if (instance == null) {
                instance = assignOrCreateComponentLocked(componentType, createIfNotAvailable)
            }

            return instance
        }

        // 1. Check read first:
        readWriteLock.read {
            val instance = getInstanceLocked(componentType)
            if (instance != null) {
                return instance
            }
        }

        // 2. Lock for write and provide an instance:
        readWriteLock.write {
            // Re-checked because another thread may have stored the component between the two
            // locks.
            var instance = getInstanceLocked(componentType)

            if (instance == null) {
                instance = assignOrCreateComponentLocked(componentType, createIfNotAvailable)
            }

            return instance
        }
    }

    private fun <T> removeComponentLocked(componentType: Class<T>): T? {
        return instances.remove(componentType)?.let { instance ->
            notifyListeners(ComponentRegistry.Event.REMOVE, instance, componentType)
            instance as T
        }
    }

    override fun <T> get(componentType: Class<T>): T? {
        // Never creates, but it can still alias an assignable cached instance and emit ASSIGN; it
        // returns null when nothing fits.
        return provideInstance(componentType, false)
    }

    override fun <T> provide(componentType: Class<T>): T {
        // With creation enabled the result is non-null or an IllegalArgumentException was thrown,
        // so `!!` does not fail here.
        return provideInstance(componentType, true)!!
    }
}
