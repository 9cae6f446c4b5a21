/*
 * View contract that adds photo display to loading and error display; the fragment reports a null
 * photo as ERROR_MISSING_PHOTO.
 */
package com.jallevo.photos.ui.gallery;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.photos.model.DetailedPhotoFile;

public interface PhotoDetailsView extends LoadingStateView, ErrorDisplayView {

    int ERROR_MISSING_PHOTO = 123;

    void displayDetailedPhoto(DetailedPhotoFile detailedPhoto);
}
