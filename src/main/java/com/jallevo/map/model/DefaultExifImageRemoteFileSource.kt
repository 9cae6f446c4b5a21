/*
 * Holds a list of EXIF image files with a totalItems count stored separately from items.size.
 */
package com.jallevo.map.model

import com.jallevo.ExifImageRemoteFile
import com.jallevo.ExifImageRemoteFileSource

internal data class DefaultExifImageRemoteFileSource(
    override val items: List<ExifImageRemoteFile>,
    override val totalItems: Int,
) : ExifImageRemoteFileSource
