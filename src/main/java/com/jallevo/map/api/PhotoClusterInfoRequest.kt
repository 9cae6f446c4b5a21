/*
 * Holds the query parameters for one cluster lookup keyed by the "h3index" value, each field
 * tagged with its parameter name.
 */
package com.jallevo.map.api

import com.jallevo.networking.serialization.ParameterValue

/**
 * Java callers can pass only id; the time bounds default to null and limit to 100.
 */
data class PhotoClusterInfoRequest @JvmOverloads constructor(
    @field:ParameterValue("h3index")
    val id: String,
    @field:ParameterValue("nodates")
    val noDates: Boolean = true,
    @field:ParameterValue("fullfilemeta")
    val fullMetadata: Boolean = true,
    @field:ParameterValue("sincetime")
    val sinceTimeSec: Long? = null,
    @field:ParameterValue("beforetime")
    val beforeTimeSec: Long? = null,
    @field:ParameterValue("limit")
    val limit: Int? = 100
)
