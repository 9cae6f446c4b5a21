/*
 * ViewPager adapter showing full-screen photo previews from the data set's PagedList. Each page is
 * keyed by its file id string, or by a fresh placeholder Object when no item is loaded at that
 * position. The key is stored as a tag on the page view so isViewFromObject and destroyItem can
 * find it. Page views are recycled through a pool of up to five. Any change in the PagedList calls
 * notifyDataSetChanged, after which getItemPosition rebuilds only placeholder pages.
 */
package com.jallevo.photos.ui.gallery;

import android.arch.paging.PagedList;
import android.support.annotation.Nullable;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallevo.R;
import com.jallevo.photos.model.PhotoFile;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.ErrorLayout;

public class PreviewViewPagerAdapter extends PagerAdapter {
    private ImageLoader imageLoader;
    private Pools.Pool<View> viewPool;

    @Nullable
    private PagedList<PhotoFile> items;
    private PhotosDataSet dataSet;
    /**
     * The page count comes from the data set's total item count. Positions whose item is null get
     * a placeholder page.
     */
    private int itemCount;

    /**
     * Kept in a final field because the PagedList holds its callbacks only weakly.
     */
    private final PagedList.Callback callback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onInserted(int position, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyDataSetChanged();
        }
    };

    PreviewViewPagerAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        viewPool = new Pools.SimplePool<>(5);
    }

    public void setData(@Nullable PhotosDataSet provider) {
        this.dataSet = provider;
        // Clearing the data detaches the callback and drops the count to zero, so the pager shows
        // no pages.
        if (provider == null) {
            if (items != null) {
                items.removeWeakCallback(callback);
            }
            this.items = null;
            itemCount = 0;
        } else {
            this.items = provider.getPagedData();
            items.addWeakCallback(null, callback);
            itemCount = provider.getTotalItemCount();
        }
        notifyDataSetChanged();
    }

    private PhotoFile getFileAtPosition(int position) {
        return items == null ? null : items.get(position);
    }

    public PhotosDataSet getData() {
        return dataSet;
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoFile file = getFileAtPosition(position);
        // Id strings compare equal for the same file, while each placeholder Object equals only
        // itself.
        Object key = file != null ? file.id() : new Object();
        View view = getView(container, key, position);
        SlideViewHolder holder = (SlideViewHolder) view.getTag(R.id.viewholder_adapter_holder_key);
        // Pooled views keep the previous photo and state, so the image, error and spinner are
        // reset before loading.
        holder.imageView.setImageDrawable(null);
        holder.errorLayout.setVisibility(View.INVISIBLE);
        holder.loadingIndicator.setVisibility(View.VISIBLE);

        if (file != null) {
            // The holder is the load callback: it hides the spinner on success and shows the error
            // layout on failure.
            imageLoader.load(file)
                    .fit()
                    .centerInside()
                    .into(holder.imageView, holder);
        }
        return key;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Finds the child view by its key tag. If no child matches, nothing is removed or pooled.
        int viewPosition = getViewPositionForObject(container, object);
        if (viewPosition == -1) {
            return;
        }
        View view = container.getChildAt(viewPosition);
        container.removeViewAt(viewPosition);
        viewPool.release(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // Placeholder pages are rebuilt so that items loaded since then get their photo.
        return object.getClass() == Object.class ? POSITION_NONE : POSITION_UNCHANGED;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Object objectFromTag = view.getTag(R.id.viewpager_adapter_key_object);
        return object.equals(objectFromTag);
    }

    private int getViewPositionForObject(ViewGroup container, Object object) {
        for (int i = 0, c = container.getChildCount(); i < c; i++) {
            View child = container.getChildAt(i);
            if (isViewFromObject(child, object)) {
                return i;
            }
        }
        return -1;
    }

    private View getView(ViewGroup container, Object object, int position) {
        View view = viewPool.acquire();
        if (view == null) {
            // A new view is inflated only when the pool is empty, and its holder is stored once as
            // a tag for later reuse.
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photos_preview_image, container, false);
            view.setTag(R.id.viewholder_adapter_holder_key, new SlideViewHolder(view));
        }
        view.setTag(R.id.viewpager_adapter_key_position, position);
        view.setTag(R.id.viewpager_adapter_key_object, object);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Forces each page to fill the pager, whatever the pooled view's earlier params were.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        container.addView(view);
        return view;
    }

    /**
     * Caches a page's image, error and loading views and reacts to the image loader's result.
     */
    private static class SlideViewHolder implements ImageLoader.Callback {
        private ImageView imageView;
        private ErrorLayout errorLayout;
        private View loadingIndicator;

        SlideViewHolder(View view) {
            this.imageView = (ImageView) view.findViewById(R.id.image);
            this.loadingIndicator = view.findViewById(R.id.loading_indicator);
            this.errorLayout = (ErrorLayout) view.findViewById(R.id.errorLayout);
        }

        @Override
        public void onLoaded() {
            loadingIndicator.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onLoadFailed(ImageLoader.Error error) {
            errorLayout.setVisibility(View.VISIBLE);
            loadingIndicator.setVisibility(View.INVISIBLE);
        }
    }
}
