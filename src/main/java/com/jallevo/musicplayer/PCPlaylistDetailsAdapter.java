/*
 * Shows a playlist's songs in a drag-sortable list, where SimpleDragSortCursorAdapter binds the
 * row text from the cursor and getView adds the remaining parts. Cover art and the favourite star
 * come from the songs list at the same position as the cursor row, so songs must follow cursor
 * order. The remove button is hidden for system playlists.
 */
package com.jallevo.musicplayer;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mobeta.android.dslv.SimpleDragSortCursorAdapter;
import com.jallevo.R;
import com.jallevo.model.PCFile;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.ArrayList;

public class PCPlaylistDetailsAdapter extends SimpleDragSortCursorAdapter {

    private ImageLoader loader;
    private boolean isSystem;

    private ArrayList<PCFile> songs;
    private Context ctx;

    public PCPlaylistDetailsAdapter(Context context, int layout, Cursor c,
                                    String[] from, int[] to, int flags, boolean isSystem, ArrayList<PCFile> songs, ImageLoader loader) {
        super(context, layout, c, from, to, flags);
        this.ctx = context;
        this.loader = loader;
        this.isSystem = isSystem;
        this.songs = songs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ImageView imvFavIcon = (ImageView) view.findViewById(R.id.imvFavStar);

        ImageView clickRemove = (ImageView) view.findViewById(R.id.click_remove);
        if (isSystem) {
            clickRemove.setVisibility(View.GONE);
        } else {
            clickRemove.setVisibility(View.VISIBLE);
        }
        // Rows past the end of songs get no cover or star update, so a recycled view keeps the
        // image and star it already had.
        if (songs.size() > position) {
            PCFile pcFile = songs.get(position);
            final ImageView imageView = (ImageView) view.findViewById(R.id.cover);
            loadImageView(imageView, pcFile);
            if (pcFile.isFavourite) {
                imvFavIcon.setVisibility(View.VISIBLE);
            } else {
                imvFavIcon.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void drop(int from, int to) {
        // After the base adapter moves the dropped row, notifyDataSetChanged redraws the list.
        super.drop(from, to);

        notifyDataSetChanged();
    }

    public void loadImageView(ImageView covertArt, PCFile pcFile) {

        // A null file leaves the image view unchanged.
        if (pcFile == null) {
            return;
        }
        loader.load(pcFile).fit().centerCrop().placeholder(R.drawable.song_cover_art).error(R.drawable.song_cover_art).into(covertArt, null, null);
    }

}
