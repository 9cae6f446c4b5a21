/*
 * Holds one analytics event; data defaults to null and os defaults to 1.
 */
package com.jallevo.api

data class EventRequest(
        val action: String,
        val label: String,
        val category: String,
        val etime: Long,
        val data: Map<String, String>? = null,
        val os: Int = 1)
