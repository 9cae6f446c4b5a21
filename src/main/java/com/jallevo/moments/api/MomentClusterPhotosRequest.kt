/*
 * Query parameters for fetching one moment cluster's photos, each field bound by @ParameterValue
 * to its wire name; by default nodates and fullfilemeta are true, and limit and both time bounds
 * stay null.
 */
package com.jallevo.moments.api

import com.jallevo.networking.serialization.ParameterValue

internal data class MomentClusterPhotosRequest @JvmOverloads constructor(
    @ParameterValue("albumid") val clusterId: Long,
    @ParameterValue("nodates") val noDates: Boolean = true,
    @ParameterValue("fullfilemeta") val fullMetadata: Boolean = true,
    @ParameterValue("limit") val limit: Int? = null,
    @ParameterValue("sincetime") val sinceTimeSec: Long? = null,
    @ParameterValue("beforetime") val beforeTimeSec: Long? = null,
)
