/*
 * Supplies, as an observable, the detailed photo for a given photo id.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.DetailedPhotoFile;

import rx.Observable;

public interface DetailedPhotoLoader {
    Observable<DetailedPhotoFile> getDetailedPhoto(String photoId);
}
