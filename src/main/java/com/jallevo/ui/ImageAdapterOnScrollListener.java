/*
 * Pauses the adapter's image loading while the user drags the list and resumes it on every other
 * scroll state.
 */
package com.jallevo.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageAdapterOnScrollListener extends RecyclerView.OnScrollListener {
    public static final int $stable = 8;
    private final ImageLoaderAdapter imageLoaderAdapter;
    public ImageAdapterOnScrollListener(ImageLoaderAdapter imageLoaderAdapter) {
        this.imageLoaderAdapter = imageLoaderAdapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only dragging (1) pauses loading. Idle (0) and settling (2) both resume it, so images
        // load while a fling coasts to a stop.
        if (newState == 1 /*RecyclerView.SCROLL_STATE_DRAGGING */) {
            imageLoaderAdapter.pauseImageLoading();
        } else {
            imageLoaderAdapter.resumeImageLoading();
        }

    }
}
