/*
 * Repository that calls the latest-image endpoint and derives each result from the response; every
 * method issues its own request.
 */
package com.jallevo.ai

import com.jallevo.ExifImageRemoteFile
import com.jallevo.ai.api.AiFeaturesApi
import com.jallevo.map.api.LatestImageResponse
import com.jallevo.map.model.Position
import com.jallevo.networking.await

internal class DefaultAiFeaturesRepository(
    private val api: AiFeaturesApi
) : AiFeaturesRepository {

    override suspend fun getLatestImage(): Pair<Position, ExifImageRemoteFile>? {
        val response: LatestImageResponse = api.getLatestImage().await()
        val latestImagePosition = response.getImagePosition()
        val image = response.getImage()
        // Returns a pair only when both position and image are present; either one missing gives
        // null.
        return if (latestImagePosition == null || image == null) null else latestImagePosition to image
    }

    override suspend fun refreshClusters() {
        // The result is discarded; only the request is made.
        getLatestImage()
    }

    override suspend fun hasAiFeatures(): Boolean {
        val response: LatestImageResponse = api.getLatestImage().await()
        // A missing flag counts as disabled.
        return (response.hasAiFeaturesEnabled() ?: false)
    }
}
