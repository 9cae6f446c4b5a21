/*
 * A connectivity snapshot in which a null connectionType means offline; NO_NETWORK is that offline
 * state, with isMetered false.
 */
package com.jallevo.networking

public data class NetworkState(
    val connectionType: ConnectionType?,
    val isMetered: Boolean,
) {
    public val isConnected: Boolean
        get() {
        return null != connectionType
    }

    public companion object {
        @JvmField
        public val NO_NETWORK: NetworkState = NetworkState(null, false)
    }
}
