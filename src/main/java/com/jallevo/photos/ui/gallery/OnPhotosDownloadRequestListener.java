/*
 * Callback for a request to download photos, carrying no arguments.
 */
package com.jallevo.photos.ui.gallery;

public interface OnPhotosDownloadRequestListener {

    void onPhotosDownloadRequest();
}
