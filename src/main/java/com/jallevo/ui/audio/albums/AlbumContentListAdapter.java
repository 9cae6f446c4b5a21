/*
 * Shows an album's audio files as RecyclerView rows, each with a title and an options view. Rows
 * come from the index-based data set held by the parent adapter. Updates are diffed with a
 * callback that matches items by id and compares contents on the whole object. Each holder gets
 * two click delegates when it is created: one on the whole row for item clicks and one on the
 * options view for menu clicks. The two listener setters pass their listeners to those delegates.
 */
package com.jallevo.ui.audio.albums;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.file.AudioRemoteFile;
import com.jallevo.ui.IndexBasedDatasetAdapter;
import com.jallevo.ui.audio.R;
import com.jallevo.utils.ItemCallback;
import com.jallevo.utils.ItemCallbackKt;
import com.jallevo.utils.ViewUtils;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ClickableMenuItemHolder;
import com.jallevo.base.adapter.ItemClickListener;

import java.util.List;

public final class AlbumContentListAdapter extends IndexBasedDatasetAdapter<AlbumContentListAdapter.AlbumEntryViewHolder,
        AudioRemoteFile>
        implements ClickableItemHolder, ClickableMenuItemHolder{

    /**
     * Handles clicks on the whole row; its listener is set through setOnItemClickListener.
     */
    private final ClickableItemHolderDelegate clickableItemHolderDelegate;
    /**
     * Handles clicks on the options view only, kept apart from row clicks so the menu can have its
     * own listener.
     */
    private final ClickableItemHolderDelegate itemMenuClickHolderDelegate;

    public AlbumContentListAdapter() {
        super(new ItemCallback<AudioRemoteFile>() {
            @Override
            public boolean areContentsTheSame(@NonNull AudioRemoteFile oldItem, @NonNull AudioRemoteFile newItem) {
                // Contents compare the whole objects, while identity below uses only the id, so a
                // changed file with the same id counts as a change to an existing item rather than
                // a new one.
                return ItemCallbackKt.defaultEquals(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(@NonNull AudioRemoteFile oldItem, @NonNull AudioRemoteFile newItem) {
                return ItemCallbackKt.defaultEquals(oldItem.getId(), newItem.getId());
            }
        });
        this.clickableItemHolderDelegate = new ClickableItemHolderDelegate();
        this.itemMenuClickHolderDelegate = new ClickableItemHolderDelegate();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull AlbumEntryViewHolder holder, int position, @NonNull List payloads) {
        AudioRemoteFile albumContent = getCurrentDataSet().get(position);
        // Falls back to the file name only when the audio title is null: a file with no title and
        // the name track01.mp3 shows track01.mp3, while an empty but non-null title is shown as
        // empty.
        holder.getTitleView().setText(albumContent.getAudioTitle() == null ? albumContent.getName() : albumContent.getAudioTitle());
    }

    @NonNull
    @Override
    public AlbumEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AlbumEntryViewHolder itemViewHolder = new AlbumEntryViewHolder(parent);
        // Listeners are attached once here rather than in onBindViewHolder, so recycled holders
        // keep their wiring without being rewired on every bind.
        clickableItemHolderDelegate.setAsHolderViewClickListener(itemViewHolder, itemViewHolder.itemView);
        itemMenuClickHolderDelegate.setAsHolderViewClickListener(itemViewHolder, itemViewHolder.getMenuOverflowView());
        return itemViewHolder;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener itemClickListener) {
        clickableItemHolderDelegate.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void setOnMenuItemClickListener(@Nullable ItemClickListener itemClickListener) {
        itemMenuClickHolderDelegate.setOnItemClickListener(itemClickListener);
    }

    public static final class AlbumEntryViewHolder extends RecyclerView.ViewHolder {

        private final View menuOverflowView;
        private final TextView titleView;

        public AlbumEntryViewHolder(@NonNull ViewGroup parent) {
            super(ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_album_song_entry, parent, false));
            this.titleView = itemView.findViewById(R.id.audioTitle);
            this.menuOverflowView = itemView.findViewById(R.id.options);
        }

        public View getMenuOverflowView() {
            return menuOverflowView;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
