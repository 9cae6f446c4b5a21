/*
 * Holds one photo cluster: an id, a photo count, the latest ctime, a coordinate and a
 * representative file id. Each field is tagged with a @ParameterValue key and returned unchanged
 * by its PhotoCluster getter.
 */
package com.jallevo.map.model

import com.jallevo.networking.serialization.ParameterValue

internal data class DefaultPhotoCluster(
    @ParameterValue("h3index")
    @JvmField val id: String,
    @ParameterValue("photo_count")
    @JvmField val photoCount: Int,
    @ParameterValue("latest_ctime")
    @JvmField val latestCtime: Long,
    @ParameterValue("lat")
    @JvmField val latitude: Double,
    @ParameterValue("lng")
    @JvmField val longitude: Double,
    @ParameterValue("representative_fileid")
    @JvmField val representativeFileId: Long,
) : PhotoCluster {
    override fun getId(): String = id
    override fun getPhotoCount(): Int = photoCount
    override fun getLatestCtime(): Long = latestCtime
    override fun getLatitude(): Double = latitude
    override fun getLongitude(): Double = longitude
    override fun getRepresentativeFileId(): Long = representativeFileId
}
