/*
 * Abstract list adapter that shows playlists with their name, creation time, song count and the
 * cover art of the first song. User actions from a per-row popup menu and from the cover image are
 * forwarded to abstract callbacks that subclasses implement. Search goes through a Filter that
 * rereads every playlist from the database, matches on name, and replaces the adapter's items with
 * the result. Row views are created and reused through a ViewHolderAdapterBinder that calls back
 * into onCreateViewHolder and onBindViewHolder.
 */
package com.jallevo.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.base.adapter.ViewHolderAdapter;
import com.jallevo.base.adapter.ViewHolderAdapterBinder;
import com.jallevo.base.adapter.viewholders.ViewHolder;
import com.jallevo.database.DBHelper;
import com.jallevo.library.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.library.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PCPlaylistsAdapter extends MutableAdapter<PCPlaylist> implements ViewHolderAdapter<PCPlaylistsAdapter.Holder>, Filterable {
    private int layoutResId;
    private ImageLoader loader;
    private DBHelper dbHelper;
    private PlaylistFilter filter;
    /**
     * When true the options icon is hidden for every row, so the popup menu cannot be opened.
     */
    private boolean selectPlaylist = false;
    /**
     * Filled from the database, not from the dataset passed to the constructor, so the two lists
     * can differ.
     */
    private ArrayList<PCPlaylist> originalList;
    private ViewHolderAdapterBinder<Holder> holderAdapterBinder = new ViewHolderAdapterBinder<>();

    public PCPlaylistsAdapter(int layoutResID, ArrayList<PCPlaylist> dataset, @NonNull ImageLoader loader, boolean selectPlaylist) {
        super(dataset);
        this.layoutResId = layoutResID;
        this.loader = loader;
        dbHelper = DBHelper.getInstance();
        this.selectPlaylist = selectPlaylist;
        // Read from the database here, and read again on every filter pass.
        originalList = dbHelper.getAllPlaylists();
    }


    @Override
    public Filter getFilter() {
        // Created lazily on first request and reused for every later request.
        if (filter == null) {
            filter = new PlaylistFilter();
        }

        return filter;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Hands view creation and reuse to the binder, passing this adapter so the binder can call
        // the holder methods below.
        return holderAdapterBinder.getView(position, convertView, parent, this);
    }

    @Override
    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the list view attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        final PCPlaylist currentPlaylist = getItem(position);
        PCFile currentFile = null;

        // Assumes songs has at least one entry whenever songsCount is positive. The lookup costs
        // two database reads on every bind.
        if (currentPlaylist.songsCount > 0) {
            currentFile = getInfoForFirstSongInPlaylist(currentPlaylist.songs.get(0).fileId);
        }

        // Headers are never used in this adapter, so a recycled row that showed one must have it
        // hidden again.
        viewHolder.tvSectionHeader.setVisibility(View.GONE);
        viewHolder.tvMainText.setText(currentPlaylist.name);
        // Only user-created playlists outside select mode get the options icon.
        if (!selectPlaylist && !currentPlaylist.isSystem) {
            viewHolder.imvOptions.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imvOptions.setVisibility(View.GONE);
        }

        // System playlists show a localized name chosen by their subtype
        if (currentPlaylist.isSystem) {
            // Subtypes 1, 2 and 3 replace the stored name with a localized one; any other subtype
            // keeps the name set just above.
            if (currentPlaylist.subtype == 1L) {
                viewHolder.tvMainText.setText(context.getString(R.string.recentlyAdded));
            } else if (currentPlaylist.subtype == 2L) {
                viewHolder.tvMainText.setText(context.getString(R.string.recentlyPlayed));
            } else if (currentPlaylist.subtype == 3L) {
                viewHolder.tvMainText.setText(context.getString(R.string.mostPlayed));
            }

        }
        // created is stored in seconds and DateUtils expects milliseconds, so a value of
        // 1,000,000,000 becomes 1,000,000,000,000 ms.
        String date = DateUtils.formatDateTime(context, currentPlaylist.created * 1000L, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        viewHolder.tvDetailsText.setText(context.getString(R.string.Created) + " " + date);
        // Only a count of exactly 1 uses the singular word; 0 and 2 or more use the plural.
        if (currentPlaylist.songsCount == 1) {
            viewHolder.tvDetailsText2.setText(currentPlaylist.songsCount + " " + context.getString(R.string.song));
        } else {
            viewHolder.tvDetailsText2.setText(currentPlaylist.songsCount + " " + context.getString(R.string.Songs));
        }

        // The background is set in both branches so that a recycled row does not keep another
        // playlist's highlight.
        if (currentPlaylist.selected) {
            viewHolder.content.setBackgroundResource(R.color.very_light_grey);
        } else {
            viewHolder.content.setBackgroundResource(R.color.white);
        }
        if (currentFile != null) {
            loadAlbumArt(viewHolder.imvSongCover, currentFile);
        } else {
            // With no resolvable first song, the default cover is shown centred without scaling
            // up.
            viewHolder.imvSongCover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            viewHolder.imvSongCover.setImageResource(R.drawable.playlist_cover_art);
        }

        viewHolder.imvOptions.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, v);
            popup.getMenuInflater().inflate(R.menu.playlist_options_popup_menu, popup.getMenu());
            MenuItem fav = popup.getMenu().findItem(R.id.favorite_playlist);
            // The menu label reflects the current favorite state, so it flips after each toggle.
            fav.setTitle(currentPlaylist.isFavorite ? R.string.unfavorite_playlist : R.string.add_to_favorite);
            popup.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.share_playlist:
                        // Share and delete are ignored for system playlists, even if the menu is
                        // reached.
                        if (!currentPlaylist.isSystem)
                            sharePlaylist(currentPlaylist);
                        break;
                    case R.id.favorite_playlist:
                        // The local flag is flipped before the callback runs, so the next popup
                        // shows the new label even before the list refreshes. Unfavoriting also
                        // passes the position captured when this row was bound.
                        if (currentPlaylist.isFavorite) {
                            currentPlaylist.isFavorite = false;
                            unfavoritePlaylist(currentPlaylist.playlistId, position);
                        } else {
                            currentPlaylist.isFavorite = true;
                            favoritePlaylist(currentPlaylist);
                        }
                        break;
                    case R.id.delete_playlist:
                        if (!currentPlaylist.isSystem)
                            deletePlaylist(currentPlaylist);
                        break;
                }

                // Every click is reported as handled, including ids not matched above.
                return true;
            });

            popup.show();
        });
        // Tapping the cover starts playback of this playlist.
        viewHolder.imvSongCover.setOnClickListener(v -> playPlaylist(currentPlaylist));
    }

    private void loadAlbumArt(ImageView imageView, PCFile audioFile) {
        // The same drawable is shown while loading and when loading fails.
        loader.load(audioFile).fit().centerCrop().placeholder(R.drawable.playlist_cover_art).error(R.drawable.playlist_cover_art).into(imageView);
    }

    private PCFile getInfoForFirstSongInPlaylist(long fileId) {
        // Translates the song's file id into the database row id, then loads the file for that
        // row; a null result is handled by the caller.
        String id = dbHelper.getIdForFileId(fileId);
        return dbHelper.getPCFileById(id);
    }

    private void disselectAllOtherFiles(long selectedPlaylistId) {
        for (PCPlaylist file : getItems()) {
            if (file.playlistId != selectedPlaylistId) {
                file.selected = false;
                notifyDataSetChanged();
            }
        }
    }

    public abstract void sharePlaylist(PCPlaylist playlist);

    public abstract void favoritePlaylist(PCPlaylist playlist);

    public abstract void unfavoritePlaylist(long playlistId, int position);

    public abstract void deletePlaylist(PCPlaylist playlist);

    public abstract void playPlaylist(PCPlaylist playlist);

    public abstract void onOptionsShown(int position);

    /**
     * Looks up each row's child views once so that binding does not repeat findViewById.
     */
    public static class Holder extends ViewHolder {
        public ImageView imvSongCover;
        public TextView tvSectionHeader, tvMainText, tvDetailsText, tvDetailsText2;
        public ImageView imvOptions;
        public ViewGroup content;

        protected Holder(@NonNull View itemView) {
            super(itemView);

            imvSongCover = (ImageView) itemView.findViewById(R.id.imvCover);
            tvSectionHeader = (TextView) itemView.findViewById(R.id.tvAudioLvSectionHeader);
            tvMainText = (TextView) itemView.findViewById(R.id.tvMainText);
            tvDetailsText = (TextView) itemView.findViewById(R.id.tvDetailsText);
            tvDetailsText2 = (TextView) itemView.findViewById(R.id.tvDetailsText2);
            imvOptions = (ImageView) itemView.findViewById(R.id.imvOptions);
            // The content view must be a LinearLayout in the row layout, or this cast throws
            // ClassCastException.
            content = (LinearLayout) itemView.findViewById(R.id.content);
        }
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread.
     * Results therefore reach the adapter only through setItems on the main thread.
     */
    private class PlaylistFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence filter) {
            FilterResults result = new FilterResults();
            List<PCPlaylist> filteredItems = new ArrayList<PCPlaylist>();
            // Filtering works on the playlists currently stored in the database, not on the
            // adapter's current items.
            originalList = dbHelper.getAllPlaylists();

            // A null or empty query returns the full list unfiltered.
            if (TextUtils.isEmpty(filter)) {
                synchronized (this) {
                    result.values = originalList;
                    result.count = originalList.size();
                }

            } else {
                // Case-insensitive substring match on the name, so the query "Rock" matches a
                // playlist named "Classic rock".
                String filterLower = filter.toString().toLowerCase();

                for (PCPlaylist file : originalList) {
                    if (file.name.toLowerCase().contains(filterLower)) {
                        filteredItems.add(file);
                    }

                }
                result.count = filteredItems.size();
                result.values = filteredItems;
            }

            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the adapter's items with the filtered list, which may be empty.
            setItems((Collection<PCPlaylist>) results.values);
        }
    }

}
