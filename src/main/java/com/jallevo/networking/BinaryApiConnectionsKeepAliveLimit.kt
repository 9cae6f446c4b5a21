package com.jallevo.networking

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register

/**
 * The time in seconds to keep an idle connection open for reuse.
 */
object BinaryApiConnectionsKeepAliveLimit :
    Property<Long> by longProperty(
        "binapi_connections_keep_alive",
        "Networking",
        "The time in seconds to keep a pooled binary API connection open for reuse.",
        60L,
        greaterOrEqual(1L)
    ) {
    /**
     * Registers on first access to the object. The default is 60 seconds and the value must be at
     * least 1.
     */
    init {
        register()
    }
}
