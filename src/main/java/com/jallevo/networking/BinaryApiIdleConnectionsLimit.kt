package com.jallevo.networking

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register

/**
 * The maximum number of idle connections to keep open
 * for reuse by any binary API endpoint.
 */
object BinaryApiIdleConnectionsLimit :
    Property<Long> by longProperty(
        "binapi_idle_connections_limit",
        "Networking",
        "The limit of concurrently open idle connections to all binary API endpoints.",
        6L,
        greaterOrEqual(0L)
    ) {
    /**
     * Registers on first access. The default is 6, and 0 is accepted, unlike the keep-alive limit.
     */
    init {
        register()
    }
}
