/*
 * Callback for a request to delete photos, carrying no arguments.
 */
package com.jallevo.photos.ui.gallery;

public interface OnPhotosDeleteRequestListener {

    void onPhotosDeleteRequest();
}
