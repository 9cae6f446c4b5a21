/*
 * Lets callers pause, resume or cancel an adapter's image loading.
 */
package com.jallevo.photos.ui.base;

public interface ImageAdapter {

    void pauseImageLoading();

    void resumeImageLoading();

    void cancelImageLoading();
}
