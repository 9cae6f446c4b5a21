/*
 * Photo file type that also exposes EXIF data and adds no members.
 */
package com.jallevo.media.model;

import com.jallevo.model.ExifData;

@SuppressWarnings("WeakerAccess")
public interface DetailedPhotoFile extends PhotoFile, ExifData {
}
