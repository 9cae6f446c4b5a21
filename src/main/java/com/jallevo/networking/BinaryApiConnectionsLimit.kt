/*
 * Declares a long-valued setting for the cap on concurrent connections to all binary API
 * endpoints, defaulting to 6 and validated by greaterOrEqual(1L).
 */
package com.jallevo.networking

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register

/**
 * The number of concurrent binapi connections to open (max).
 */
object BinaryApiConnectionsLimit : Property<Long> by longProperty(
    id = "binapi_connections_limit",
    description = "The limit of concurrently open connections to all binary API endpoints",
    defaultValue = 6,
    accept = greaterOrEqual(1L)
) {
    /**
     * Kotlin runs an object's init once, on first access, so register() is called only when this
     * setting is first referenced.
     */
    init {
        register()
    }
}
