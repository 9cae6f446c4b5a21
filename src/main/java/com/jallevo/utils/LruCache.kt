package com.jallevo.utils

/**
 * Keeps the most recently used entries while their total size stays within [maxSize]; each entry
 * counts as 1 unless [sizeOf] says otherwise. Not thread-safe.
 */
class LruCache<K : Any, V : Any> @JvmOverloads constructor(
    private val maxSize: Long,
    private val sizeOf: (K, V) -> Long = { _, _ -> 1L }
) : Iterable<Map.Entry<K, V>> {
    private val entries = LinkedHashMap<K, V>(16, 0.75f, true)
    private var size = 0L

    operator fun get(key: K): V? = entries[key]

    operator fun set(key: K, value: V) {
        entries.put(key, value)?.let { size -= sizeOf(key, it) }
        size += sizeOf(key, value)
        val iterator = entries.entries.iterator()
        while (size > maxSize && iterator.hasNext()) {
            val eldest = iterator.next()
            iterator.remove()
            size -= sizeOf(eldest.key, eldest.value)
        }
    }

    /**
     * Iterates the entries from least to most recently used; iterating does not count as use.
     */
    override fun iterator(): Iterator<Map.Entry<K, V>> = entries.entries.iterator()

    fun clear() {
        entries.clear()
        size = 0L
    }
}
