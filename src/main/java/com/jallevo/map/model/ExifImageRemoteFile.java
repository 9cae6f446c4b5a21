/*
 * A detailed cloud entry that also exposes an EXIF creation timestamp in seconds.
 */
package com.jallevo.map.model;

import com.jallevo.file.DetailedCloudEntry;

public interface ExifImageRemoteFile extends DetailedCloudEntry {
    long getExifCreationTimestampSec();
}
