/*
 * Single-method callback that receives the non-null PhotoFile concerned.
 */
package com.jallevo.media.ui.gallery;

import androidx.annotation.NonNull;

import com.jallevo.media.model.PhotoFile;

public interface OnPhotoDetailsRequestListener {
    void onPhotoDetailsRequest(@NonNull PhotoFile photoFile);
}
