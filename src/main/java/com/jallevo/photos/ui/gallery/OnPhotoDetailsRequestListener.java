/*
 * Callback asking for the details of one given, non-null photo file.
 */
package com.jallevo.photos.ui.gallery;

import android.support.annotation.NonNull;

import com.jallevo.photos.model.PhotoFile;

public interface OnPhotoDetailsRequestListener {

    void onPhotoDetailsRequest(@NonNull PhotoFile photoFile);
}
