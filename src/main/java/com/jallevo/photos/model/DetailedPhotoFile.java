/*
 * Combines the photo file contract with EXIF metadata accessors in one type.
 */
package com.jallevo.photos.model;

import com.jallevo.model.ExifData;

public interface DetailedPhotoFile extends PhotoFile, ExifData {

}
