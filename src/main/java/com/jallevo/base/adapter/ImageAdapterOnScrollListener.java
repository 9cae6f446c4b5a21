/*
 * Pauses image loading while the user drags a RecyclerView and resumes it for every other scroll
 * state.
 */
package com.jallevo.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapterOnScrollListener extends RecyclerView.OnScrollListener {
    public static final int $stable = 8;
    private final ImageLoaderAdapter imageLoaderAdapter;

    public ImageAdapterOnScrollListener(ImageLoaderAdapter imageLoaderAdapter) {
        Intrinsics.checkNotNullParameter(imageLoaderAdapter, "imageLoaderAdapter");
        this.imageLoaderAdapter = imageLoaderAdapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 1 is the dragging scroll state
        if (newState == 1) {
            imageLoaderAdapter.pauseImageLoading();
        } else {
            imageLoaderAdapter.resumeImageLoading();
        }
    }
}
