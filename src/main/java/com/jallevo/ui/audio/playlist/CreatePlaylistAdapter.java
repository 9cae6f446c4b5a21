/*
 * Feeds a RecyclerView a single row: the create-playlist button. onCreateViewHolder registers each
 * new holder's whole row view with one shared click delegate. setOnItemClickListener only hands
 * the listener to that delegate, so a listener set before or after rows exist receives row clicks.
 * Binding does not read the position and only clips the icon to a rounded rectangle.
 */
package com.jallevo.ui.audio.playlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.audio.R;
import com.jallevo.utils.ViewUtils;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ItemClickListener;

final class CreatePlaylistAdapter extends RecyclerView.Adapter<CreatePlaylistViewHolder> implements ClickableItemHolder {

    private final ClickableItemHolderDelegate clickableItemHolderDelegate = new ClickableItemHolderDelegate();

    public CreatePlaylistAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull CreatePlaylistViewHolder holder, int position) {
        // Clipping is redone on every bind, with half the rhythm spacing dimension as the corner
        // size.
        ViewUtils.clipToRoundedRectangle(holder.getImage(), R.dimen.rhythm_space_half);
    }

    @NonNull
    @Override
    public CreatePlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CreatePlaylistViewHolder holder = new CreatePlaylistViewHolder(parent);
        clickableItemHolderDelegate.setAsHolderViewClickListener(holder, holder.itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Fixed at one because the adapter has no backing list; position 0 is the only row ever
        // bound.
        return 1;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener onItemClickListener) {
        clickableItemHolderDelegate.setOnItemClickListener(onItemClickListener);
    }
}
