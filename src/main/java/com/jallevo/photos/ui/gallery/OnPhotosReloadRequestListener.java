/*
 * Callback for a request to reload photos, carrying no arguments.
 */
package com.jallevo.photos.ui.gallery;

public interface OnPhotosReloadRequestListener {

    void onPhotosReloadRequest();
}
