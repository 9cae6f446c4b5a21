/*
 * Fills RecyclerView items with photo thumbnails taken from a paged MediaDataSet. setData swaps in
 * a new data set and redraws every item. The item count is the data set's total count, not just
 * the pages loaded so far. Binding asks the paged list to load around the position, resets the
 * holder to a loading state, then starts a thumbnail load that uses the holder itself as its
 * callback. Recycling cancels the image request for that view.
 */
package com.jallevo.media.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.media.model.typed.MediaDataSet;
import com.jallevo.media.model.MediaFile;
import com.jallevo.media.model.PhotoFile;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.utils.imageloading.ImageLoaders;
import com.jallevo.widget.ErrorLayout;

import androidx.paging.PagedList;

public final class PhotosPreviewAdapter extends RecyclerView.Adapter<PhotosPreviewAdapter.PhotoPreviewViewHolder> {

	private final ImageLoader imageLoader;

	private MediaDataSet<PhotoFile, ?> dataSet;

	public PhotosPreviewAdapter(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	@Override
	public int getItemCount() {
		// With no data set the count is 0, so onBindViewHolder, which reads dataSet without a null
		// check, is not reached.
		return dataSet != null ? dataSet.getTotalItemCount() : 0;
	}

	public final void setData(MediaDataSet<PhotoFile, ?> dataSet){
		this.dataSet = dataSet;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(PhotoPreviewViewHolder holder, final int position) {
		PagedList<MediaFile> photoIterator = dataSet.entries();
		// loadAround marks this position as in view so nearby pages get loaded, and get can still
		// return null for an entry that has not loaded yet.
		photoIterator.loadAround(position);
		PhotoFile photo = (PhotoFile) photoIterator.get(position);

		// Holders are reused across positions, so the previous image and error state are cleared
		// before the new load.
		holder.getImageView$pcloud_ui_release().setImageDrawable(null);
		holder.getErrorLayout$pcloud_ui_release().setVisibility(View.INVISIBLE);
		holder.getLoadingIndicator$pcloud_ui_release().setVisibility(View.VISIBLE);
		// If the photo is null, the holder keeps showing the loading indicator and no request is
		// started.
		if(photo != null) {
			ImageLoaders.loadThumbnail(imageLoader, photo)
					.fit()
					.centerInside()
					.into(holder.getImageView$pcloud_ui_release(), holder, null);
		}
	}

	@Override
	public PhotoPreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_photos_preview_image, parent, false);

		return new PhotoPreviewViewHolder(itemView);
	}

	@Override
	public void onViewRecycled(PhotoPreviewViewHolder holder) {
		// The request is cancelled only when the holder is still bound to an adapter position.
		if(holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
			imageLoader.cancelRequest(holder.getImageView$pcloud_ui_release());
		}
	}

	public final static class PhotoPreviewViewHolder extends RecyclerView.ViewHolder implements ImageLoader.Callback {
		private final ImageView imageView;
		private final ErrorLayout errorLayout;
		private final View loadingIndicator;

		public PhotoPreviewViewHolder(View itemView) {
			super(itemView);
			this.imageView = itemView.findViewById(R.id.image);
			this.loadingIndicator = itemView.findViewById(R.id.loading_indicator);
			this.errorLayout = itemView.findViewById(R.id.errorLayout);
		}

		public final ErrorLayout getErrorLayout$pcloud_ui_release() {
			return errorLayout;
		}

		public final ImageView getImageView$pcloud_ui_release() {
			return imageView;
		}

		public final View getLoadingIndicator$pcloud_ui_release() {
			return loadingIndicator;
		}

		@Override
		public void onLoadFailed(ImageLoader.Error e) {
			// On failure the error layout is shown and the indicator hidden, while the image stays
			// empty from the reset done during binding.
			errorLayout.setVisibility(View.VISIBLE);
			loadingIndicator.setVisibility(View.INVISIBLE);
		}

		@Override
		public void onLoaded() {
			loadingIndicator.setVisibility(View.INVISIBLE);
		}
	}
}
