package com.jallevo.task

import kotlinx.serialization.KSerializer

/**
 * A key-value map that stores values under [Key]s.
 */
public open class Data(public val data: Map<Key<*>, Any>) {

    /**
     * Represents a unique key under which values are stored into a [Data] instance.
     */
    public interface Key<T> {
        public val id: String
        public val serializer: KSerializer<T>

        public companion object {
            // The serializer default is resolved from the reified T at each call site.
            public inline operator fun <reified T> invoke(
                id: String,
                serializer: KSerializer<T> = kotlinx.serialization.serializer<T>()
            ): Key<T> {
                return KeyImpl(id, serializer)
            }
        }
    }

    /**
     * Equal to any Data with no keys; Data.equals returns true the other way too, and both hash as
     * an empty map, so the two stay consistent.
     */
    public object Empty : Data(emptyMap()) {
        override fun equals(other: Any?): Boolean {
            return other === this || (other is Data && other.keys.isEmpty())
        }

        /**
         * No keys are allowed, and decoding always yields this same Empty instance.
         */
        public fun serializer(): KSerializer<Empty> {
            return DataSerializer(
                emptySet(),
                { HashMap() },
                { this },
                { this }
            )
        }

        override fun toString(): String {
            return "Data{}"
        }
    }

    public companion object {
        /**
         * The result is a MutableData returned as Data, so callers see a read-only view.
         */
        public operator fun invoke(action: MutableData.() -> Unit): Data {
            return MutableData().apply(action)
        }

        /**
         * Creates a new [MutableData] instance that is a copy of `this` object and applies [action] to it.
         */
        public fun Data.mutate(action: MutableData.() -> Unit): MutableData {
            return mutate().apply(action)
        }

        /**
         * Creates a new [MutableData] object with the mappings of `this` object and applies [action] to it.
         */
        public fun Data.copy(action: MutableData.() -> Unit): Data {
            // Existing mappings are copied before action runs, so action can override or add to
            // them.
            val data = MutableData()
            copy(data)
            action(data)
            return data
        }

        /**
         * Copies all mappings of `this` object into [data].
         */
        public fun Data.copy(data: MutableData = MutableData()) {
            for (key in keys) {
                data.copy(key, this)
            }
        }

        /**
         * Check if a [value][T] is paired with [key] in [data] object and return it or call [default] and return its result.
         */
        public inline fun <T> Data.get(key: Key<T>, default: () -> T): T {
            // default is evaluated only when the key has no value, because stored values are never
            // null.
            return (getOrNull(key) ?: default())
        }

        /**
         * Check if a value is paired with [key] in [data] object.
         */
        public inline operator fun Data.contains(key: Key<*>): Boolean {
            return key in keys
        }

        /**
         * Check if the [data] object is not empty.
         * */
        public inline val Data.isNotEmpty: Boolean
            get() = keys.isNotEmpty()

        /**
         * Check if the [data] object is empty.
         * */
        public inline val Data.isEmpty: Boolean
            get() = keys.isEmpty()

        /**
         * Returns the count of key-value pairs stored in this [data] object.
         */
        public inline val Data.size: Int
            get() = keys.size


        /**
         * Creates [KSerializer] for a subclass of [Data] with [allowedKeys] allowed for serialization.
         * Keys not part of the provided [Iterable] will be ignored.
         *
         * @param allowedKeys A set of allowed keys.
         */
        public fun serializer(allowedKeys: Iterable<Key<*>>): KSerializer<Data> {
            return DataSerializer(
                allowedKeys,
                { HashMap() },
                { map -> Data(map) },
                { Empty }
            )
        }

        /**
         * Returns a string representation of the key=value mappings in this [Data] object,
         * enclosed in braces {}.
         */
        public fun Data.contentToString(): String {
            if (isEmpty) return "{}"
            val builder = StringBuilder()
            builder.append("{")
            val iterator = keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = get(key) ?: continue
                // Arrays are printed element by element, because Array.toString shows only an
                // identity string.
                val formatedValue = if (value is Array<*>) {
                    value.contentToString()
                } else value.toString()
                builder.append(key.id)
                builder.append("=")
                builder.append(formatedValue)
                if (iterator.hasNext()) {
                    builder.append(", ")
                }
            }
            return builder.append("}").toString()
        }
    }

    /**
     * The keys in this [data] object.
     */
    public val keys: Set<Key<*>>
        get() = data.keys

    /**
     * Check if a [value][T] is paired with [key] in [data] object and return it or throw an exception if no such mapping exists.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun <T> get(key: Key<T>): T {
        // An absent key throws IllegalArgumentException naming the key id. T is erased, so this
        // cast checks no type, and a stored value of another type fails only where the caller uses
        // it.
        return data[key] as? T ?: throw IllegalArgumentException("No value for key '${key.id}'.")
    }

    /**
     * Returns the value assigned to [key] or null if no such mapping exists.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <T> getOrNull(key: Key<T>): T? {
        return data[key]?.let { it as? T }
    }

    /**
     * Creates a new [MutableData] instance that is a copy of `this` object.
     */
    public open fun mutate(): MutableData {
        return MutableData(data)
    }

    /**
     * Equality is by mapping contents, so a Data and a MutableData with the same mappings compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (data.isEmpty() && other === Empty) return true
        if (other !is Data) return false
        return data == other.data
    }

    /**
     * Hashes the same map that equals compares, which keeps equal instances on equal hash codes.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * Returns a content string representation of this [Data] instance.
     */
    override fun toString(): String {
        return contentToString()
    }

}
