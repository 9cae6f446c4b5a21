/*
 * Shows device image Uris as a selectable grid. Each Uri is its own item id, and diffing compares
 * Uris by equality. Every created holder is attached to one shared SelectableHolderClickHandler,
 * which also holds the item click listener. Each holder loads its image through the shared
 * ImageLoader, fitted and center-cropped, with a placeholder and the holder class as tag.
 */
package com.jallevo.filepicker;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.selection.SelectableViewHolderAdapter;
import com.jallevo.navigation.ImageFileViewHolder;
import com.jallevo.navigation.adapter.SelectableHolderClickHandler;
import com.jallevo.library.utils.imageloading.ImageLoader;

public class LocalImageAdapter extends SelectableViewHolderAdapter<Uri, Uri, ImageFileViewHolder<Uri>> implements ClickableItemHolder{

	private ImageLoader imageLoader;
	private SelectableHolderClickHandler holderClickHandler;

	LocalImageAdapter(ImageLoader imageLoader) {
		super(new DiffUtil.ItemCallback<Uri>() {
			@Override
			public boolean areItemsTheSame(Uri oldItem, Uri newItem) {
				// The identity and content checks are identical, so a changed Uri is treated as a
				// removal plus an insertion, never as an in-place update.
				return oldItem.equals(newItem);
			}

			@Override
			public boolean areContentsTheSame(Uri oldItem, Uri newItem) {
				return oldItem.equals(newItem);
			}
		});
		this.imageLoader = imageLoader;
		holderClickHandler = new SelectableHolderClickHandler(this);
	}
	
	@Override
	public void onViewDetachedFromWindow(@NonNull ImageFileViewHolder<Uri> holder) {
		super.onViewDetachedFromWindow(holder);
		imageLoader.cancelTag(LocalImageViewHolder.class.getClass());
	}

	@NonNull
	@Override
	public ImageFileViewHolder<Uri> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View imageItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);
		LocalImageViewHolder holder = new LocalImageViewHolder(imageItem, imageLoader);
		holderClickHandler.attach(holder);
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull ImageFileViewHolder<Uri> holder, int position) {
		holder.onBind(getItem(position));
	}

	@Override
	public @NonNull Uri getTypedItemId(Uri item) {
		return item;
	}

	/**
	 * Stored in the click handler that every holder from onCreateViewHolder is attached to.
	 */
	@Override
	public void setOnItemClickListener(@Nullable ItemClickListener itemClickListener) {
		holderClickHandler.setItemClickListener(itemClickListener);
	}

	private static class LocalImageViewHolder extends ImageFileViewHolder<Uri>{

		private ImageLoader imageLoader;
		
		LocalImageViewHolder(View view, ImageLoader imageLoader) {
			super(view);
			this.imageLoader = imageLoader;
		}

		@Override
		protected void loadImage(ImageView imageView, Uri item) {
			imageLoader.load(item)
					.tag(LocalImageViewHolder.class)
					.fit()
					.placeholder(R.drawable.image_color)
					.centerCrop()
					.into(imageView);
		}
	}
}
