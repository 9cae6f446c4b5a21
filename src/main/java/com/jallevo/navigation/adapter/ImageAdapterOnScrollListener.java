package com.jallevo.navigation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.base.adapter.ImageAdapter;

/**
 * Scroll listener of the older folder lists, whose adapters implement only {@link ImageAdapter}
 * (pause/resume by tag): image loading pauses while the user drags and resumes in any other
 * scroll state, as base.adapter.ImageAdapterOnScrollListener does for ImageLoaderAdapter.
 */
public final class ImageAdapterOnScrollListener extends RecyclerView.OnScrollListener {
    private final ImageAdapter imageAdapter;

    public ImageAdapterOnScrollListener(ImageAdapter imageAdapter) {
        this.imageAdapter = imageAdapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            imageAdapter.pauseImageLoading();
        } else {
            imageAdapter.resumeImageLoading();
        }
    }
}
