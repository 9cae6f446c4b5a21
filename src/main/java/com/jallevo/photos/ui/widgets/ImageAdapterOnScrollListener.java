/*
 * Pauses the adapter's image loading while the user drags the list and resumes it in every other
 * scroll state.
 */
package com.jallevo.photos.ui.widgets;

import android.support.v7.widget.RecyclerView;

import com.jallevo.photos.ui.base.ImageAdapter;

public class ImageAdapterOnScrollListener extends RecyclerView.OnScrollListener { private ImageAdapter imageAdapter;
	public ImageAdapterOnScrollListener(ImageAdapter imageAdapter) {
		this.imageAdapter = imageAdapter;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// Only dragging pauses, so a fling (settling) or idle list loads images again.
		switch (newState) {
			case RecyclerView.SCROLL_STATE_DRAGGING:
				imageAdapter.pauseImageLoading();
				break;
			default:
				imageAdapter.resumeImageLoading();
				break;
		}
	}
}
