/*
 * RecyclerView adapter for preview slides backed by a paged list of media files. Assigning a
 * MediaDataSet through setDataSet submits its entries to an AsyncPagedListDiffer, which then
 * supplies the item count and items. The view type for each position is chosen from the file's
 * category and whether it can be loaded as an image.
 */
package com.jallevo.media.ui.gallery;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.images.UtilKt;
import com.jallevo.media.model.MediaDataSet;
import com.jallevo.media.model.MediaFile;
import com.jallevo.ui.ViewHolderFactory;
import com.jallevo.ui.files.preview.PreviewSlidesAdapter;
import com.jallevo.ui.files.preview.PreviewViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import androidx.paging.AsyncPagedListDiffer;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import androidx.lifecycle.LifecycleOwner;

public class MediaPreviewSlidesAdapter extends PreviewSlidesAdapter<MediaFile> {
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MediaPreviewSlidesAdapter.class, "dataSet", "getDataSet()Lcom/jallevo/media/model/MediaDataSet;", 0))};
    public static final int $stable = 8;
    /**
     * All reads go through this differ, so the adapter's count and items follow the list it last
     * received rather than the data set object.
     */
    final AsyncPagedListDiffer<MediaFile> asyncHelper;
    private final ReadWriteProperty dataSet$delegate;

    public MediaPreviewSlidesAdapter(ViewHolderFactory<? extends PreviewViewHolder> viewHoldersFactory, LifecycleOwner lifecycleOwner) {
        super(viewHoldersFactory, lifecycleOwner);
        Intrinsics.checkNotNullParameter(viewHoldersFactory, "viewHoldersFactory");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.asyncHelper = new AsyncPagedListDiffer<>(this, MediaFileItemCallback.INSTANCE);
        // State restoration is held back while the adapter is empty, so a saved scroll position is
        // applied only after the submitted list has items.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        final Object initialValue = null;
        // Submits the entries of every newly assigned data set to the async differ.
        this.dataSet$delegate = new ObservableProperty(initialValue) {
            @Override
            public void afterChange(KProperty sy6Var, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(sy6Var, "property");
                MediaDataSet newDataSet = (MediaDataSet) newValue;
                // A null data set submits a null list, which empties the differ and drops the item
                // count to 0.
                MediaPreviewSlidesAdapter.this.asyncHelper.submitList(newDataSet != null ? newDataSet.entries() : null);
            }

            @Override
            public boolean beforeChange(KProperty sy6Var, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(sy6Var, "property");
                // Always accepting means every assignment, including the same data set again, goes
                // on to afterChange and resubmits its entries.
                return true;
            }
        };
    }

    @Override
    public MediaFile get(int i) {
        // The differ returns null for positions that are not loaded yet, which is why callers such
        // as getItemViewType check for null.
        return this.asyncHelper.getItem(i);
    }

    public final MediaDataSet getDataSet() {
        return (MediaDataSet) this.dataSet$delegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public int getItemCount() {
        return this.asyncHelper.getItemCount();
    }

    @Override
    public int getItemViewType(int i) {
        // Category 1 that can load as an image maps to 0, and category 2 maps to 2. Anything else
        // maps to 3, including a null item or a category 1 file that cannot load as an image.
        MediaFile mediaFile = get(i);
        if (mediaFile != null) {
            int category = mediaFile.getCategory();
            if (category != 1) {
                if (category == 2) {
                    return 2;
                }
            } else if (UtilKt.getCanBeLoadedAsImage(mediaFile)) {
                return 0;
            }
        }
        return 3;
    }

    public final void setDataSet(MediaDataSet mediaDataSet) {
        this.dataSet$delegate.setValue(this, delegatedProperties[0], mediaDataSet);
    }
}
