package com.jallevo.map.model

import com.jallevo.networking.serialization.ParameterValue

/**
 * The id holds the "h3index" value as a string; the other fields map to the named response values.
 */
internal data class DefaultPhotoCluster(
    @ParameterValue("h3index")
    override val id: String,
    @ParameterValue("photo_count")
    override val photoCount: Int,
    @ParameterValue("latest_ctime")
    override val latestCtime: Long,
    @ParameterValue("lat")
    override val latitude: Double,
    @ParameterValue("lng")
    override val longitude: Double,
    @ParameterValue("representative_fileid")
    override val representativeFileId: Long,
) : PhotoCluster
