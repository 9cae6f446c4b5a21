/*
 * Draws each row of a drag-sortable music queue backed by a cursor, using the player to look up
 * the file behind each row. getView lets the parent adapter build the row, then restyles it: the
 * row whose position equals the stored highlight index gets accent text and background colours and
 * a selected drag handle. It then loads cover art through the image loader and shows a star only
 * for favourite files. Callers move the highlight with setCurrentHighlight, and drop reorders rows
 * through the parent adapter before refreshing the list.
 */
package com.jallevo.musicplayer;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobeta.android.dslv.SimpleDragSortCursorAdapter;
import com.jallevo.R;
import com.jallevo.model.PCFile;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.utils.imageloading.ImageLoader;

public class PCloudMusicPlayerAdapter extends SimpleDragSortCursorAdapter {

    /**
     * Index of the row styled as current, compared only against the position in getView; it starts
     * at 0, so the first row is highlighted until a caller sets it, and changing it does not
     * redraw rows by itself.
     */
    private int highlightPos = 0;
    private Context ctx;
    private ImageLoader loader;
    private PCloudMusicPlayer pCloudPlayer;

    public PCloudMusicPlayerAdapter(Context ctx, int layout, Cursor c, String[] from, int[] to, int flags, ImageLoader imageLoader, PCloudMusicPlayer pCloudPlayer) {
        super(ctx, layout, c, from, to, flags);
        this.ctx = ctx;
        loader = imageLoader;
        this.pCloudPlayer = pCloudPlayer;
    }

    public int getCurrentHighlight() {
        return highlightPos;
    }

    public synchronized void setCurrentHighlight(int newHighlightPos) {
        highlightPos = newHighlightPos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        TextView tvSongName = v.findViewById(R.id.dslv_song_name);
        ViewGroup rlMain = v.findViewById(R.id.rlMain);
        ImageView hand = v.findViewById(R.id.hand);
        ImageView favStar = v.findViewById(R.id.imvFavStar);
        // Both branches set the text colour, background and handle state because a recycled
        // convertView may still carry the previous row's styling.
        if (position == highlightPos) {
            tvSongName.setTextColor(ThemeUtils.resolveColorAttribute(ctx, android.R.attr.colorPrimary));
            rlMain.setBackgroundColor(ThemeUtils.resolveColorAttribute(ctx, R.attr.fileIconBackgroundColor));
            hand.setSelected(true);
        } else {
            tvSongName.setTextColor(ThemeUtils.resolveColorAttribute(ctx, android.R.attr.textColorPrimary));
            rlMain.setBackgroundColor(ThemeUtils.resolveColorAttribute(ctx, R.attr.colorSurface));
            hand.setSelected(false);
        }
        // The file comes from the player by position rather than from the cursor row, so this
        // relies on the player's order matching the adapter's positions, including after a drop.
        PCFile fileAtPosition = pCloudPlayer.getFileAt(position);
        ImageView imageView = v.findViewById(R.id.cover);
        loadImageView(imageView, fileAtPosition);
        // Visibility is set in both cases so a recycled row cannot keep the star from a favourite
        // file shown earlier.
        if (fileAtPosition.isFavourite) {
            favStar.setVisibility(View.VISIBLE);
        } else {
            favStar.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void drop (int from, int to) {
        super.drop(from, to);
        // Refreshing after the parent's reorder makes getView run again, so highlight and cover
        // art follow the new positions.
        notifyDataSetChanged();
    }

    public void loadImageView(ImageView imageView, PCFile file) {
        // A null file leaves the image view untouched, so it keeps whatever cover it showed
        // before.
        if (file != null) {
            loader.load(file).fit().centerCrop()
                    .placeholder(R.drawable.song_cover_art)
                    .error(R.drawable.song_cover_art)
                    .into(imageView, null, null);
        }
    }
}
