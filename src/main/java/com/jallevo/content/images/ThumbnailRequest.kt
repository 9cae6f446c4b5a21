/*
 * Holds the parameters of a thumbnail link request, with @ParameterValue naming each field;
 * fileHash is nullable so a request can carry no hash.
 */
package com.jallevo.content.images

import com.jallevo.content.Resolution
import com.jallevo.networking.serialization.ParameterValue

internal data class ThumbnailRequest(
        @ParameterValue("fileid") private val fileId: Long,
        @ParameterValue("hash") private val fileHash: Long?,
        @ParameterValue("size") private val size: Resolution,
        @ParameterValue("type") private val format: ThumbnailFormat,
        @ParameterValue("crop") private val cropToSize: Boolean,
)
