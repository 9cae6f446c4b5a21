/*
 * Contract for a view that shows a loading state, errors, and a non-null set of photos.
 */
package com.jallevo.photos.ui.gallery;

import android.support.annotation.NonNull;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.photos.model.PhotosDataSet;

public interface PhotosDisplayView extends LoadingStateView, ErrorDisplayView {
    void displayPhotos(@NonNull PhotosDataSet photosDataSet);
}
