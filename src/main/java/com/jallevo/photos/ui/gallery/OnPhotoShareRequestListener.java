/*
 * Callback for a request to share a photo, carrying no arguments.
 */
package com.jallevo.photos.ui.gallery;

public interface OnPhotoShareRequestListener {

    void onPhotoShareRequest();
}
