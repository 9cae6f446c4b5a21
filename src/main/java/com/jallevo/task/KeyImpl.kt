/*
 * Identifies a typed data entry by its id alone. Equality and hash ignore the serializer, so any
 * Data.Key with the same id matches, even one with a different serializer.
 */
package com.jallevo.task

import kotlinx.serialization.KSerializer

data class KeyImpl<T>(
    override val id: String,
    override val serializer: KSerializer<T>,
) : Data.Key<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data.Key<*>) return false

        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "$id->$serializer"
    }
}
