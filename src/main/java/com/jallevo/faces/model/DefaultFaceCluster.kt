/*
 * Holds one face cluster built from @ParameterValue keys and exposes it through the FaceCluster
 * getters. The representative box arrives as four Long values and becomes a fractional BoundingBox
 * on first request.
 */
package com.jallevo.faces.model

import com.jallevo.networking.serialization.ParameterValue

internal data class DefaultFaceCluster(
    @ParameterValue("clusterid")
    private val id: Long,
    @ParameterValue("facecount")
    private val faceCount: Int,
    @ParameterValue("representativefileid")
    private val representativeFileId: Long,
    @ParameterValue("representativebbox")
    val boundingBoxX: Long,
    @ParameterValue("representativebboy")
    val boundingBoxY: Long,
    @ParameterValue("representativebbow")
    val boundingBoxWidth: Long,
    @ParameterValue("representativebboh")
    val boundingBoxHeight: Long,
    @ParameterValue("name")
    private val name: String? = null,
    @ParameterValue("hidden")
    private val hidden: Boolean = false
) : FaceCluster {

    // Lazily computed normalized box; not part of the serialized state.
    @Transient
    @Volatile
    private var _boundingBox: BoundingBox? = null

    /**
     * Two threads may both build the box before either stores it, but both read the same fields,
     * so the race only repeats work. Example: boundingBoxX 250000 gives x = 250000 / 1000000 =
     * 0.25.
     */
    override fun getRepresentativeBoundingBox(): BoundingBox {
            return _boundingBox ?: BoundingBox(
                x = boundingBoxX / NORMALIZATION_DENOMINATOR,
                y = boundingBoxY / NORMALIZATION_DENOMINATOR,
                width = boundingBoxWidth / NORMALIZATION_DENOMINATOR,
                height = boundingBoxHeight / NORMALIZATION_DENOMINATOR,
            ).also { _boundingBox = it }
        }

    override fun getId(): Long = id

    override fun getFaceCount(): Int = faceCount

    override fun getRepresentativeFileId(): Long = representativeFileId

    override fun getName(): String? = name

    override fun getHidden(): Boolean = hidden

    private companion object {
        /**
         * Being a Float, this makes each Long division keep its fraction rather than truncate to
         * zero.
         */
        const val NORMALIZATION_DENOMINATOR = 1_000_000F
    }
}
