/*
 * Makes Data writable by giving the parent class a ConcurrentHashMap and keeping a mutable view of
 * it here. Entries from other Data instances are merged key by key through copy, and snapshot
 * freezes the current contents into a plain Data.
 */
package com.jallevo.task

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

class MutableData : Data {

    /**
     * The cast holds because every constructor hands the parent a ConcurrentHashMap.
     */
    private val mutableData = data as MutableMap<Key<*>, Any?>

    constructor() : super(ConcurrentHashMap())

    private constructor(data: ConcurrentHashMap<Key<*>, Any>) : super(data)

    /**
     * ConcurrentHashMap rejects null keys and values, so a source map holding a null value throws
     * here.
     */
    constructor(data: Map<Key<*>, Any?>) : super(ConcurrentHashMap(data))

    fun addAll(data: Data): MutableData {
        data.keys.forEach { copy(it, data) }
        return this
    }

    fun clear() {
        mutableData.clear()
    }

    /**
     * Only a non-null value is written, so a key missing from the source leaves this instance
     * unchanged and returns null.
     */
    fun <T> copy(key: Key<T>, source: Data): T? {
        return source.getOrNull(key)?.also {
            set(key, it)
        }
    }

    override fun mutate(): MutableData = this

    fun <T> remove(key: Key<T>): T? {
        return mutableData.remove(key) as? T
    }

    /**
     * A null value throws, because the backing ConcurrentHashMap does not accept nulls.
     */
    operator fun <T> set(key: Key<T>, value: T) {
        mutableData[key] = value
    }

    override fun toString(): String {
        return contentToString()
    }

    companion object {
        /**
         * toMap copies the entries, so later writes to this instance do not reach the snapshot.
         */
        fun MutableData.snapshot(): Data {
            return Data(mutableData.toMap() as Map<Key<*>, Any>)
        }

        operator fun MutableData.plusAssign(data: Data) {
            data.keys.forEach { copy(it, data) }
        }

        fun serializer(allowedKeys: Iterable<Key<*>>): KSerializer<MutableData> {
            return DataSerializer(
                allowedKeys,
                { ConcurrentHashMap() },
                { MutableData(it) },
                // The Java constructor takes no default here: an empty instance wraps a new container.
                { MutableData(ConcurrentHashMap()) }
            )
        }
    }
}
