/*
 * Inflates the create-playlist button row and looks up its icon view once, at construction, so
 * binding reuses that reference.
 */
package com.jallevo.ui.audio.playlist;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.audio.R;
import com.jallevo.utils.ViewUtils;

final class CreatePlaylistViewHolder extends RecyclerView.ViewHolder {
    private final ImageView image;

    public CreatePlaylistViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row to the parent itself.
        super(ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_create_playlist_button, parent, false));
        image = itemView.<ImageView>findViewById(R.id.icon);
    }

    public final ImageView getImage() {
        return image;
    }
}
