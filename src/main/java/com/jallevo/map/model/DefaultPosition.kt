package com.jallevo.map.model

import com.jallevo.networking.serialization.ParameterValue

/**
 * Latitude and longitude are read from the "lat" and "lng" values.
 */
internal data class DefaultPosition(
    @ParameterValue("lat")
    override val latitude: Double,
    @ParameterValue("lng")
    override val longitude: Double,
) : Position
