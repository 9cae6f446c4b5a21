/*
 * Pairs an EXIF creation time in seconds with a Metadata delegate, which supplies every
 * DetailedCloudEntry member through Kotlin interface delegation.
 */
package com.jallevo.map.model

import com.jallevo.ExifImageRemoteFile
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.Metadata
import com.jallevo.networking.serialization.ParameterValue

internal data class DefaultExifImageRemoteFile(
    @ParameterValue("created")
    override val exifCreationTimestampSec: Long,
    @ParameterValue("filemeta")
    private val delegate: Metadata,
) : ExifImageRemoteFile, DetailedCloudEntry by delegate
