package com.jallevo.database

/**
 * Iterating yields only the elements; a lookup by name returns null when absent.
 */
internal data class Schema(
    val version: Int,
    private val elements: Map<String, SchemaElement>) : Iterable<SchemaElement> by elements.values {

    operator fun get(name: String): SchemaElement? = elements[name]
}
