/*
 * Carries the parameters for listing one face cluster's photos, each sent under its
 * @ParameterValue key; only clusterId has no default, while the limit and time bounds default to
 * null.
 */
package com.jallevo.faces.api

import com.jallevo.networking.serialization.ParameterValue

internal data class FaceClusterPhotosRequest(
    @ParameterValue("faceclusterid")
    val clusterId: Long,
    @ParameterValue("nodates")
    val noDates: Boolean = true,
    @ParameterValue("fullfilemeta")
    val fullMetadata: Boolean = true,
    @ParameterValue("limit")
    val limit: Int? = null,
    @ParameterValue("sincetime")
    val sinceTimeSec: Long? = null,
    @ParameterValue("beforetime")
    val beforeTimeSec: Long? = null
)
