package com.jallevo.images

import android.net.Uri

import com.jallevo.content.PCloudContentContract
import com.jallevo.content.resolveContentType
import com.jallevo.content.Resolution
import com.jallevo.content.images.ThumbnailResolutionCalibrator

import java.io.IOException

import coil.intercept.Interceptor
import coil.size.Dimension
import coil.request.ImageResult
import coil.size.Scale

/**
 * Rewrites requests whose data is a thumbnail Uri so the Uri carries a calibrated size. Any other
 * request passes through unchanged.
 */
class ThumbnailSizeInterceptor(
    private val thumbnailResolutionCalibrator: ThumbnailResolutionCalibrator
) : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data
        val newRequest = if (data is Uri) {
            val contentType = data.resolveContentType()
            if (contentType is PCloudContentContract.ContentType.Thumbnail) {
                val size = chain.size
                // Query parameters take precedence over the requested size.
                val width = data.getQueryParameter("width")?.toInt()
                    ?: when (val dimension = size.width) {
                        is Dimension.Pixels -> dimension.px
                        else -> throw IOException("Cannot load, missing request width.")
                    }
                // A non-numeric "width" or "height" query value throws NumberFormatException from
                // toInt(). A size dimension that is not Dimension.Pixels fails the load with IOException.
                val height = data.getQueryParameter("height")?.toInt()
                    ?: when (val dimension = size.height) {
                        is Dimension.Pixels -> dimension.px
                        else -> throw IOException("Cannot load, missing request height.")
                    }
                val (calibratedWidth, calibratedHeight) = thumbnailResolutionCalibrator.transform(
                    Resolution(
                        width = width,
                        height = height
                    )
                )
                // The calibrated values, not the requested ones, go into the Uri. crop
                // is true only when scale is Scale.FILL.
                val updatedUri = PCloudContentContract.updateThumbnailUri(
                    thumbnailUri = data,
                    width = calibratedWidth,
                    height = calibratedHeight,
                    crop = chain.request.scale == Scale.FILL,
                )
                chain.request.newBuilder()
                    .data(updatedUri)
                    .build()
            } else {
                chain.request
            }
        } else {
            chain.request
        }

        return chain.proceed(newRequest)
    }

}
