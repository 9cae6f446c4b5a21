/*
 * Shows one stored playlist and lets the user play, reorder, remove, rename and favourite its
 * songs. onCreate loads the playlist from DBHelper by the intent's id, swaps each song for its
 * full database record, then builds the toolbar, header views and list, in that order, because
 * each later step reads fields the earlier one set. Every edit changes the in-memory
 * playlist.songs first and rebuilds the MatrixCursor from it, then sends a task through
 * PCApiConnector. A ResultCallback handles each task's result with a toast. Favouriting is written
 * locally through FavouritesManager and DBHelper, with no network call.
 */
package com.jallevo.musicplayer;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobeta.android.dslv.DragSortListView;
import com.jallevo.R;
import com.jallevo.abstraction.networking.tasks.movefileinplaylist.MoveFileInPlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.removefilefromplaylist.RemoveFileFromPlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.renameplaylist.RenamePlaylistResponseHandlerTask;
import com.jallevo.database.DBHelper;
import com.jallevo.FavouritesManager;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.utils.SLog;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.utils.ViewUtils;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.OnDialogClickListener;
import com.jallevo.widget.SupportProgressDialogFragment;
import com.jallevo.widget.TextInputDialogFragment;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * This class displays the details of a chosen playlist
 */
public class PlaylistDetailsActivity extends AppCompatActivity implements Injectable, OnDialogClickListener {

    /**
     * Intent extra that carries the playlist id as a long; onCreate finishes the activity when it
     * is missing.
     */
    public static final String EXTRA_PLAYLIST_ID = "playlistId";

    @Inject
    PCloudMusicPlayer musicPlayer;

    @Inject
    DBHelper DB_link;

    @Inject
    ImageLoader imageLoader;

    @Inject
    PCApiConnector APIConnector;

    @Inject
    FavouritesManager favouritesManager;

    /**
     * Kept so initUI and the rename callbacks can change the title after setupToolbar has run.
     */
    private ActionBar actionBar;
    private DragSortListView dslvSongs;
    private TextView tvPlaylistName;
    private TextView tvSongsCount;
    private ImageView imvPlaylistCover;
    private ImageView btnPlayPlaylist;

    private PCPlaylistDetailsAdapter adapter;

    private AdapterView.OnItemClickListener onItemClickListener;
    private View.OnClickListener onPlayPlaylistClickListener;

    /**
     * Single shared model that the list, the drop and remove listeners, the player and the rename
     * callbacks all read and change in place.
     */
    private PCPlaylist playlist;

    /**
     * Rebuilt by initCursor after each change to playlist.songs and handed to the adapter, which
     * closes the cursor it replaces.
     */
    private MatrixCursor cursor;
    /**
     * Holds -1 when the intent carried no id.
     */
    private long playlistId;

    /**
     * Built once in initMechanics and reused for every task of that kind, so each must exist
     * before the list can fire a drop or remove.
     */
    private ResultCallback moveFileInPlaylistResultHandler;
    private ResultCallback removeFilePlaylistResultHandler;
    private ResultCallback renamePlaylistResultHandler;

    private static final String TAG_PROGRESS_DIALOG = "PlaylistDetailsActivity.TAG_PROGRESS_DIALOG";
    private static final String TAG_CREATE_PLAYLIST_DIALOG = "PlaylistDetailsActivity.TAG_CREATE_PLAYLIST_DIALOG";
    /**
     * Set by sendApiCallForRemoveSongFromPlaylist and dismissed by the remove callback on both
     * success and failure.
     */
    private SupportProgressDialogFragment loadingDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playlist_details_layout);

        // The -1 default marks a missing extra, and the database is not queried in that case.
        playlistId = getIntent().getLongExtra(PlaylistDetailsActivity.EXTRA_PLAYLIST_ID, -1);
        if (playlistId != -1) {
            playlist = DB_link.getPlaylistById(playlistId);
        }
        if (playlist != null) {
            playlist.isFavorite = DB_link.isPlaylistFavorite(playlist.playlistId);
            // Must run before initUI, which counts playlist.songs and loads the cover from its
            // first entry.
            getSongInfo();
        } else {
            // With no playlist every later step would dereference null, so the activity closes and
            // returns before any view is set up.
            finish();
            return;
        }
        // Must come before initUI, which sets the title through the actionBar field assigned here.
        setupToolbar();

        initUI();
        initMechanics();

    }

    private void setupToolbar() {
        //initialize the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        ViewUtils.homeAsUp(getSupportActionBar());

        // System playlists get their title replaced again in initUI according to their subtype.
        actionBar.setTitle(playlist.name);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // System playlists get no favourite or rename actions, so those two menu ids can only be
        // selected on user playlists.
        if (!playlist.isSystem) {
            // The icon offers the opposite of the current state: a favourite playlist shows the
            // remove icon, any other shows the make-available icon.
            Drawable icon = getDrawable((playlist.isFavorite) ? R.drawable.ic_remove_offline_access : R.drawable.ic_make_available_offline);
            DrawableCompat.setTint(icon, getResources().getColor(ThemeUtils.resolveAttribute(this, android.R.attr.colorPrimary)));
            MenuItem favoritePlaylist = menu.add(Menu.NONE, R.id.favorite_playlist, Menu.NONE, getString(R.string.add_to_favorite)).setIcon(icon);

            MenuItem renamePlaylist = menu.add(Menu.NONE, R.id.rename_playlist, Menu.NONE, getString(R.string.qa_rename)).setIcon(R.drawable.ic_edit);

            favoritePlaylist.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            renamePlaylist.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.favorite_playlist) {
            favoritePlaylist(item);
            return true;
        } else if (id == R.id.rename_playlist) {
            showEnterPlaylistNameDialog(playlist.name);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void favoritePlaylist(MenuItem item) {
        CharSequence text;
        // The icon is picked from the state before the flag flips, so it already matches the new
        // state. For example, when isFavorite is true the toggle clears it and shows
        // ic_make_available_offline, the same icon onCreateOptionsMenu uses for a playlist that is
        // not a favourite.
        int iconId = (playlist.isFavorite) ? R.drawable.ic_make_available_offline : R.drawable.ic_remove_offline_access;

        if (playlist.isFavorite) {
            playlist.isFavorite = false;
            // Both branches change the per-song favourites and the playlist's own favourite row
            // together, so the two stay in step.
            favouritesManager.unfavouriteFiles(playlist.songs);
            DB_link.unfavoritePlaylist(playlistId);
            text = getString(R.string.action_unfav, playlist.name);
        } else {
            playlist.isFavorite = true;
            favouritesManager.favouriteMultiple(playlist.songs);
            markPlaylistAsFavorite(playlistId);
            text = getString(R.string.action_fav, playlist.name);
        }

        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();

        Drawable icon = getDrawable(iconId);
        DrawableCompat.setTint(icon, getResources().getColor(ThemeUtils.resolveAttribute(this, android.R.attr.colorPrimary)));
        item.setIcon(icon);
    }

    public void initUI() {
        dslvSongs = (DragSortListView) findViewById(android.R.id.list);
        tvPlaylistName = (TextView) findViewById(R.id.tvPlaylistName);
        tvPlaylistName.setText(playlist.name);
        tvSongsCount = (TextView) findViewById(R.id.tvSongsCount);
        // Picks the singular word only for exactly one song; 0 and 2 and up use the plural.
        if (playlist.songsCount == 1) {
            tvSongsCount.setText(playlist.songsCount + " " + getString(R.string.song));
        } else {
            tvSongsCount.setText(playlist.songsCount + " " + getString(R.string.Songs));
        }
        imvPlaylistCover = (ImageView) findViewById(R.id.imvCover);
        btnPlayPlaylist = (ImageView) findViewById(R.id.btnPlayPlaylist);

        // Subtypes 1, 2 and 3 replace the stored name with fixed localized titles in both the
        // header and the toolbar; any other subtype keeps the stored name.
        if (playlist.isSystem) {
            if (playlist.subtype == 1) {
                tvPlaylistName.setText(getString(R.string.recentlyAdded));
                actionBar.setTitle(R.string.recentlyAdded);
            } else if (playlist.subtype == 2) {
                tvPlaylistName.setText(getString(R.string.recentlyPlayed));
                actionBar.setTitle(R.string.recentlyPlayed);
            } else if (playlist.subtype == 3) {
                tvPlaylistName.setText(getString(R.string.mostPlayed));
                actionBar.setTitle(R.string.mostPlayed);
            }
        }
        // The cover comes from the first song; an empty playlist keeps whatever image the layout
        // shows.
        if (!playlist.songs.isEmpty()) {
            loadAlbumCoverImage(playlist.songs.get(0));
        }
    }

    public void initMechanics() {
        // The adapter and cursor are set up before any listener is attached.
        initLv();

        onItemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row hands the whole playlist to the player, starting at the tapped
                // index. The player is not told to play here, unlike the play button.
                musicPlayer.setCurrentPlaylist(playlist, false);
                musicPlayer.setSongList(playlist.songs, position, -1);

                Intent in = new Intent(PlaylistDetailsActivity.this, PCloudMusicPlayerActivity.class);
                startActivity(in);
            }
        };

        dslvSongs.setOnItemClickListener(onItemClickListener);

        moveFileInPlaylistResultHandler = new ResultCallback() {

            @Override
            public void onSuccess(Object result) {
                Toast.makeText(PlaylistDetailsActivity.this, PlaylistDetailsActivity.this.getString(R.string.savedPlaylistChanges),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Object result) {
                Toast.makeText(PlaylistDetailsActivity.this, PlaylistDetailsActivity.this.getString(R.string.failedToSavePlaylistChanges),
                        Toast.LENGTH_LONG).show();
            }
        };

        removeFilePlaylistResultHandler = new ResultCallback() {

            @Override
            public void onSuccess(Object result) {
                // Dismisses the dialog opened in sendApiCallForRemoveSongFromPlaylist before the
                // remove task ran.
                loadingDialog.dismiss();
                Toast.makeText(PlaylistDetailsActivity.this, PlaylistDetailsActivity.this.getString(R.string.savedPlaylistChanges),
                        Toast.LENGTH_LONG).show();

                // songsCount was already decremented by the remove listener, so 0 here means the
                // last song was just removed and addEmptyPlaylist writes the playlist to the
                // database again.
                if (playlist.songsCount == 0) {
                    addEmptyPlaylist(playlist);
                }
            }

            @Override
            public void onFailure(Object result) {
                loadingDialog.dismiss();
                Toast.makeText(PlaylistDetailsActivity.this, PlaylistDetailsActivity.this.getString(R.string.failedToSavePlaylistChanges),
                        Toast.LENGTH_LONG).show();
            }
        };

        renamePlaylistResultHandler = new ResultCallback() {

            @Override
            public void onSuccess(Object result) {
                String newPlaylistName = (String) result;
                // The in-memory name changes only on success; until then playlist.name keeps the
                // old value for onFailure to restore.
                playlist.name = newPlaylistName;
                Toast.makeText(PlaylistDetailsActivity.this, PlaylistDetailsActivity.this.getString(R.string.renamedPlaylist),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Object result) {
                // The dialog's onClick had already shown the new name, so this puts the old name
                // back in both places.
                actionBar.setTitle(playlist.name);
                tvPlaylistName.setText(playlist.name);
                Toast.makeText(PlaylistDetailsActivity.this, PlaylistDetailsActivity.this.getString(R.string.failedToRenamePlaylist),
                        Toast.LENGTH_LONG).show();
            }
        };

        onPlayPlaylistClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Relies on songsCount rather than songs.size() to decide whether there is
                // anything to play.
                if (playlist.songsCount == 0) {
                    Toast.makeText(PlaylistDetailsActivity.this, getString(R.string.cannotPlayEmptyPlaylist), Toast.LENGTH_LONG).show();
                    return;
                }

                musicPlayer.setCurrentPlaylist(playlist, false);
                // Starts from index 0 and, unlike a row tap, calls doPlay straight away.
                musicPlayer.setSongList(playlist.songs, 0, -1);
                musicPlayer.doPlay();

                Intent in = new Intent(PlaylistDetailsActivity.this, PCloudMusicPlayerActivity.class);
                startActivity(in);
            }
        };

        btnPlayPlaylist.setOnClickListener(onPlayPlaylistClickListener);
    }

    private void initLv() {
        // The "name" and "artist" columns that initCursor writes are bound to the two text views
        // of each row.
        String[] from = {"name", "artist"};
        int[] to = {R.id.dslv_song_name, R.id.dslv_artist_name};
        // The adapter is made with a null cursor; initCursor supplies the real one on the next
        // line.
        adapter = new PCPlaylistDetailsAdapter(this, R.layout.list_item_click_remove, null, from, to, 0, this.playlist.isSystem, this.playlist.songs, this.imageLoader);
        dslvSongs.setAdapter(adapter);
        initCursor(this.playlist.songs, 0);

        // Drops on a system playlist only show a toast and change nothing. A drop onto its own
        // position is ignored, so no request is sent.
        dslvSongs.setDropListener((from1, to1) -> {
            if (!playlist.isSystem) {
                if (from1 != to1) {
                    PCFile song = playlist.songs.get(from1);
                    playlist.songs.remove(from1);
                    // Removing first and then inserting at to1 moves the song to index to1 of the
                    // shortened list. For example, from1 = 0 and to1 = 2 in [A, B, C] gives [B, C,
                    // A].
                    playlist.songs.add(to1, song);
                    initCursor(playlist.songs, 0);
                    // The server is sent one-based positions, so that same move sends 1 and 3.
                    sendApiCallForMoveFileInPlaylist(song.fileId, from1 + 1, to1 + 1);
                }
            } else {
                Toast.makeText(this, getString(R.string.noEditSystem), Toast.LENGTH_LONG).show();
            }
        });

        dslvSongs.setRemoveListener(position -> {
            SLog.d("removesong", "position " + position);
            if (!playlist.isSystem) {
                // Positions past the end of playlist.songs are ignored. Removal on a system
                // playlist is also ignored silently, with no toast.
                if (playlist.songs.size() > position) {
                    playlist.songsCount--;
                    // The file id is read before the song is removed from the list on the next
                    // line; the order matters because removal shifts every later index.
                    sendApiCallForRemoveSongFromPlaylist(playlist.playlistId, String.valueOf(playlist.songs.get(position).fileId));
                    playlist.songs.remove(position);
                    if (playlist.songsCount == 1) {
                        tvSongsCount.setText(playlist.songsCount + " " + getString(R.string.song));
                    } else {
                        tvSongsCount.setText(playlist.songsCount + " " + getString(R.string.Songs));
                    }
                    initCursor(playlist.songs, 0);
                }
            }
        });
    }

    /**
     * Rebuilds the list rows from data. A null list returns early and leaves the current cursor
     * and adapter untouched.
     */
    public void initCursor(ArrayList<PCFile> data, int lastOpenedPosition) {
        if (data == null) {
            return;
        }

        cursor = new MatrixCursor(new String[]{"_id",  "name", "artist"});

        for (PCFile song : data) {
            // newRow has already added the row when getCount is read, so _id values run 1, 2, 3
            // and so on.
            cursor.newRow()
                    .add(cursor.getCount())
                    .add(song.audioTitle == null ? song.name : song.audioTitle)
                    .add(song.audioArtist == null ? song.name : song.audioArtist);
        }
        adapter.changeCursor(cursor);
        adapter.notifyDataSetChanged();

        SLog.d("playlist position", lastOpenedPosition);

        // Every caller here passes 0, so the list scrolls back to the top after each rebuild.
        dslvSongs.setSelection(lastOpenedPosition);
        dslvSongs.invalidateViews();
        dslvSongs.invalidate();
    }

    private void sendApiCallForMoveFileInPlaylist(long fileId, int beforeItemId, int afterItemId) {
        MoveFileInPlaylistResponseHandlerTask task = new MoveFileInPlaylistResponseHandlerTask(moveFileInPlaylistResultHandler, playlistId, fileId, beforeItemId, afterItemId);
        APIConnector.execute(task);
        SLog.d("highlight", "executed move file");
    }

    private void sendApiCallForRemoveSongFromPlaylist(long playlistId, String fileId) {
        SLog.d("removesong", "send API call");
        // Reuses the progress dialog already shown under this tag, or creates one through the
        // lambda. The result is stored for the remove callback to dismiss.
        this.loadingDialog = FragmentUtils.getOrShowDialogFragment(getSupportFragmentManager(), TAG_PROGRESS_DIALOG, true, () -> {
            return SupportProgressDialogFragment.newInstance(new ProgressDialogDataHolder()
                    .setMessage(getString(R.string.action_deleting)));
        });
        // DB_link is passed to the task together with the ids.
        RemoveFileFromPlaylistResponseHandlerTask task = new RemoveFileFromPlaylistResponseHandlerTask(removeFilePlaylistResultHandler, playlistId, fileId, DB_link);
        APIConnector.execute(task);
    }

    private void sendApiCallForRenamePlaylist(long playlistId, String playlistName) {
        RenamePlaylistResponseHandlerTask task = new RenamePlaylistResponseHandlerTask(renamePlaylistResultHandler, playlistId, playlistName, DB_link);
        APIConnector.execute(task);
    }

    private void showEnterPlaylistNameDialog(String playlistName) {
        // Only the dialog is shown here. The entered name is read in onClick, which this activity
        // receives as the dialog's listener.
        FragmentUtils.getOrShowDialogFragment(getSupportFragmentManager(), TAG_CREATE_PLAYLIST_DIALOG, false, () -> {
            TextInputDialogFragment dialog = new TextInputDialogFragment.Builder()
                    .setTitle(R.string.enterPlaylistName)
                    .setInputPrefill(playlistName)
                    .setPositiveButtonText(R.string.ok_label)
                    .setNegativeButtonText(R.string.cancel_label)
                    .create();
            return dialog;
        });
    }

    private void loadAlbumCoverImage(final PCFile file) {
        // The default cover art is shown both while the image loads and if it fails.
        this.imageLoader
                .load(file)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.playlist_cover_art)
                .error(R.drawable.playlist_cover_art)
                .into(imvPlaylistCover, null, null);
    }

    /**
     * Replaces each song with its full database record looked up by song.id. Songs not found are
     * dropped, so playlist.songs can end up shorter than songsCount.
     */
    private void getSongInfo() {
        ArrayList<PCFile> songs2add = new ArrayList<>();

        for (PCFile song : playlist.songs) {
            PCFile file = DB_link.getPCFileById(song.id);
            if (file != null) {
                songs2add.add(file);
            }
        }
        playlist.songs = songs2add;
    }

    private void markPlaylistAsFavorite(long playlistId) {
        // try-with-resources closes the compiled statement; an IOException from closing it is
        // rethrown unchecked as an AssertionError.
        try (SupportSQLiteStatement writablePlaylist = DB_link.getInstanceWritableDB().compileStatement(DB_link.addFavPlaylistQuery())) {
            DB_link.addFavPlaylist(writablePlaylist, playlistId);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private void addEmptyPlaylist(PCPlaylist playlist) {
        try (SupportSQLiteStatement writablePlaylist = DB_link.getInstanceWritableDB().compileStatement(DB_link.addPlaylistQuery())) {
            // Uses the same statement-and-close pattern as markPlaylistAsFavorite.
            DB_link.addPlaylist(writablePlaylist, playlist, -1L, -1);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, String tag, int which) {
        // Only the positive button of the rename dialog is handled; cancel and other tags fall
        // through doing nothing.
        if (TAG_CREATE_PLAYLIST_DIALOG.equals(tag) && which == DialogInterface.BUTTON_POSITIVE) {
            TextInputDialogFragment dialogFragment = (TextInputDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_CREATE_PLAYLIST_DIALOG);
            if (dialogFragment != null) {
                String playlistName = dialogFragment.getText().toString();
                // An empty name is refused with a toast and no request is sent. A name of spaces
                // only still passes this check.
                if (playlistName.length() == 0) {
                    Toast.makeText(this, getString(R.string.emptyPlaylistName), Toast.LENGTH_LONG).show();
                    return;
                }

                sendApiCallForRenamePlaylist(playlist.playlistId, playlistName);
                // The new name is shown before the server answers; renamePlaylistResultHandler
                // either keeps it or restores the old one.
                actionBar.setTitle(playlistName);
                tvPlaylistName.setText(playlistName);
            }
        }
    }
}
