/*
 * Loads one photo's detailed data by file id as an RxJava Observable.
 */
package com.jallevo.photos.ui.gallery;

import com.jallevo.photos.model.DetailedPhotoFile;

import rx.Observable;

public interface DetailedPhotoLoader {

    Observable<DetailedPhotoFile> getDetailedPhoto(String fileId);
}
