/*
 * Supplies a list of EXIF-dated remote images along with a total item count.
 */
package com.jallevo

interface ExifImageRemoteFileSource {
    val items: List<ExifImageRemoteFile>

    val totalItems: Int
}
