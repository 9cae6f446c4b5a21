/*
 * Holds one event's fields as a request body; data defaults to null.
 */
package com.jallevo.analytics

internal data class EventRequest(
        val action: String,
        val label: String,
        val category: String,
        val etime: Long,
        val data: Map<String, String>? = null,
        val os: Int = 1
)
