/*
 * Exposes EXIF image files plus a total count reported separately from the list.
 */
package com.jallevo.map.model;

import java.util.List;

public interface ExifImageRemoteFileSource {
    List<ExifImageRemoteFile> getItems();
    int getTotalItems();
}
