/*
 * Rewrites thumbnail content URIs into sized thumbnail URIs inside Coil's interceptor chain before
 * loading continues. Non-Uri data and non-thumbnail URIs pass through unchanged. For a thumbnail,
 * the interceptor takes a width and height from the URI or the requested size and lets the
 * calibrator adjust them. Artist, album and playlist URIs are then resolved through the content
 * resolver to a file id and revision, while other thumbnails only get the new size and crop flag
 * written into their URI. The request is rebuilt with the new URI and passed on.
 */
package com.jallevo.images

import android.net.Uri
import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.size.Dimension
import coil.size.Scale
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.PCloudContentContract.ContentType
import com.jallevo.content.PCloudContentContract.ContentType.Thumbnail.Album
import com.jallevo.content.PCloudContentContract.ContentType.Thumbnail.Artist
import com.jallevo.content.PCloudContentContract.ContentType.Thumbnail.Playlist
import com.jallevo.content.Resolution
import com.jallevo.content.images.ThumbnailResolutionCalibrator
import com.jallevo.content.resolveContentType
import com.jallevo.utils.queryAsync
import java.io.IOException

internal class PCloudThumbnailUrisInterceptor(private val thumbnailResolutionCalibrator: ThumbnailResolutionCalibrator) :
    Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val data = request.data
        if (data !is Uri) {
            return chain.proceed(request)
        }
        val contentType = data.resolveContentType()
        if (contentType is ContentType.Thumbnail) {
            val size = chain.size
            // Explicit query parameters take precedence over the requested pixel size.
            val requestWidth = data.getQueryParameter("width")
                ?.toInt()
                ?: (size.width as? Dimension.Pixels)?.px
                ?: throw IOException("Cannot load, missing request width.")

            // Both dimensions are required, so a request without a query value or a pixel size for
            // either side, such as an undefined dimension, fails with an IOException before any
            // lookup.
            val requestHeight = data.getQueryParameter("height")
                ?.toInt()
                ?: (size.height as? Dimension.Pixels)?.px
                ?: throw IOException("Cannot load, missing request height.")

            // The URI gets the calibrated resolution, not the raw requested one.
            val resolution = thumbnailResolutionCalibrator.transform(Resolution(requestWidth, requestHeight))
            // Only Scale.FILL asks for a cropped thumbnail; Scale.FIT yields crop = false.
            val fillView = request.scale == Scale.FILL

            val interpretedUri = with(PCloudContentContract) {
                when (contentType) {
                    Artist, Album, Playlist -> {
                        // These thumbnails point to a backing file that has to be looked up first.
                        chain.request.context.contentResolver.queryAsync(
                            data,
                            arrayOf("pcloud_file_id", "pcloud_file_revision"),
                        )
                            ?.use { cursor ->
                                if (cursor.moveToNext()) {
                                    // Column indexes follow the projection order, so index 0 is
                                    // the file id and index 1 is the revision, which is passed on
                                    // as fileHash.
                                    val fileId = cursor.getLong(0)
                                    val fileRevisionId = cursor.getLong(1)
                                    val seekRequired = data.isSeekRequired
                                    buildFileThumbnailUri(
                                        fileId = fileId,
                                        fileHash = fileRevisionId,
                                        width = resolution.width,
                                        height = resolution.height,
                                        crop = fillView,
                                        cachePolicy = data.getCachePolicy(),
                                        seekRequired = seekRequired,
                                    )
                                } else {
                                    // Only the first row is read; an empty cursor here and a null
                                    // cursor below both end in IllegalStateException.
                                    error("Failed to resolve the thumbnail file, empty or null query result.")
                                }
                            }
                            ?: error("Failed to resolve the thumbnail file, empty or null query result.")
                    }


                    else -> {
                        // Other thumbnail types keep their URI and only have the calibrated size
                        // and crop flag applied.
                        updateThumbnailUri(
                            data,
                            width = resolution.width,
                            height = resolution.height,
                            crop = fillView,
                        )
                    }
                }
            }
            // Only the data changes; newBuilder carries every other request option over.
            return chain.proceed(chain.request.newBuilder().data(interpretedUri).build())
        } else {
            return chain.proceed(request)
        }
    }
}
