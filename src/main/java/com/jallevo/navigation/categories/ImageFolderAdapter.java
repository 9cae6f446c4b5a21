/*
 * RecyclerView adapter that shows PCFile items as an image grid with selection support. Each view
 * holder it creates gets the same placeholder, ImageLoader and one shared tag object, so
 * pauseImageLoading, resumeImageLoading and cancelImageLoading act on every image request from
 * this adapter at once. Clicks are routed through a SelectableHolderClickHandler attached to each
 * new holder, and that handler also receives the external item click listener. List diffs compare
 * items by id for identity and by equals for content.
 */
package com.jallevo.navigation.categories;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ImageAdapter;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.selection.SelectableViewHolderAdapter;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.ImageFileViewHolder;
import com.jallevo.navigation.adapter.SelectableHolderClickHandler;
import com.jallevo.library.utils.imageloading.ImageLoader;

public class ImageFolderAdapter extends SelectableViewHolderAdapter<PCFile, String, ImageFileViewHolder<? super PCFile>>
        implements ClickableItemHolder, ImageAdapter {
    /**
     * The loading tag object used to request or cancel an image request.
     */
    private final Object imageTag = new Object();

    /**
     * Drawable shown both while an image loads and when loading fails.
     */
    @DrawableRes
    private final int placeholderResId;
    private ImageLoader imageLoader;

    private SelectableHolderClickHandler selectableHolderClickHandler;

    public ImageFolderAdapter(int placeholderResId, ImageLoader imageLoader) {
        // Items with equal ids count as the same row, and equals then decides whether that row
        // must be rebound. For example, two versions with the same id but unequal contents keep
        // their position and are redrawn.
        super(new DiffUtil.ItemCallback<PCFile>() {
            @Override
            public boolean areItemsTheSame(PCFile oldItem, PCFile newItem) {
                return oldItem.id().equals(newItem.id());
            }

            @Override
            public boolean areContentsTheSame(PCFile oldItem, PCFile newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.placeholderResId = placeholderResId;
        this.imageLoader = imageLoader;
        this.selectableHolderClickHandler = new SelectableHolderClickHandler(this);
    }

    @Override
    public void onViewDetachedFromWindow(ImageFileViewHolder<? super PCFile> holder) {
        super.onViewDetachedFromWindow(holder);
        imageLoader.cancelTag(ImageViewHolder.class.getClass());
    }

    /**
     * The file id is the String key the selectable base class uses to track which items are
     * selected.
     */
    @Override
    @NonNull
    public String getTypedItemId(PCFile item) {
        return item.id;
    }


    @Override
    public ImageFileViewHolder<? super PCFile> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);
        // Every holder receives the same imageTag, which ties its requests to this adapter's
        // pause, resume and cancel calls.
        ImageViewHolder holder = new ImageViewHolder(view, placeholderResId, imageLoader, imageTag);
        // Attaching here, once per created holder, wires that holder's clicks into the shared
        // selection handler.
        selectableHolderClickHandler.attach(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageFileViewHolder<? super PCFile> holder, int position) {
        holder.onBind(getItem(position));
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        selectableHolderClickHandler.setItemClickListener(listener);
    }

    /**
     * Pausing by tag holds back requests for all holders of this adapter together, because they
     * all share imageTag.
     */
    @Override
    public void pauseImageLoading() {
        imageLoader.pauseTag(imageTag);
    }

    @Override
    public void resumeImageLoading() {
        imageLoader.resumeTag(imageTag);
    }

    @Override
    public void cancelImageLoading() {
        imageLoader.cancelTag(imageTag);
    }

    @Override
    public Object getTag() {
        return imageTag;
    }

    private static class ImageViewHolder extends ImageFileViewHolder<PCFile> {

        // View references
        private View imvFavIndicator;
        @DrawableRes
        private int placeholderResId;
        private ImageLoader imageLoader;

        private final Object loadingTag;


        public ImageViewHolder(View itemView, @DrawableRes int placeholderResId, ImageLoader imageLoader, Object loadingTag) {
            super(itemView);
            imvFavIndicator = itemView.findViewById(R.id.imv_fav_indicator);
            this.placeholderResId = placeholderResId;
            this.imageLoader = imageLoader;
            this.loadingTag = loadingTag;
        }


        @Override
        protected void loadImage(ImageView imageView, PCFile file) {
            // fit and centerCrop scale the image to fill the ImageView and crop the overflow. The
            // shared tag lets the adapter pause or cancel this request.
            imageLoader.load(file)
                    .tag(loadingTag)
                    .fit()
                    .centerCrop()
                    .placeholder(placeholderResId)
                    .error(placeholderResId)
                    .into(imageView);
        }

        @Override
        public void onBind(PCFile data) {
            super.onBind(data);
            setFavoriteState(data.isFavourite);
        }

        private void setFavoriteState(boolean isFavorite) {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the cell
            // does not shift when the flag changes.
            int visibility = isFavorite ? View.VISIBLE : View.INVISIBLE;
            imvFavIndicator.setVisibility(visibility);
        }
    }
}
