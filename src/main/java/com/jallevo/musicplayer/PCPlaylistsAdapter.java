/*
 * Lists playlists with a name, creation time, song count and a cover taken from the first song.
 * Actions (play, favourite, share, delete) are passed to abstract callbacks that subclasses
 * implement. The rows on screen are the items held by the MutableAdapter base; PlaylistFilter
 * reloads originalList from the database on each pass and puts its result into the base with
 * setItems. getView goes through ViewHolderAdapterBinder to onCreateViewHolder and
 * onBindViewHolder, and binding queries the database for the first song of every non-empty
 * playlist.
 */
package com.jallevo.musicplayer;

import android.content.Context;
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

import androidx.appcompat.widget.PopupMenu;

import com.jallevo.R;
import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.base.adapter.ViewHolderAdapter;
import com.jallevo.base.adapter.ViewHolderAdapterBinder;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PCPlaylistsAdapter extends MutableAdapter<PCPlaylist>
        implements ViewHolderAdapter<PCPlaylistsAdapter.Holder>, Filterable {

    private ViewHolderAdapterBinder<Holder> holderAdapterBinder = new ViewHolderAdapterBinder<>(this);
    private DBHelper DB_link;
    private ImageLoader loader;
    private int layoutResId;
    /**
     * When true, the options button is hidden on every row.
     */
    private boolean selectPlaylist = false;
    private PlaylistFilter filter;
    private List<PCPlaylist> originalList;

    /**
     * originalList is loaded from the database here, independent of the playlists argument, and
     * read again on every filter pass.
     */
    public PCPlaylistsAdapter(int layoutResource, List<PCPlaylist> playlists, ImageLoader imageLoader, DBHelper dbHelper, boolean canSelect) {
        super(playlists);
        this.layoutResId = layoutResource;
        this.loader = imageLoader;
        DB_link = dbHelper;
        selectPlaylist = canSelect;
        originalList = dbHelper.getAllPlaylists();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused.
        if(filter == null) {
            filter = new PlaylistFilter();
        }
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return holderAdapterBinder.getView(position, convertView, parent);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);

        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context c = holder.getItemView().getContext();
        PCPlaylist pcPlaylist = getItem(position);
        PCFile pcFile = null;
        // A cover song is looked up only when songsCount is above zero, and it is the first entry
        // of songs, so songs must be non-empty whenever songsCount is positive.
        if (pcPlaylist.songsCount > 0) {
            long firstFileId = pcPlaylist.songs.get(0).fileId;
            pcFile = getInfoForFirstSongInPlaylist(firstFileId);
        }

        // Playlist rows never show a section header.
        holder.tvSectionHeader.setVisibility(View.GONE);

        holder.tvMainText.setText(pcPlaylist.name);

        // Options are hidden in selection mode and for system playlists.
        if(selectPlaylist || pcPlaylist.isSystem) {
            holder.imvOptions.setVisibility(View.GONE);
        }
        else {
            holder.imvOptions.setVisibility(View.VISIBLE);
        }

        // system playlist subtypes: 1 = recently added, 2 = recently played, 3 = most played
        if (pcPlaylist.isSystem) {
            // System playlists of these subtypes show a localized title instead of their stored
            // name; any other subtype keeps pcPlaylist.name.
            if (pcPlaylist.subtype == 1L) {
                holder.tvMainText.setText(c.getString(R.string.recentlyAdded));
            } else if (pcPlaylist.subtype == 2L) {
                holder.tvMainText.setText(c.getString(R.string.recentlyPlayed));
            } else if (pcPlaylist.subtype == 3L) {
                holder.tvMainText.setText(c.getString(R.string.mostPlayed));
            }

        }

        // created holds seconds and is turned into the milliseconds formatDateTime expects; the
        // long literal makes the product a long, e.g. 90 becomes 90000.
        String created = DateUtils.formatDateTime(c,
                pcPlaylist.created * 1000L,
                DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
        holder.tvDetailsText.setText(c.getString(R.string.Created) + " " + created);

        // Only a count of exactly 1 uses the singular; 0 uses the plural.
        if (pcPlaylist.songsCount == 1) {
            holder.tvDetailsText2.setText(pcPlaylist.songsCount + " " + c.getString(R.string.song));
        } else {
            holder.tvDetailsText2.setText(pcPlaylist.songsCount + " " + c.getString(R.string.Songs));
        }

        if (pcFile != null) {
            loadAlbumArt(holder.imvSongCover, pcFile);
        } else {
            holder.imvSongCover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.imvSongCover.setImageResource(R.drawable.playlist_cover_art);
        }

        // The favourite item's title shows the current state. Choosing it flips isFavorite on the
        // in-memory playlist before calling the subclass callback, and unfavoritePlaylist gets the
        // position captured when the row was bound. Share and delete do nothing for system
        // playlists.
        holder.imvOptions.setOnClickListener(v -> {

            PopupMenu pm = new PopupMenu(c, v);
            pm.getMenuInflater().inflate(R.menu.playlist_options_popup_menu, pm.getMenu());
            MenuItem item = pm.getMenu().findItem(R.id.favorite_playlist);
            item.setTitle(pcPlaylist.isFavorite ? R.string.unfavorite_playlist : R.string.add_to_favorite);
            pm.setOnMenuItemClickListener(item1 -> {

                switch (item1.getItemId()) {

                    case R.id.favorite_playlist:
                        if (pcPlaylist.isFavorite) {
                            pcPlaylist.isFavorite = false;
                            unfavoritePlaylist(pcPlaylist.playlistId, position);
                        } else {
                            pcPlaylist.isFavorite = true;
                            favoritePlaylist(pcPlaylist);
                        }
                        break;

                    case R.id.share_playlist:
                        if (!pcPlaylist.isSystem) {
                            sharePlaylist(pcPlaylist);
                        }
                        break;

                    case R.id.delete_playlist:
                        if (!pcPlaylist.isSystem) {
                            deletePlaylist(pcPlaylist);
                        }
                        break;
                }
                // Every menu click is reported as handled.
                return true;
            });

            pm.show();

        });

        // Tapping the cover starts playback of the whole playlist through the subclass.
        holder.imvSongCover.setOnClickListener(v -> {

            playPlaylist(pcPlaylist);
        });

    }

    private void loadAlbumArt(ImageView covertArt, PCFile pcFile) {

        int defaultImage = R.drawable.playlist_cover_art;
        loader.load(pcFile).fit().centerCrop().placeholder(defaultImage).error(defaultImage).into(covertArt, null, null);
    }

    /**
     * Makes two lookups: maps the song's fileId to the database id string, then loads the file by
     * that id; a null result makes onBindViewHolder use the default cover.
     */
    private PCFile getInfoForFirstSongInPlaylist(long fileId) {
        String fileId_ = DB_link.getIdForFileId(fileId);
        PCFile pcFile = DB_link.getPCFileById(fileId_);
        return pcFile;
    }

    private void disselectAllOtherFiles(long folderId) {

        for (PCPlaylist playlist : getItems()) {
            if (playlist.playlistId != folderId) {
                playlist.selected = false;
                notifyDataSetChanged();
            }
        }
    }

    public abstract void onOptionsShown(int positionSelected);

    public abstract void playPlaylist(PCPlaylist pcPlaylist);

    public abstract void unfavoritePlaylist(long playlistId, int position);

    public abstract void sharePlaylist(PCPlaylist pcPlaylist);

    public abstract void favoritePlaylist(PCPlaylist pcPlaylist);

    public abstract void deletePlaylist(PCPlaylist pcPlaylist);

    /**
     * content is looked up as a LinearLayout but stored as a ViewGroup.
     */
    public static class Holder extends ViewHolderAdapter.ViewHolder {

        public ImageView imvSongCover;
        public TextView tvSectionHeader;
        public TextView tvMainText;
        public TextView tvDetailsText;
        public TextView tvDetailsText2;
        public ImageView imvOptions;
        public ViewGroup content;

        protected Holder(View itemView) {
            super(itemView);

            imvSongCover = (ImageView) itemView.findViewById(R.id.imvCover);
            tvSectionHeader = (TextView) itemView.findViewById(R.id.tvAudioLvSectionHeader);
            tvMainText = (TextView) itemView.findViewById(R.id.tvMainText);
            tvDetailsText = (TextView) itemView.findViewById(R.id.tvDetailsText);
            tvDetailsText2 = (TextView) itemView.findViewById(R.id.tvDetailsText2);
            imvOptions = (ImageView) itemView.findViewById(R.id.imvOptions);
            content = (LinearLayout) itemView.findViewById(R.id.content);
        }
    }

    /**
     * Reloads originalList from the database on every pass, on the Filter worker thread, so each
     * query searches the current playlists; matching is a case-insensitive substring test on the
     * name only.
     */
    private class PlaylistFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults fresults = new FilterResults();
            ArrayList<PCPlaylist> FilteredArrayNames = new ArrayList<>();
            originalList = DB_link.getAllPlaylists();
            if (!TextUtils.isEmpty(charSequence)) {
                String searchTerm = charSequence.toString().toLowerCase();
                for (PCPlaylist pl : originalList) {
                    if (pl.name.toLowerCase().contains(searchTerm)) {
                        FilteredArrayNames.add(pl);
                    }
                }
                fresults.count = FilteredArrayNames.size();
                fresults.values = FilteredArrayNames;
            } else {
                // An empty query returns all playlists just loaded.
                synchronized (this) {
                    fresults.values = originalList;
                    fresults.count = originalList.size();
                }
            }

            return fresults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Cast to Collection, since both branches store a list of playlists there and setItems
            // takes a Collection.
            Collection<PCPlaylist> result = (Collection<PCPlaylist>) results.values;
            setItems(result);
        }

    }

}
