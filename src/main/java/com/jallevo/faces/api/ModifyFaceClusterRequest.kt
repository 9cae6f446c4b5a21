/*
 * Carries the parameters for changing one face cluster under its @ParameterValue keys; every field
 * except clusterId is nullable and defaults to null.
 */
package com.jallevo.faces.api

import com.jallevo.networking.serialization.ParameterValue

internal data class ModifyFaceClusterRequest(
    @ParameterValue("faceclusterid")
    val clusterId: Long,
    @ParameterValue("name")
    val name: String? = null,
    @ParameterValue("removename")
    val removeName: Boolean? = null,
    @ParameterValue("show")
    val show: Boolean? = null,
    @ParameterValue("hide")
    val hide: Boolean? = null,
)
