/*
 * Holds the query parameters for images in a map area: a zoom level, four edge bounds given as
 * strings, and listing, metadata, date and limit options, each tagged with its parameter name.
 */
package com.jallevo.map.api

import com.jallevo.networking.serialization.ParameterValue

/**
 * Java callers need only the zoom and four bounds; the flags default to true and limit to 100.
 */
data class VisibleImagesRequest @JvmOverloads constructor(
    @field:ParameterValue("zoom")
    val zoomLevel: Int,
    @field:ParameterValue("north")
    val north: String,
    @field:ParameterValue("south")
    val south: String,
    @field:ParameterValue("east")
    val east: String,
    @field:ParameterValue("west")
    val west: String,
    @field:ParameterValue("getfiles")
    val listPhotos: Boolean = true,
    @field:ParameterValue("fullfilemeta")
    val fullMetadata: Boolean = true,
    @field:ParameterValue("nodates")
    val noDates: Boolean = true,
    @field:ParameterValue("sincetime")
    val sinceTimeSec: Long? = null,
    @field:ParameterValue("beforetime")
    val beforeTimeSec: Long? = null,
    @field:ParameterValue("limit")
    val limit: Int? = 100
)
