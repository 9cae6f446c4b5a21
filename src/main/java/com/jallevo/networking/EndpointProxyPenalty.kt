package com.jallevo.networking

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register

/**
 * The time, in seconds, for which a binary API proxy endpoint that caused a connection error
 * is not used.
 */
object EndpointProxyPenalty :
    Property<Long> by longProperty(
        "binapi_proxy_penalty",
        "Networking",
        "The time in seconds a binary API proxy endpoint is left unused after a connection error.",
        60L,
        greaterOrEqual(0L)
    ) {
    /**
     * Registers on first access, like the other binary API properties.
     */
    init {
        register()
    }
}
