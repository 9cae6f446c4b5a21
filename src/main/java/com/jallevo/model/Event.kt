/*
 * Holds one event's action, category, label, time and optional string map, and is Serializable.
 */
package com.jallevo.model

import java.io.Serializable

data class Event(
        val action: String,
        val category: String,
        val label: String,
        val time: Long,
        val data: Map<String, String>?
) : Serializable
