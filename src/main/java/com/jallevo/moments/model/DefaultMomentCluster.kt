/*
 * Immutable MomentCluster whose constructor fields are bound to wire names by @ParameterValue; the
 * private properties are reachable only through the interface getters, which return them
 * unchanged.
 */
package com.jallevo.moments.model

import com.jallevo.networking.serialization.ParameterValue

internal data class DefaultMomentCluster @JvmOverloads constructor(
    @ParameterValue("albumid") private val id: Long,
    @ParameterValue("fileid") private val representativeFileId: Long,
    @ParameterValue("starttime") private val startTime: Long,
    @ParameterValue("endtime") private val endTime: Long,
    @ParameterValue("name") private val name: String = "",
) : MomentCluster {
    override fun getId(): Long = id

    override fun getRepresentativeFileId(): Long = representativeFileId

    override fun getStartTime(): Long = startTime

    override fun getEndTime(): Long = endTime

    override fun getName(): String = name
}
