/*
 * Feeds a list screen of music entries shown as songs, artists or albums, chosen by the selection
 * order passed at construction (1, 2 or 3). The constructor loads a full, alphabetically grouped
 * list from the database into originalList, while the rows on screen are the items held by the
 * MutableAdapter base. getView hands each row to ViewHolderAdapterBinder: onCreateViewHolder
 * inflates the row and onBindViewHolder fills it with text for the selection order, wires check
 * toggling on the cover image and loads cover art. AudioFilter searches originalList and puts its
 * result into the base with setItems.
 */
package com.jallevo.musicplayer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.base.adapter.ViewHolderAdapter;
import com.jallevo.base.adapter.ViewHolderAdapterBinder;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.utils.DataUtils;
import com.jallevo.utils.SLog;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.CheckableRelativeLayout;
import com.jallevo.widget.OnCheckedChangeListener;

import java.util.ArrayList;
import java.util.List;

abstract class PCAudioListAdapter extends MutableAdapter<PCFile>
        implements ViewHolderAdapter<PCAudioListAdapter.Holder>, Filterable {

    /**
     * Built with this adapter as its ViewHolderAdapter, so it can reach the create and bind
     * methods below; getView only delegates to it.
     */
    private final ViewHolderAdapterBinder<Holder> adapterBinder = new ViewHolderAdapterBinder<>(this);
    private ImageLoader imageLoader;
    /**
     * Used in the constructor and again while binding, so each artist or album row runs database
     * count queries every time it is bound.
     */
    private DBHelper DB_link;
    private int layoutResID;
    private boolean canSelect;
    /**
     * Full, unfiltered list from the constructor; every non-empty query searches this list rather
     * than the items on screen, and an empty query restores it.
     */
    private List<PCFile> originalList;
    /**
     * 1 = songs, 2 = artists, 3 = albums; it selects the row text, the fallback cover image and
     * whether artist covers are enabled.
     */
    private int selectedOrder;
    private AudioFilter filter;
    private OnCheckedChangeListener checkedChangedListener;

    /**
     * The files argument becomes the items shown at first, while originalList is loaded separately
     * from dbHelper, so the two can differ until the first filter pass.
     */
    protected PCAudioListAdapter(int layoutResId, List<PCFile> files, int selectionOrder, ImageLoader imageLoader, DBHelper dbHelper, boolean canShowCheckbox, OnCheckedChangeListener listener) {
        super(files);
        this.layoutResID = layoutResId;
        this.selectedOrder = selectionOrder;
        this.imageLoader = imageLoader;
        DB_link = dbHelper;
        canSelect = canShowCheckbox;
        checkedChangedListener = listener;
        // selection order: 1 = songs, 2 = artists, 3 = albums
        switch (selectionOrder) {
            case 1:
                originalList = dbHelper.getAllSongs();
                originalList = DataUtils.groupFilesAlphabetically( originalList, 1);
                break;

            case 2:
                originalList = dbHelper.getMusicArtists();
                originalList = DB_link.getAllArtists();
                originalList = DataUtils.groupFilesAlphabetically(originalList, 2);
                break;

            case 3:
                originalList = dbHelper.getMusicAlbums();
                originalList = DB_link.getAllAlbums();
                originalList = DataUtils.groupFilesAlphabetically(originalList, 3);
                break;

            // Any other order leaves originalList null, and loadAlbumArt throws for that order
            // when the first row is bound.
            default:
                break;
        }

    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused for all later queries.
        if(filter == null) {
            filter = new AudioFilter();
        }
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return adapterBinder.getView(position, convertView, parent);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply but the list adds the row view
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(this.layoutResID, parent, false);

        return new PCAudioListAdapter.Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder h, int position) {
        PCFile pcFile = getItem(position);

        // Header rows show their sectionHeaderText; other rows hide the header because a recycled
        // view may still show one from a previous item.
        if(pcFile.isSectionHeader) {

            h.tvSectionHeader.setVisibility(View.VISIBLE);
            h.tvSectionHeader.setText(pcFile.sectionHeaderText);
        }
        else {
            h.tvSectionHeader.setVisibility(View.GONE);
        }

        // The cover is disabled only for artist rows when selection is not allowed; song and album
        // covers are always enabled.
        h.imvSongCover.setEnabled(selectedOrder != 2 || canSelect);

        bindSelectionOrder(h, pcFile);

        // Check toggling is wired only when the row's root view is a CheckableRelativeLayout.
        if (h.getItemView() instanceof CheckableRelativeLayout) {

            final CheckableRelativeLayout cl = (CheckableRelativeLayout) h.getItemView();
            cl.setOnCheckedChangeListener(checkedChangedListener);
            // Tapping the cover switches the enclosing ListView to multiple choice and flips this
            // row's check; e.g. an unchecked row bound at position 4 calls setItemChecked(4,
            // true). It acts only when the row's direct parent is a ListView.
            h.imvSongCover.setOnClickListener(v -> {

                ViewParent lv = cl.getParent();
                if (lv instanceof ListView) {

                    ListView listView = (ListView) lv;
                    listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    listView.setItemChecked(position, !cl.isChecked());
                }
            });
        }

        loadAlbumArt(h.imvSongCover, pcFile);

    }

    /**
     * Picks a fallback drawable by selection order, used both while loading and on error, then
     * asks ImageLoader to fit and center-crop the art for pcFile into the view. Any order other
     * than 1, 2 or 3 throws IllegalStateException.
     */
    private void loadAlbumArt(ImageView covertArt, PCFile pcFile) {

        int defaultImage;
        switch (selectedOrder) {
            case 1:
                defaultImage = R.drawable.song_cover_art;
                break;

            case 3:
                defaultImage = R.drawable.album_cover_art;
                break;

            case 2:
                defaultImage = R.drawable.artist_cover_art;
                break;

            default: {
                throw new IllegalStateException("Unknown selection order.");
            }
        }

        imageLoader.load(pcFile)
                .fit()
                .centerCrop()
                .placeholder(defaultImage)
                .error(defaultImage)
                .into(covertArt, null, null);
    }

    /**
     * Fills the main and detail texts for the selection order; with any other order there is no
     * matching case and the texts are left as they were.
     */
    private void bindSelectionOrder(Holder h, PCFile pcFile) {

        Context c = h.getItemView().getContext();

        switch (selectedOrder) {
            case 1:
                // A null or empty title falls back to the file name.
                if (pcFile.audioTitle != null && !pcFile.audioTitle.equals("")) {
                    h.tvMainText.setText(pcFile.audioTitle);
                } else {
                    h.tvMainText.setText(pcFile.name);
                }

                // Details read artist, then " - " and album: artist A with album B gives "A - B",
                // a null artist with album B gives " - B", and a null album gives just "A".
                String mainText2 = pcFile.audioArtist != null ? pcFile.audioArtist : "";
                if (pcFile.audioAlbum != null) {
                    mainText2 = mainText2 + " - " + pcFile.audioAlbum;
                }
                h.tvDetailsText.setText(mainText2);

                // The favourite star is set on every bind, since recycled rows may carry the
                // previous item's state.
                if (pcFile.isFavourite) {
                    h.imvFavIcon.setVisibility(View.VISIBLE);
                } else {
                    h.imvFavIcon.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (pcFile.audioArtist != null && !pcFile.audioArtist.equals("")) {
                    h.tvMainText.setText(pcFile.audioArtist);
                } else {
                    h.tvMainText.setText(pcFile.name);
                }
                // Both counts are queried with audioArtist even when the shown name fell back to
                // the file name.
                int albCount = DB_link.getAlbumsCountByArtist(pcFile.audioArtist);
                int songsCount = DB_link.getSongsCountByArtist(pcFile.audioArtist);
                // The singular string is used only for a count of exactly 1; e.g. counts 3 and 1
                // give "3 " + Albums + " - 1 " + song.
                String artists = albCount + " ";
                if (albCount == 1) {
                    artists += c.getString(R.string.album);
                } else {
                    artists += c.getString(R.string.Albums);
                }
                artists += " - " + songsCount + " ";
                if (songsCount == 1) {
                    artists += c.getString(R.string.song);
                } else {
                    artists += c.getString(R.string.Songs);
                }
                h.tvDetailsText.setText(artists);
                break;

            case 3:
                if (pcFile.audioAlbum != null && !pcFile.audioAlbum.equals("")) {
                    h.tvMainText.setText(pcFile.audioAlbum);
                    SLog.d("audioadapter", "album " + pcFile.audioAlbum);
                } else {
                    h.tvMainText.setText(pcFile.name);
                    SLog.d("audioadapter", "name " + pcFile.name);
                }
                // With no artist the details text is cleared, so a recycled row keeps no old
                // artist.
                String mainTextAlbum = "";
                if (pcFile.audioArtist != null) {
                    mainTextAlbum = pcFile.audioArtist;
                    h.tvDetailsText.setText(mainTextAlbum);
                } else {
                    h.tvDetailsText.setText("");
                }

                // A count of 0 is shown as 1, so an album row never reads zero songs; e.g. 0
                // becomes "1 " + song.
                int songCount = DB_link.getSongsCountByAlbum(pcFile.audioAlbum);
                if (songCount == 0) {
                    songCount++;
                }
                String songs = songCount + " ";
                if (songCount == 1) {
                    songs += c.getString(R.string.song);
                } else {
                    songs += c.getString(R.string.Songs);
                }

                h.tvDetailsText2.setText(songs);
                break;
        }
    }

    public abstract void playAlbum(ArrayList<PCFile> albumFiles);

    /**
     * Looks up the row's child views once per inflated row, so rebinding a recycled row avoids
     * repeated findViewById calls.
     */
    protected static class Holder extends ViewHolderAdapter.ViewHolder {

        public int position;
        public ImageView imvSongCover;
        public TextView tvSectionHeader;
        public TextView tvMainText;
        public TextView tvDetailsText;
        public TextView tvDetailsText2;
        public LinearLayout llContent;
        public ImageView imvFavIcon;

        protected Holder(View itemView) {
            super(itemView);
            imvSongCover = (ImageView) itemView.findViewById(R.id.imvCover);
            tvSectionHeader = (TextView) itemView.findViewById(R.id.tvAudioLvSectionHeader);
            tvMainText = (TextView) itemView.findViewById(R.id.tvMainText);
            tvDetailsText = (TextView) itemView.findViewById(R.id.tvDetailsText);
            tvDetailsText2 = (TextView) itemView.findViewById(R.id.tvDetailsText2);
            llContent = (LinearLayout) itemView.findViewById(R.id.content);
            imvFavIcon = (ImageView) itemView.findViewById(R.id.imvFavStar);

        }
    }

    /**
     * As with any android.widget.Filter, performFiltering runs on a worker thread and
     * publishResults on the UI thread.
     */
    private class AudioFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults fresults = new FilterResults();

            // A non-empty query is a case-insensitive substring test, lowercased with the default
            // locale.
            if (!TextUtils.isEmpty(charSequence)) {
                ArrayList<PCFile> FilteredArrayNames = new ArrayList<>();

                String searchTerm = charSequence.toString().toLowerCase();
                // Checks name, then album, artist and title, stopping at the first match, so each
                // entry is added at most once and in originalList order; e.g. query "rock" adds a
                // file named "x.mp3" whose album is "Rock Hits" through the album check.
                for (PCFile s : originalList) {

                    boolean nameContains = s.name.toLowerCase().contains(searchTerm);
                    boolean albumContains = false;
                    boolean artistContains = false;
                    boolean titleContains = false;

                    if (nameContains) {

                        FilteredArrayNames.add(s);

                    } else {
                        if (s.audioAlbum != null) {
                            albumContains = s.audioAlbum.toLowerCase().contains(searchTerm);
                        }
                        if (albumContains) {

                            FilteredArrayNames.add(s);
                        } else {
                            if (s.audioArtist != null) {
                                artistContains = s.audioArtist.toLowerCase().contains(searchTerm);
                            }
                            if (artistContains) {
                                FilteredArrayNames.add(s);
                            } else {
                                if (s.audioTitle != null) {
                                    titleContains = s.audioTitle.toLowerCase().contains(searchTerm);
                                }
                                if (titleContains) {
                                    FilteredArrayNames.add(s);
                                }
                            }
                        }
                    }

                }

                fresults.count = FilteredArrayNames.size();
                fresults.values = FilteredArrayNames;
            } else {
                // An empty query returns originalList with its full size, bringing back every
                // entry.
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

            // Replaces the items the adapter shows with the filter result.
            ArrayList<PCFile> result = (ArrayList<PCFile>) results.values;
            setItems(result);

        }

    }

}
