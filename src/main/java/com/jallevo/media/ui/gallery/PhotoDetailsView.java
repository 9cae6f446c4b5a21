/*
 * Contract the presenter drives: loading state, errors, and photo display. The fragment reports a
 * null photo as ERROR_MISSING_PHOTO.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.media.model.DetailedPhotoFile;

public interface PhotoDetailsView extends LoadingStateView, ErrorDisplayView {

    int ERROR_MISSING_PHOTO = 123;

    void displayDetailedPhoto(DetailedPhotoFile detailedPhoto);
}
