/*
 * Tells RecyclerView's DiffUtil how media files compare: the same item when file ids match,
 * unchanged contents when equals holds, and a string payload naming what changed so an adapter can
 * rebind only part of a row.
 */
package com.jallevo.media.ui.gallery;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.media.model.MediaFile;

public final class MediaFileItemCallback extends DiffUtil.ItemCallback<MediaFile> {

    public static final MediaFileItemCallback INSTANCE = new MediaFileItemCallback();

    public static final String TAG_CONTENT_CHANGED = "ContentChanged";

    public static final String TAG_OFFLINE_STATE_CHANGED = "OfflineStateChanged";

    public static final String TAG_PLACEHOLDER_LOADED = "PlaceholderLoaded";

    private MediaFileItemCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NonNull MediaFile oldItem, @NonNull MediaFile newItem) {
        return oldItem.getFileId() == newItem.getFileId();
    }

    @Override
    @SuppressLint("DiffUtilEquals")//equals should be implemented by our model
    public boolean areContentsTheSame(@NonNull MediaFile oldItem, @NonNull MediaFile newItem) {
        return oldItem.equals(newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull MediaFile oldItem, @NonNull MediaFile newItem) {
        if(oldItem.getOfflineState() != newItem.getOfflineState()) {
            return TAG_OFFLINE_STATE_CHANGED;
        } else if(oldItem.getHash() != newItem.getHash()){
            return TAG_CONTENT_CHANGED;
        }
        return null;
    }
}
