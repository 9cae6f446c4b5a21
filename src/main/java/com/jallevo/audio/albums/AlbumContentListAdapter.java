/*
 * RecyclerView adapter that shows each audio file of an album as one row with a title and an
 * options view. Items come from the data set the superclass holds. Every created holder has its
 * whole row wired to one click delegate and its options view wired to a second. Item clicks and
 * menu clicks therefore reach the separate listeners given through the two setters. For diffing,
 * two items are the same row when their ids are equal, and unchanged when the whole objects are
 * equal.
 */
package com.jallevo.audio.albums;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ClickableMenuItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.dataset.IndexBasedDataHolder;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.ui.IndexBasedDatasetAdapter;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.utils.ItemCallback;
import com.jallevo.utils.ItemCallbackKt;
import com.jallevo.utils.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumContentListAdapter extends IndexBasedDatasetAdapter<AudioRemoteFile, AlbumContentListAdapter.AlbumEntryViewHolder> implements ClickableItemHolder, ClickableMenuItemHolder {
    /**
     * Gets clicks on the whole row of every holder; its listener is set through
     * setOnItemClickListener.
     */
    private final ClickableItemHolderDelegate clickableItemHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);
    /**
     * Gets clicks on each holder's options view only; its listener is set through
     * setOnMenuItemClickListener.
     */
    private final ClickableItemHolderDelegate itemMenuClickHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);

    /**
     * Payloads are not read, so every bind sets the full title again.
     */
    public void onBindViewHolder(AlbumEntryViewHolder albumEntryViewHolder, int position, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(albumEntryViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        IndexBasedDataHolder currentDataSet = getCurrentDataSet();
        // A data set must be present before rows are bound; if it is null, this check throws.
        Intrinsics.checkNotNull(currentDataSet);
        AudioRemoteFile fileAtPosition = (AudioRemoteFile) currentDataSet.get(position);
        TextView titleView = albumEntryViewHolder.getTitleView();
        String audioTitle = fileAtPosition.getAudioTitle();
        // Falls back to the file name when the file has no audio title. For example, an untagged
        // file named track01.mp3 shows track01.mp3.
        if (audioTitle == null) {
            audioTitle = fileAtPosition.getName();
        }
        titleView.setText(audioTitle);
    }

    @Override
    public AlbumEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Click wiring happens once per created holder, not on every bind, so a recycled holder
        // keeps both listeners.
        AlbumEntryViewHolder holder = new AlbumEntryViewHolder(parent);
        ClickableItemHolderDelegate clickableItemHolderDelegate = this.clickableItemHolderDelegate;
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        clickableItemHolderDelegate.setAsHolderViewClickListener(holder, view);
        this.itemMenuClickHolderDelegate.setAsHolderViewClickListener(holder, holder.getMenuOverflowView());
        return holder;
    }

    public AlbumContentListAdapter() {
        // Identity is the file id and contents are full equality. A file whose id stays the same
        // but whose fields change is treated as the same row, and that row is bound again.
        super(new ItemCallback<AudioRemoteFile>() {
            @Override
            public boolean areItemsTheSame(AudioRemoteFile oldItem, AudioRemoteFile newItem) {
                return ItemCallbackKt.defaultEquals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(AudioRemoteFile oldItem, AudioRemoteFile newItem) {
                return ItemCallbackKt.defaultEquals(oldItem, newItem);
            }
        }, null, 2, null);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickableItemHolderDelegate.setOnItemClickListener(listener);
    }

    @Override
    public void setOnMenuItemClickListener(ItemClickListener listener) {
        this.itemMenuClickHolderDelegate.setOnItemClickListener(listener);
    }

    public static final class AlbumEntryViewHolder extends RecyclerView.ViewHolder {
        private final View menuOverflowView;
        private final TextView titleView;

        /**
         * Inflates the row without attaching it, since the RecyclerView adds it. The layout must
         * contain both audioTitle and options; if either is missing, findViewById returns null and
         * the check throws.
         */
        public AlbumEntryViewHolder(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            super(ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_album_song_entry, parent, false));
            View view = this.itemView.findViewById(R.id.audioTitle);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.titleView = (TextView) view;
            View optionsView = this.itemView.findViewById(R.id.options);
            Intrinsics.checkNotNullExpressionValue(optionsView, "findViewById(...)");
            this.menuOverflowView = optionsView;
        }

        public final View getMenuOverflowView() {
            return this.menuOverflowView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}
