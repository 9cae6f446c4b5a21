package com.jallevo.utils.device

/**
 * Contract used by modules publishing device related metadata that identifies a client.
 */
interface DeviceIdProvider {

    /**
     * Retrieves a client's unique identifier.
     *
     * @param id An optional ID that has influence over the generated device identifier.
     * @return A client's unique identifier.
     */
    fun getDeviceId(id: Int? = null): String

    /**
     * Shared value for when no identifier is known, so callers can compare against it.
     */
    companion object {
        const val UnknownDeviceId = "Unknown device"
    }
}
