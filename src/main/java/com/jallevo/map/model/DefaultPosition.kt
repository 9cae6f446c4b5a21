/*
 * Holds a latitude and longitude tagged with the "lat" and "lng" keys and returned as they are by
 * Position's getters.
 */
package com.jallevo.map.model

import com.jallevo.networking.serialization.ParameterValue

internal data class DefaultPosition(
    @ParameterValue("lat")
    @JvmField val latitude: Double,
    @ParameterValue("lng")
    @JvmField val longitude: Double,
) : Position {
    override fun getLatitude(): Double = latitude
    override fun getLongitude(): Double = longitude
}
