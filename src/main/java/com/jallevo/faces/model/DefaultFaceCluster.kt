package com.jallevo.faces.model

import com.jallevo.networking.serialization.ParameterValue

internal data class DefaultFaceCluster(
    @ParameterValue("clusterid")
    override val id: Long,
    @ParameterValue("facecount")
    override val faceCount: Int,
    @ParameterValue("representativefileid")
    override val representativeFileId: Long,
    @ParameterValue("representativebbox")
    val boundingBoxX: Long,
    @ParameterValue("representativebboy")
    val boundingBoxY: Long,
    @ParameterValue("representativebbow")
    val boundingBoxWidth: Long,
    @ParameterValue("representativebboh")
    val boundingBoxHeight: Long,
    @ParameterValue("name")
    override val name: String? = null,
    @ParameterValue("hidden")
    override val hidden: Boolean = false
) : FaceCluster {

    // Lazily computed normalized box; not part of the serialized state.
    @Transient
    @Volatile
    private var _boundingBox: BoundingBox? = null

    /**
     * Raw box values are divided by 1,000,000 to give fractions, e.g. x = 250,000 becomes 0.25f.
     */
    override val representativeBoundingBox: BoundingBox
        get() {
            // The cache is volatile but unsynchronized, so concurrent first reads may each build
            // an equal box and the last write is kept.
            return _boundingBox ?: BoundingBox(
                x = boundingBoxX / NORMALIZATION_DENOMINATOR,
                y = boundingBoxY / NORMALIZATION_DENOMINATOR,
                width = boundingBoxWidth / NORMALIZATION_DENOMINATOR,
                height = boundingBoxHeight / NORMALIZATION_DENOMINATOR,
            ).also { _boundingBox = it }
        }

    private companion object {
        const val NORMALIZATION_DENOMINATOR = 1_000_000F
    }
}
