/*
 * Callback for a request to set a photo's favorite state to the given value.
 */
package com.jallevo.photos.ui.gallery;

public interface OnPhotoFavoriteRequestListener {

    void onPhotoFavoriteRequest(boolean favoriteState);
}
