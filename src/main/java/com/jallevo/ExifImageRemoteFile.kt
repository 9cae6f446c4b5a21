/*
 * A cloud file entry that also carries its EXIF creation time, in seconds.
 */
package com.jallevo

import com.jallevo.file.DetailedCloudEntry

interface ExifImageRemoteFile : DetailedCloudEntry {
    val exifCreationTimestampSec: Long
}
