/*
 * Shows the audio library in one list with four tabs: playlists, shown from the database cache and
 * refreshed from the server, or songs, artists and albums, loaded by a background query and
 * grouped alphabetically. Tab clicks set showPlaylists and selectedOrder and call initFolders,
 * which either binds the playlists adapter or starts a QueryDbAsyncTask whose onPostExecute binds
 * the audio adapter and its listeners. Long-pressing song or album rows opens an action mode that
 * plays the selection or adds it to a playlist, through a dialog or picker activity and then a
 * network task. Tab, choice mode and scroll position are kept in CheckableState across recreation.
 */
package com.jallevo.musicplayer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallevo.R;
import com.jallevo.abstraction.networking.tasks.addfiletoplaylist.AddFileToPlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.createplaylist.CreatePlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deleteplaylist.DeletePlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetCollectionPubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.listplaylists.ListPlaylistsResponseHandlerTask;
import com.jallevo.database.DBHelper;
import com.jallevo.utils.DataUtils;
import com.jallevo.FavouritesManager;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.links.ShareDownloadLinkActivity;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.settings.AutoUploadSettings;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.utils.SLog;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.utils.state.StateHolder;
import com.jallevo.widget.CheckableRelativeLayout;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnCheckedChangeListener;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;
import com.jallevo.widget.SupportProgressDialogFragment;
import com.jallevo.widget.TextInputDialogFragment;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Displays premade lists of Audio Files
 * Music player can be triggered from that activity
 */
@Screen("Audio Player")
public class AudioFragment
        extends Fragment
        implements OnCheckedChangeListener, AbsListView.RecyclerListener, OnDialogClickListener, OnDialogCancelListener, ActionMode.Callback {

    public static final String TAG = "AudioActivity";
    public static final String KEY_PLAYLIST_ID = "AudioActivity.KEY_PLAYLIST_ID";

    public static final String TAG_CREATE_PLAYLIST_DIALOG = "AudioActivity.TAG_CREATE_PLAYLIST_DIALOG";
    public static final String TAG_ADD_TO_PLAYLIST_DIALOG = "AudioActivity.TAG_ADD_TO_PLAYLIST_DIALOG";
    public static final String TAG_DELETE_PLAYLIST_DIALOG = "AudioActivity.TAG_DELETE_PLAYLIST_DIALOG";
    public static final String TAG_PROGRESS_DIALOG = "AudioActivity.TAG_PROGRESS_DIALOG";
    public static final String TAG_FAILED_TO_LOAD_FILE_DIALOG = "AudioActivity.TAG_FAILED_TO_LOAD_FILE_DIALOG";

    private RelativeLayout rlPlayer;
    private RelativeLayout rlPlaylists;
    private RelativeLayout rlSongs;
    private RelativeLayout rlArtists;
    private RelativeLayout rlAlbums;
    private ImageView btnPlayer;
    private ImageView btnPlaylists;
    private ImageView btnSongs;
    private ImageView btnArtists;
    private ImageView btnAlbums;

    // 1 = songs, 2 = artists, 3 = albums, 4 = playlists
    private int selectedOrder = 4;

    /**
     * Single list shared by every tab; its adapter, click listeners and choice mode are swapped
     * each time the tab changes.
     */
    private ListView lvAudio;
    /**
     * First visible row captured before a playlist refresh rebinds the adapter, then restored with
     * setSelection so the refresh does not jump back to the top.
     */
    private int lastVisibleItemPosition;
    /**
     * Adapter for the songs, artists and albums tabs, rebuilt by initAudioAdapter after each
     * query; it stays null until the first query finishes, which is why searchFilter and
     * onDestroyActionMode check it.
     */
    private PCAudioListAdapter adapter;

    private ProgressBar pbAudio;

    /**
     * Row layout handed to the next adapter built; tab clicks switch between the big-thumbnail
     * layout for playlists and albums and the plain one for songs and artists.
     */
    private int listItemLayoutId = R.layout.audio_list_item_big_thumb;

    /**
     * Progress dialog of the network operation in flight; each operation replaces it and each
     * result callback dismisses it, so one such operation at a time is expected.
     */
    private SupportProgressDialogFragment loadingDialog = null;

    /**
     * Set when a multi-select action is chosen or the first row is checked; while it is set and
     * nothing is checked, the next row click only clears it instead of opening the row, so the tap
     * that unchecks the last row does not also play or open it.
     */
    private boolean lastCheck;

    private ActionBar actionBar;
    /**
     * Contextual bar of multi-select, null when no selection is active; finishActionMode and the
     * restore in onPostExecute rely on that null.
     */
    private ActionMode actionMode;

    /**
     * Rows from the last finished query, shared with the audio adapter and with
     * currentFolder.files; the click handlers index it by list position.
     */
    private List<PCFile> dataset;

    /**
     * Queries still in flight; initFolders adds each task here, the task removes itself in
     * onPostExecute, and onDestroyView cancels whatever remains.
     */
    private List<QueryDbAsyncTask> taskSet = Collections.synchronizedList(new ArrayList<QueryDbAsyncTask>());
    /**
     * Saved list and tab state, loaded from the instance bundle in onViewCreated and read back in
     * onViewStateRestored and in QueryDbAsyncTask.onPostExecute.
     */
    private CheckableState state;

    /**
     * True while the playlists tab is shown; asynchronous results check it so a late answer does
     * not replace the list of another tab.
     */
    private boolean showPlaylists = true;

    private boolean keepFiles = false;

    @Inject
    PCloudMusicPlayer musicPlayer;
    @Inject
    PCApiConnector APIConnector;
    @Inject
    StateHolder<NetworkState> networkStateObserver;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    FavouritesManager favouritesManager;
    @Inject
    DBHelper DB_link;
    @Inject
    AutoUploadSettings autoUploadSettings;

    /**
     * Playlists bound to playlistsAdapter; replaced on each reload from the database and changed
     * in place by the delete and unfavourite handlers.
     */
    private List<PCPlaylist> playlists;

    /**
     * Callbacks of the network tasks; the delete, add-file and share ones are assigned in the
     * playlists branch of initFolders, the create one in initMechanics.
     */
    private ResultCallback deletePlaylistResultHandler;
    private ResultCallback addFileToPlaylistResultHandler;
    private ResultCallback createPlaylistResultHandler;
    private ResultCallback sharePlaylistResultHandler;
    /**
     * Comma-separated file ids of the pending selection, for example "12, 15", kept from the
     * action mode until the create or add result clears it; it is also written to the saved state
     * so a recreated fragment can still finish the add when the picker returns.
     */
    private String selectedFilesIds;


    private PCPlaylistsAdapter playlistsAdapter;

    /**
     * Pseudo-folder with id -1 built for the songs, artists and albums tabs; startAudioPlayer
     * reads its files to build the play queue and passes its id to the player.
     */
    private PCFile currentFolder;

    public static AudioFragment newInstance() {
        return new AudioFragment();
    }


    /**
     * Builds the action bar subtitle in one of three forms: with a count prefix and a count of 1
     * the resource is used as is; with a prefix and any other count the resource is the format
     * pattern for the count; without a prefix the count is put in front, so 12 and a resource
     * reading Playlists give "12 Playlists". Every caller in this class passes false, so only the
     * last form is used here. Locale.ENGLISH keeps the digits Western whatever the device locale.
     */
    private static void setUpSubTitle(ActionBar actionBar, @StringRes int titleId, int titleCount, boolean hasCountPrefix) {
        String s;
        if (titleCount == 1 && hasCountPrefix) {
            s = actionBar.getThemedContext().getResources().getString(titleId);
        } else if (hasCountPrefix) {
            s = String.format(Locale.ENGLISH, actionBar.getThemedContext().getString(titleId), titleCount);
        } else {
            s = String.format(Locale.ENGLISH, "%s " + actionBar.getThemedContext().getString(titleId), titleCount);
        }

        actionBar.setSubtitle(s);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection is done first so every injected field is set before any other lifecycle step
        // of this fragment runs.
        MainUserSessionComponent component = new ComponentDelegate<>(getActivity(), MainUserSessionComponent.class).component();
        component.inject(this);

        super.onCreate(savedInstanceState);
        // The pending selection is restored apart from the view state, so an add-to-playlist
        // result delivered after recreation still finds the ids or the album name.
        if (savedInstanceState != null) {
            selectedFilesIds = savedInstanceState.getString("selectedFilesIds");
            selectedAlbumName = savedInstanceState.getString("selectedAlbumName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.audio_layout, container, false);
    }

    @Override
    public void onViewCreated(View mainView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mainView, savedInstanceState);
        // initUI must run before initMechanics, which attaches listeners to the views it looks up,
        // and actionBar must be set before initFolders, which writes its title and subtitle.
        initUI(mainView);
        initMechanics();

        // state is created before initFolders and before any tab handler can run, since those
        // handlers read and reset its fields.
        state = new CheckableState();
        if (savedInstanceState != null) {
            state.load(savedInstanceState);
        }

        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // The first load uses the current showPlaylists; onViewStateRestored, which runs after
        // this, replays the saved tab when there is one.
        initFolders();

        setHasOptionsMenu(true);

        btnPlaylists.setSelected(true);

        // Rows moved to the recycler are unchecked in onMovedToScrapHeap.
        lvAudio.setRecyclerListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subtitle belongs to the activity's action bar, so it is cleared when this view goes
        // away.
        actionBar.setSubtitle(null);

        // A cancelled AsyncTask skips onPostExecute, which would otherwise touch the destroyed
        // list, progress bar and action bar.
        for (QueryDbAsyncTask t : taskSet) {
            t.cancel(true);
        }
        taskSet.clear();


    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        SLog.d(TAG, "onRestoreInstanceState - this.state.listState: " + state.listState);

        // Replays the saved tab by performing a click on it, which runs the same listener as a
        // user tap and reloads the list. Because state.generalInt was loaded with the same order,
        // the tab handler does not reset listState, so the query's onPostExecute can reapply it.
        // With playlists off and an order outside 1 to 3 nothing is clicked and the list loaded in
        // onViewCreated stays.
        if (savedInstanceState != null && state != null) {
            showPlaylists = state.generalFlag;

            if (showPlaylists) {
                rlPlaylists.performClick();
            } else {
                selectedOrder = state.generalInt;

                switch (selectedOrder) {
                    case 1: // songs
                        rlSongs.performClick();
                        break;
                    case 2: // artists
                        rlArtists.performClick();
                        break;
                    case 3: // albums
                        rlAlbums.performClick();
                        break;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only a visible fragment writes its state; list and tab values are copied into state just
        // before saving so the bundle matches what is on screen.
        if (isVisible()) {
            state.listState = lvAudio.onSaveInstanceState();
            // With nothing checked (yet), the first visible row is kept instead.
            if (lvAudio.getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE && lvAudio.getCheckedItemCount() > 0) {
                // keyAt(0) is the lowest position stored in the checked-positions array, used to
                // scroll back to the selection.
                state.listPosition = lvAudio.getCheckedItemPositions().keyAt(0);
            } else {
                state.listPosition = lvAudio.getFirstVisiblePosition();
            }

            state.listChoiceMode = lvAudio.getChoiceMode();
            state.generalInt = selectedOrder;
            state.generalFlag = showPlaylists;


            state.save(outState);
            // The pending selection goes in under plain keys beside CheckableState's keys,
            // matching what onCreate reads.
            outState.putString("selectedFilesIds", selectedFilesIds);
            outState.putString("selectedAlbumName", selectedAlbumName);
            SLog.d(TAG, "onSaveInstanceState: " + outState);
            super.onSaveInstanceState(outState);
        }


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.search_action, menu);
        // Every change of the query text filters whichever adapter the current tab uses; submit
        // returns false so the SearchView keeps its default handling.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                searchFilter(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        // Menu of multi-select: play the selection or add it to a playlist.
        inflater.inflate(R.menu.audio_cab_actions, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {


        int id = item.getItemId();
        if (id == R.id.action_play_selected) {
            lastCheck = true;

            // indexOfValue(true) skips entries the array keeps as false for rows that were
            // unchecked, so firstFile is the first row still checked.
            SparseBooleanArray checkedItemIds = lvAudio.getCheckedItemPositions();
            PCFile firstFile = adapter.getItem(checkedItemIds.keyAt(checkedItemIds.indexOfValue(true)));
            // The selection is read before actionMode.finish(), because finishing the mode clears
            // the list's choices in onDestroyActionMode.
            ArrayList<PCFile> selectedFiles = SelectionUtils.selectedToFiles(checkedItemIds, adapter);

            // Only songs and albums are handled; multi-select never starts on the artists tab
            // because the long-click listener refuses it there.
            switch (selectedOrder) {
                case 1: // songs
                    actionMode.finish();
                    // startAudioPlayer starts playback from the tab's whole list and opens the
                    // player; setSongList right after replaces the queue with only the selected
                    // songs, starting at index 0 with folder id -1.
                    startAudioPlayer(firstFile);
                    musicPlayer.setSongList(selectedFiles, 0, -1);
                    break;

                case 3: // albums
                    actionMode.finish();
                    // For albums, every song of each selected album is collected from the database
                    // in selection order, and the first of them starts playback.
                    startAudioPlayer(getSongsFromAlbums(selectedFiles).get(0));
                    musicPlayer.setSongList(getSongsFromAlbums(selectedFiles), 0, -1);
                    break;
            }


            return true;
        }

        if (id == R.id.action_add_to_playlist) {

            lastCheck = true;

            SparseBooleanArray checkedItemIds = lvAudio.getCheckedItemPositions();
            PCFile firstFile = adapter.getItem(checkedItemIds.keyAt(checkedItemIds.indexOfValue(true)));
            ArrayList<PCFile> selectedFiles = SelectionUtils.selectedToFiles(checkedItemIds, adapter);

            switch (selectedOrder) {
                case 1: // songs
                    // The action mode stays open here; it ends once the name dialog is confirmed,
                    // the picker returns a playlist, or a dialog is cancelled.
                    selectedFilesIds = getFileIds(selectedFiles);
                    showChoosePlaylistOptionDialog();
                    break;
                case 3: // albums
                    // The first album's name is kept as a fallback, while the ids of all selected
                    // albums' songs go into selectedFilesIds.
                    selectedAlbumName = firstFile.audioAlbum;
                    selectedFilesIds = getSongsIdsFromSelectedAlbums(selectedFiles);
                    showChoosePlaylistOptionDialog();
                    break;

            }


            return true;
        }

        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        SLog.d(TAG, "onDestroyActionMode: " + mode);

        // Resetting the choice mode and lastCheck is deferred to the list's message queue, so it
        // happens after the current event dispatch ends rather than in the middle of it.
        lvAudio.post(() -> {
            lvAudio.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
            lastCheck = false;
        });

        // Clearing the choices, a relayout and a data change redraw every row without its check
        // mark.
        lvAudio.clearChoices();
        lvAudio.requestLayout();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        lvAudio.invalidateViews();
        SLog.d(TAG, "onDestroyActionMode: " + lvAudio.getCheckedItemPosition());

        actionMode = null;
        // Rebuilds the normal options menu, search included, once the contextual bar is gone.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Filters the adapter of the tab on screen; the audio adapter is null until the first query
     * finishes and the playlists one until its first build.
     */
    private void searchFilter(String filterContent) {
        if (showPlaylists) {
            if (playlistsAdapter != null && playlistsAdapter.getFilter() != null)
                playlistsAdapter.getFilter().filter(filterContent);
        } else {
            if (adapter != null) {
                adapter.getFilter().filter(filterContent);
            }
        }
    }

    /**
     * Loads the current tab. For playlists it binds the cached rows from the database at once,
     * then asks the server and rebinds from the database on success; for the other tabs it starts
     * a QueryDbAsyncTask with the order number. Runs on view creation, on each tab click and on
     * each resume of the playlists tab.
     */
    private void initFolders() {

        if (showPlaylists) {
            // The spinner stays up only while the cache is empty, so a first run shows it until
            // the server answers.
            pbAudio.setVisibility(View.VISIBLE);
            playlists = DB_link.getAllPlaylists();
            for (PCPlaylist playlist : playlists) {
                playlist.isFavorite = DB_link.isPlaylistFavorite(playlist.playlistId);
            }
            initPlaylistsAdapter();
            lvAudio.setAdapter(playlistsAdapter);
            lvAudio.setTextFilterEnabled(true);
            actionBar.setTitle(getString(R.string.title_audio));
            setUpSubTitle(actionBar, R.string.Playlists, playlists.size(), false);

            if (playlists.size() != 0) {
                pbAudio.setVisibility(View.GONE);
            }


            // Both outcomes check isVisible so a late answer does nothing once the view is gone.
            getAllPlaylists(new ResultCallback() {

                @Override
                public void onSuccess(Object result) {
                    if (isVisible()) {
                        pbAudio.setVisibility(View.GONE);
                        lastVisibleItemPosition = lvAudio.getFirstVisiblePosition();
                        SLog.d("playlists", "loaded");

                        // Checked again because the user may have moved to another tab while the
                        // request ran; the rebind keeps the earlier scroll position.
                        if (showPlaylists) {
                            playlists = DB_link.getAllPlaylists();

                            for (PCPlaylist playlist : playlists) {
                                playlist.isFavorite = DB_link.isPlaylistFavorite(playlist.playlistId);
                            }

                            initPlaylistsAdapter();

                            lvAudio.setAdapter(playlistsAdapter);
                            lvAudio.setSelection(lastVisibleItemPosition);
                            setUpSubTitle(actionBar, R.string.Playlists, playlists.size(), false);
                        }

                        // For each playlist recorded as favourite locally, its songs are marked
                        // favourite too, so the songs of a refreshed favourite playlist follow it.
                        for (PCPlaylist playlist : playlists) {
                            if (DB_link.isPlaylistFavorite(playlist.playlistId)) {
                                favouritesManager.favouriteMultiple(playlist.songs);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Object result) {
                    if (isVisible()) {
                        pbAudio.setVisibility(View.GONE);

                        Toast.makeText(getActivity(), getString(R.string.failedToUpdatePlaylists), Toast.LENGTH_LONG).show();
                    }
                }
            });

            // These three handlers are assigned only in this branch; on a fresh instance
            // showPlaylists starts true, so the first call from onViewCreated assigns them before
            // any songs or albums action can need them.
            deletePlaylistResultHandler = new ResultCallback() {

                @Override
                public void onSuccess(Object result) {
                    loadingDialog.dismiss();

                    Long playlistId = (Long) result;

                    Toast.makeText(getActivity(), getString(R.string.deletedPlaylist), Toast.LENGTH_LONG).show();

                    // Removes the first playlist with the returned id and stops; breaking right
                    // after the removal keeps the for-each loop from reading the changed list.
                    for (PCPlaylist filtered : playlists) {
                        if (filtered.playlistId == playlistId) {
                            playlists.remove(filtered);
                            playlistsAdapter.notifyDataSetChanged();
                            setUpSubTitle(actionBar, R.string.Playlists, playlists.size(), false);
                            break;
                        }
                    }
                }

                @Override
                public void onFailure(Object result) {
                    loadingDialog.dismiss();
                    Toast.makeText(getActivity(), getString(R.string.couldNotDeletePlaylist), Toast.LENGTH_LONG).show();
                }
            };

            addFileToPlaylistResultHandler = new ResultCallback() {

                @Override
                public void onSuccess(Object result) {
                    // The songs of the playlist returned by the add task are marked favourite.
                    PCPlaylist playlist = (PCPlaylist) result;
                    favouritesManager.favouriteMultiple(playlist.songs);

                    loadingDialog.dismiss();
                    Toast.makeText(getActivity(), getString(R.string.addedToPlaylist), Toast.LENGTH_LONG).show();

                    // clear just when finish with the selection
                    selectedFilesIds = null;
                    selectedAlbumName = null;
                }

                @Override
                public void onFailure(Object result) {
                    loadingDialog.dismiss();
                    Toast.makeText(getActivity(), getString(R.string.failedToAddSongToPlaylist), Toast.LENGTH_LONG).show();

                    // clear just when finish with the selection
                    selectedFilesIds = null;
                    selectedAlbumName = null;
                }
            };

            sharePlaylistResultHandler = new ResultCallback() {

                @Override
                public void onSuccess(Object result) {
                    // The public link is shared through the system chooser as plain text.
                    String publicLink = (String) result;
                    loadingDialog.dismiss();

                    Intent shareIntent = ShareCompat.IntentBuilder
                            .from(requireActivity())
                            .setText(publicLink)
                            .setType("text/plain")
                            .setChooserTitle(R.string.title_share_link_chooser)
                            .createChooserIntent();
                    // A boolean resource decides whether an in-app send-link activity is offered
                    // as an extra choice at the start of the chooser.
                    if (getResources().getBoolean(R.bool.send_link_via_pcloud_email_enabled)) {
                        shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{ShareDownloadLinkActivity.createIntent(requireActivity(), publicLink)});

                    }
                    startActivityForResult(shareIntent, -1);
                }

                @Override
                public void onFailure(Object result) {
                    loadingDialog.dismiss();
                    // The failure dialog is shown only if none with this tag is present.
                    FragmentUtils.showIfNotPresent(getChildFragmentManager(), TAG_FAILED_TO_LOAD_FILE_DIALOG, () ->
                            new MessageDialogFragment.Builder(getActivity()).setMessage(R.string.error_cant_get_file).
                                    setPositiveButtonText(R.string.ok_label).create());
                }
            };


            // The position indexes the fragment's playlists list directly.
            lvAudio.setOnItemClickListener((parent, view, position, id) -> {
                openPlaylistDetails(playlists.get(position).playlistId);
            });


        } else {

            // Songs, artists and albums are shown as the contents of a pseudo-folder with id -1,
            // which startAudioPlayer uses as the source of the play queue.
            currentFolder = new PCFile(getString(R.string.title_audio), true);
            currentFolder.folderId = -1L;
            // Get Audio Files
            QueryDbAsyncTask task = new QueryDbAsyncTask();
            // The order number 1 to 3 is passed on to doInBackground, which picks the query and
            // the grouping from it.
            switch (selectedOrder) {
                case 1: // songs
                    task.execute(new Integer[]{Integer.valueOf(1)});
                    break;
                case 3: // albums
                    task.execute(new Integer[]{Integer.valueOf(3)});
                    break;
                case 2: // artists
                    task.execute(new Integer[]{Integer.valueOf(2)});
                    break;

            }
            // The task is tracked so onDestroyView can cancel it; it removes itself when done.
            taskSet.add(task);
        }


    }

    public void initUI(View view) {
        rlPlayer = view.findViewById(R.id.rlPlayer);
        rlPlaylists = view.findViewById(R.id.rlPlaylists);
        rlSongs = view.findViewById(R.id.rlSongs);
        rlArtists = view.findViewById(R.id.rlArtists);
        rlAlbums = view.findViewById(R.id.rlAlbums);

        btnPlayer = view.findViewById(R.id.btnPlayer);
        btnPlaylists = view.findViewById(R.id.btnPlaylists);
        btnSongs = view.findViewById(R.id.btnSongs);
        btnArtists = view.findViewById(R.id.btnArtists);
        btnAlbums = view.findViewById(R.id.btnAlbums);

        lvAudio = view.findViewById(R.id.lvAudioList);

        pbAudio = view.findViewById(R.id.pbAudio);
    }

    /**
     * Wires the five tab buttons and the create-playlist callback. Each content tab handler
     * follows the same steps: if state.generalInt names another tab, end multi-select and drop the
     * saved list state so a scroll position is not carried across tabs; highlight its own button;
     * set the row layout, showPlaylists and selectedOrder; then reload through initFolders.
     */
    private void initMechanics() {
        // The player button opens the player without switching tabs or reloading the list.
        View.OnClickListener playerClicked = view -> {
            finishActionMode();
            state.listState = null;
            state.listChoiceMode = 0;
            state.listState = null;

            openMusicPlayer();
        };

        View.OnClickListener playlistClicked = view -> {
            // This handler does not set state.generalInt, so the value left by the last content
            // tab or the saved state decides whether a playlists click resets the list state.
            if (state.generalInt != 4) {
                finishActionMode();
                state.listChoiceMode = 0;
                state.listState = null;
            }

            btnPlayer.setSelected(false);
            btnPlaylists.setSelected(true);
            btnSongs.setSelected(false);
            btnArtists.setSelected(false);
            btnAlbums.setSelected(false);

            listItemLayoutId = R.layout.audio_list_item_big_thumb;

            showPlaylists = true;

            initFolders();
        };

        View.OnClickListener songsClick = view -> {
            if (state.generalInt != 1) {
                finishActionMode();
                state.listChoiceMode = 0;
                state.listState = null;
            }

            btnPlayer.setSelected(false);
            btnPlaylists.setSelected(false);
            btnSongs.setSelected(true);
            btnArtists.setSelected(false);
            btnAlbums.setSelected(false);

            // Both selectedOrder and state.generalInt are set, so a repeated click on the same tab
            // keeps the selection and the list state.
            selectedOrder = 1;
            state.generalInt = 1;

            listItemLayoutId = R.layout.audio_list_item;

            showPlaylists = false;

            initFolders();
        };

        View.OnClickListener artistsClick = view -> {
            if (state.generalInt != 2) {
                finishActionMode();
                state.listChoiceMode = 0;
                state.listState = null;
            }
            btnPlayer.setSelected(false);
            btnPlaylists.setSelected(false);
            btnSongs.setSelected(false);
            btnArtists.setSelected(true);
            btnAlbums.setSelected(false);

            selectedOrder = 2;
            state.generalInt = 2;

            listItemLayoutId = R.layout.audio_list_item;

            showPlaylists = false;

            initFolders();
        };

        View.OnClickListener albumsClick = view -> {
            if (state.generalInt != 3) {
                finishActionMode();
                state.listChoiceMode = 0;
                state.listState = null;
            }
            btnPlayer.setSelected(false);
            btnPlaylists.setSelected(false);
            btnSongs.setSelected(false);
            btnArtists.setSelected(false);
            btnAlbums.setSelected(true);

            selectedOrder = 3;
            state.generalInt = 3;

            listItemLayoutId = R.layout.audio_list_item_big_thumb;

            showPlaylists = false;

            initFolders();
        };

        rlPlayer.setOnClickListener(playerClicked);
        rlPlaylists.setOnClickListener(playlistClicked);
        rlSongs.setOnClickListener(songsClick);
        rlArtists.setOnClickListener(artistsClick);
        rlAlbums.setOnClickListener(albumsClick);

        // Create results are handled here rather than in initFolders, so the handler exists
        // whichever tab was shown first; the playlist name appears in the toast on either outcome
        // when the result carries one.
        createPlaylistResultHandler = new ResultCallback() {

            @Override
            public void onSuccess(Object result) {
                loadingDialog.dismiss();
                PCPlaylist playlist = (PCPlaylist) result;
                if (playlist != null) {

                    Toast.makeText(getActivity(), getString(R.string.createdPlaylist, playlist.name), Toast.LENGTH_LONG).show();
                }

                // clear just when finish with the selection
                selectedFilesIds = null;
            }

            @Override
            public void onFailure(Object result) {
                loadingDialog.dismiss();

                PCPlaylist playlist = (PCPlaylist) result;
                if (playlist != null) {

                    Toast.makeText(getActivity(), getString(R.string.failedToCreatePlaylist, playlist.name), Toast.LENGTH_LONG).show();
                }

                // clear just when finish with the selection
                selectedFilesIds = null;
            }
        };

    }

    /**
     * Opens the player screen, first loading the last played playlist when the player has nothing
     * usable: not playing, paused, stopped or loading, no playable song, or an empty last-played
     * list. Example: a paused player with a playable song and a last-played list of five songs
     * just opens the screen; an idle player with that list starts it from index 0 first. When the
     * stored list resolves to no files, only a toast is shown, even if the player is busy.
     */
    private void openMusicPlayer() {
        ArrayList<PCFile> songsIds = getFilesFromSongIds(DB_link.getLastPlayedPlaylistSongsIds());

        if ((!musicPlayer.isPlaying() && !musicPlayer.isPaused() && !musicPlayer.isStopped() && !musicPlayer.isLoading()) || (songsIds == null || songsIds.size() <= 0) || !musicPlayer.havePlayableSong()) {
            if (songsIds != null && songsIds.size() != 0) {
                musicPlayer.setSongList(songsIds, 0, -1);

                musicPlayer.doPlay();

                startActivity(new Intent(getActivity(), PCloudMusicPlayerActivity.class));

                return;
            }

            Toast.makeText(getActivity(), getString(R.string.noplaylistloaded), Toast.LENGTH_LONG).show();
        } else {
            startActivity(new Intent(getActivity(), PCloudMusicPlayerActivity.class));
        }

    }

    /**
     * Opens the song list activity for one artist (order 2) or album (order 3); the name goes in
     * the albumName extra in both cases.
     */
    private void openSongsList(String title, int sortingType) {
        Intent songsList = new Intent(getActivity(), ListSongsActivity.class);
        songsList.putExtra("songsOrder", sortingType);
        songsList.putExtra("albumName", title);
        startActivity(songsList);
    }

    private String selectedAlbumName;

    /**
     * Uses the same create task as createPlaylistFromSelectedFiles, with the ids already joined
     * into one string.
     */
    private void createPlaylistFromAlbum(String playlistName, String songsIds) {
        SLog.d(TAG, String.format("createPlaylistFromAlbum(name: %s, songsIds: %s)", playlistName, songsIds));
        loadingDialog = getOrShowProgressDialog(getString(R.string.action_creating, playlistName));
        CreatePlaylistResponseHandlerTask createPlayList = new CreatePlaylistResponseHandlerTask(createPlaylistResultHandler, playlistName, songsIds, DB_link);
        APIConnector.execute(createPlayList);
    }

    /**
     * Joins the file ids of one album's songs with ", ": ids 12 and 15 give "12, 15, " and cutting
     * the last two characters leaves "12, 15". A null song list returns the empty string;
     * otherwise the final trim assumes at least one song.
     */
    private String getSongIdsFromAlbum(String albumName) {
        SLog.d(TAG, String.format("getSongIdsFromAlbum(albumName: %s)", albumName));
        String songs = "";
        ArrayList<PCFile> allSongs = DB_link.getSongsFromAlbum(albumName);

        if (allSongs == null) {
            return songs;
        }

        SLog.d(TAG, String.format("getSongIdsFromAlbum - songs: %s", allSongs));

        for (PCFile f : allSongs) {
            songs += f.fileId + ", ";
        }

        SLog.d("songsids", songs);
        songs = songs.substring(0, songs.length() - 2);
        SLog.d("songsids", songs);

        return songs;
    }

    /**
     * Same joining as getSongIdsFromAlbum for an explicit list; the list must not be empty, since
     * the final trim removes two characters.
     */
    private String getFileIds(ArrayList<PCFile> selectedFiles) {

        String songsIds = "";

        for (PCFile file : selectedFiles) {
            songsIds += file.fileId + ", ";
        }

        SLog.d("songsids", songsIds);
        songsIds = songsIds.substring(0, songsIds.length() - 2);

        SLog.d("songsids", songsIds);

        return songsIds;
    }


    /**
     * The progress dialog is replaced before the task starts, and deletePlaylistResultHandler
     * dismisses it on either outcome.
     */
    private void deletePlaylist(long playlistId) {
        loadingDialog = getOrShowProgressDialog(getString(R.string.action_deleting));

        DeletePlaylistResponseHandlerTask deletePlayListTask = new DeletePlaylistResponseHandlerTask(deletePlaylistResultHandler, playlistId, DB_link);

        APIConnector.execute(deletePlayListTask);

    }

    /**
     * Looks each playlist song up again in the local database by its id, dropping any not found,
     * so playback gets full file rows.
     */
    private ArrayList<PCFile> getSongsFromPlaylist(PCPlaylist playlist) {
        ArrayList<PCFile> playlistFiles = new ArrayList<>();

        for (PCFile file : playlist.songs) {
            PCFile pcFile = DB_link.getPCFileById(file.id);

            if (pcFile != null) {
                playlistFiles.add(pcFile);
            }
        }
        return playlistFiles;
    }

    private void getAllPlaylists(ResultCallback callback) {
        // The list task is given the database helper and error handler; the success callback in
        // initFolders reloads the playlists from the database.
        ListPlaylistsResponseHandlerTask getAllPlaylists = new ListPlaylistsResponseHandlerTask(callback, DB_link, errorHandler);
        APIConnector.execute(getAllPlaylists);
    }


    /**
     * Choose Option Create New or Add to existing playlist Dialog Fragment
     */
    private void showChoosePlaylistOptionDialog() {
        // The two buttons come back through onClick with this tag: positive opens the name dialog,
        // negative the playlist picker.
        FragmentUtils.getOrShowDialogFragment(getChildFragmentManager(), TAG_ADD_TO_PLAYLIST_DIALOG,
                false, () -> new MessageDialogFragment.Builder(requireContext())
                        .setMessage(R.string.createOrAddToPlaylist)
                        .setPositiveButtonText(R.string.createNew)
                        .setNegativeButtonText(R.string.addToExisting)
                        .create());
    }

    private void showEnterPlaylistNameDialog() {
        // Its text is read back in onClick by finding the fragment with this tag.
        FragmentUtils.getOrShowDialogFragment(getChildFragmentManager(), TAG_CREATE_PLAYLIST_DIALOG,
                false, () -> new TextInputDialogFragment.Builder()
                        .setTitle(R.string.enterPlaylistName)
                        .setPositiveButtonText(R.string.ok_label)
                        .setNegativeButtonText(R.string.cancel_label)
                        .create());
    }

    @Override
    public void onClick(DialogInterface dialog, String tag, int which) {
        if (TAG_ADD_TO_PLAYLIST_DIALOG.equals(tag)) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                showEnterPlaylistNameDialog();
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                // show this activity
                Intent showAllPlaylist = new Intent(getActivity(), ListSongsActivity.class);
                // Order 4 is the playlists value of this class's numbering; request code 1 is the
                // one onActivityResult handles.
                showAllPlaylist.putExtra("songsOrder", 4);
                showAllPlaylist.putExtra("albumName", "Add to playlist");
                startActivityForResult(showAllPlaylist, 1);
            }

        } else if (TAG_CREATE_PLAYLIST_DIALOG.equals(tag)) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                TextInputDialogFragment dialogFragment = (TextInputDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_CREATE_PLAYLIST_DIALOG);
                if (dialogFragment != null) {
                    String playlistName = dialogFragment.getText().toString();
                    // An empty name shows a toast and returns before finishActionMode, so the
                    // selection stays for another try.
                    if (playlistName.length() == 0) {
                        Toast.makeText(requireContext(), getString(R.string.emptyPlaylistName), Toast.LENGTH_LONG).show();
                        return;
                    }
                    switch (selectedOrder) {
                        case 3: // albums

                        {
                            // In multi-select the ids were gathered when the action was chosen;
                            // otherwise the songs of the stored album name are looked up now.
                            if (lvAudio.getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE) {
                                createPlaylistFromAlbum(playlistName, selectedFilesIds);
                            } else if (selectedAlbumName != null) {
                                createPlaylistFromAlbum(playlistName, getSongIdsFromAlbum(selectedAlbumName));
                            }
                        }
                        break;

                        case 1: // songs
                            // Songs are read from the list's live checks, which is why
                            // finishActionMode below must come after this.
                            ArrayList<PCFile> selectedFiles = SelectionUtils.selectedToFiles(lvAudio.getCheckedItemPositions(), adapter);
                            createPlaylistFromSelectedFiles(playlistName, selectedFiles);
                            break;
                    }
                }
                finishActionMode();
            }
        } else if (TAG_DELETE_PLAYLIST_DIALOG.equals(tag)) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The playlist id comes from the dialog's extras, set in askForDeletingPlaylist,
                // rather than from a field.
                MessageDialogFragment dialogFragment = (MessageDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_DELETE_PLAYLIST_DIALOG);
                if (dialogFragment != null) {
                    Bundle bundle = dialogFragment.getExtras();
                    if (bundle != null) {
                        long id = bundle.getLong(KEY_PLAYLIST_ID);
                        deletePlaylist(id);
                    }
                }


            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog, String tag) {
        finishActionMode();
    }

    private void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }


    private void createPlaylistFromSelectedFiles(String playlist, ArrayList<PCFile> selectedFiles) {
        SLog.d(TAG, String.format("createPlaylistFromSelectedFiles(playlistName: %s, files: %s)", playlist, selectedFiles));
        loadingDialog = getOrShowProgressDialog(getString(R.string.action_creating, playlist));
        // The same id joining is used, so selectedFiles must hold at least one file.
        String songIds = getFileIds(selectedFiles);

        CreatePlaylistResponseHandlerTask createPlayList = new CreatePlaylistResponseHandlerTask(createPlaylistResultHandler, playlist, songIds, DB_link);
        APIConnector.execute(createPlayList);

    }

    /**
     * Progress dialogs go to the parent fragment manager under one tag, unlike the confirmation
     * dialogs, which use the child manager.
     */
    private SupportProgressDialogFragment getOrShowProgressDialog(String message) {
        return FragmentUtils.getOrShowDialogFragment(getParentFragmentManager(), TAG_PROGRESS_DIALOG, true,
                () -> SupportProgressDialogFragment.newInstance(new ProgressDialogDataHolder()
                        .setMessage(message)));
    }


    /**
     * Method to add file to playlist;
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returned_data) {
        SLog.d(TAG, String.format("onActivityResult(requestCode: %s, resultCode: %s, data: %s)", requestCode, resultCode, returned_data));

        // Request code 1 comes from the picker started in onClick; the playlist id arrives in the
        // "result" extra, defaulting to 0.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                long result = returned_data.getLongExtra("result", 0);
                SLog.d("result", "playlist id " + result);

                // Ids gathered in the action mode take precedence; the album name is used only
                // when no ids are pending.
                if (selectedFilesIds != null) {
                    addSongToPlaylist(result, selectedFilesIds);
                } else {
                    SLog.d(TAG, "onActivityResult - selectedAlbumName: " + selectedAlbumName);
                    addSongToPlaylist(result, getSongIdsFromAlbum(selectedAlbumName));
                }


                finishActionMode();
            }
        }
    }

    private void addSongToPlaylist(long playlistId, String songIds) {
        SLog.d(TAG, String.format("addSongToPlaylist(playlistId: %s, fileId: %s)", playlistId, songIds));
        // addFileToPlaylistResultHandler dismisses this dialog and clears the pending selection on
        // either outcome.
        loadingDialog = getOrShowProgressDialog(getString(R.string.action_adding_files));

        AddFileToPlaylistResponseHandlerTask addFilesToPlaylist = new AddFileToPlaylistResponseHandlerTask(addFileToPlaylistResultHandler, playlistId, songIds, DB_link);
        APIConnector.execute(addFilesToPlaylist);
    }

    private void openPlaylistDetails(long playlistId) {
        SLog.d(TAG, String.format("openPlaylistDetails(playlistId: %s)", playlistId));
        Intent showPlaylist = new Intent(getActivity(), PlaylistDetailsActivity.class);
        showPlaylist.putExtra("playlistId", playlistId);
        startActivity(showPlaylist);
    }

    /**
     * Stops with a toast when offline; otherwise requests a public link for the playlist id,
     * handled by sharePlaylistResultHandler. The files and name are only logged.
     */
    private void sharePlaylist(ArrayList<PCFile> files, String playlistName, long playlistId) {
        if (!networkStateObserver.getState().isConnected()) {
            Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }
        SLog.d(TAG, String.format("sharePlaylist(songs: %s, name: %s, playlistId: %s)", files, playlistName, playlistId));
        loadingDialog = getOrShowProgressDialog(getString(R.string.action_link_generating));
        GetCollectionPubLinkResponseHandlerTask getPublink = new GetCollectionPubLinkResponseHandlerTask(sharePlaylistResultHandler, playlistId);
        APIConnector.execute(getPublink);
    }

    /**
     * Loads one content tab from the database. onPreExecute and onPostExecute run on the main
     * thread and touch views, while doInBackground only queries and groups. Quick tab switches can
     * leave several tasks running; each one that finishes while a content tab is shown binds its
     * own result.
     */
    private class QueryDbAsyncTask extends AsyncTask<Integer, Integer, List<PCFile>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Unbinding the old adapter and blanking the subtitle keep the previous tab's rows
            // from showing under the spinner.
            lvAudio.setAdapter(null);
            actionBar.setSubtitle("");
            pbAudio.setVisibility(View.VISIBLE);
        }


        @Override
        protected List<PCFile> doInBackground(Integer... order) {
            List<PCFile> tmpDataset;

            // Any order other than 2 or 3 falls back to all songs; the order is also handed to the
            // grouping call.
            switch (order[0]) {
                case 1: // songs
                    tmpDataset = DataUtils.groupFilesAlphabetically(DB_link.getAllSongs(), order[0]);
                    break;

                case 2: // artists
                    tmpDataset = DataUtils.groupFilesAlphabetically(DB_link.getAllArtists(), order[0]);
                    break;

                case 3: // albums
                    tmpDataset = DataUtils.groupFilesAlphabetically(DB_link.getAllAlbums(), order[0]);
                    break;

                default:
                    tmpDataset = DataUtils.groupFilesAlphabetically(DB_link.getAllSongs(), order[0]);
            }
            return tmpDataset;
        }

        @Override
        protected void onPostExecute(List<PCFile> result) {

            // Skipped when the playlists tab was chosen meanwhile; the state restore and spinner
            // handling below run either way.
            if (!showPlaylists) {
                dataset = result;

                // The adapter is built with the current listItemLayoutId and selectedOrder, so it
                // matches the tab selected now.
                initAudioAdapter();
                switch (selectedOrder) {
                    case 1: // songs
                        setUpSubTitle(actionBar, R.string.Songs, dataset.size(), false);
                        break;
                    case 2: // artists
                        setUpSubTitle(actionBar, R.string.artists, dataset.size(), false);
                        break;
                    case 3: // albums
                        setUpSubTitle(actionBar, R.string.Albums, dataset.size(), false);
                        break;
                }

                // The pseudo-folder gets the same rows, so startAudioPlayer builds its queue from
                // what is on screen.
                currentFolder.files = dataset;

                lvAudio.setAdapter(adapter);
                lvAudio.setTextFilterEnabled(true);

                lvAudio.setOnItemClickListener((parent, view, position, id)
                        -> {
                    // In multi-select the list toggles the check before calling this listener, so
                    // the count already reflects this tap. If nothing is checked and lastCheck is
                    // set (outside artists), the tap unchecked the last row and only clears the
                    // flag; if nothing is checked otherwise, the tap opens the row; with rows
                    // still checked the tap only changed a check.
                    if (lvAudio.getCheckedItemCount() == 0 && lastCheck && selectedOrder != 2) {
                        SLog.d(TAG, "OnItemClickListener - EXIT_CHECK_MODE");
                        lastCheck = false;
                    } else if (lvAudio.getCheckedItemCount() <= 0) {
                        SLog.d(TAG, "OnItemClickListener - ENTER_MODE");
                        state.listState = null;
                        state.listChoiceMode = 0;
                        switch (selectedOrder) {
                            case 1: // songs
                                musicPlayer.setCurrentPlaylist(null, false);
                                startAudioPlayer(dataset.get(position));
                                break;

                            case 2: // artists
                                // Artist and album rows open a song list for that name, passed
                                // with order 2 or 3.
                                String artist = dataset.get(position).audioArtist;
                                openSongsList(artist, 2);
                                break;

                            case 3: // albums
                                String albumName = dataset.get(position).audioAlbum;
                                openSongsList(albumName, 3);
                                break;
                        }
                    }
                });

                // A long press switches the list to multi-select and toggles the pressed row; only
                // CheckableRelativeLayout rows qualify and the artists tab never does. Returning
                // true consumes the press so no click follows.
                lvAudio.setOnItemLongClickListener((parent, view, position, id) -> {
                    if (view instanceof CheckableRelativeLayout && selectedOrder != 2) {
                        lvAudio.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
                        lvAudio.setItemChecked(position, !((CheckableRelativeLayout) view).isChecked());
                        return true;
                    }
                    return false;
                });


            }
            SLog.d(TAG, "onPostExecute - this.state.listState: " + state.listState);

            // A saved list state is applied after the adapter is bound, since restoring needs the
            // rows: choice mode first, then the action mode if multi-select was on, then checks
            // and scroll position.
            if (state.listState != null) {
                SLog.d(TAG, "onPostExecute - this.state.listState: " + state.listState);
                lvAudio.setChoiceMode(state.listChoiceMode);
                if (lvAudio.getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE && actionMode == null) {
                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(AudioFragment.this);
                }

                lvAudio.onRestoreInstanceState(state.listState);
                lvAudio.setSelectionFromTop(state.listPosition, 0);

            }

            pbAudio.setVisibility(View.GONE);
            // Removing itself lets onDestroyView cancel only tasks still running.
            taskSet.remove(this);
        }
    }

    /**
     * Starts a song from the current tab's rows. If the player already plays this song's parent
     * folder, it only jumps to the song; otherwise it builds a queue of the rows whose category is
     * 3, starting at the tapped song. Example: rows [x, A, B, C] with x of another category and B
     * tapped give the queue [A, B, C] starting at 1. The player screen opens in both cases, except
     * when no row qualifies.
     */
    private void startAudioPlayer(PCFile file) {

        musicPlayer.setCurrentPlaylist(null, false);
        if (file.parentfolder_id == musicPlayer.getPlayedFolderId()) {
            musicPlayer.playSpecificSong(file);
        } else {
            int cursor = 0;
            ArrayList<PCFile> childFiles = new ArrayList<>();

            for (PCFile child : currentFolder.files) {
                // category 3 marks audio files
                if (child.category == 3) {
                    if (file.fileId == child.fileId) {
                        // The index is the queue size before adding, so it is the song's place in
                        // the filtered queue, not in the list.
                        cursor = childFiles.size();
                    }
                    childFiles.add(child);
                }
            }
            if (childFiles.size() == 0) {
                Toast.makeText(getActivity(), R.string.error_cant_load_song, Toast.LENGTH_SHORT).show();
                return;
            }
            // A song not found among the rows leaves cursor at 0, so the queue starts from its
            // first song.
            int pos = cursor < childFiles.size() ? cursor : 0;
            musicPlayer.setSongList(childFiles, pos, currentFolder.folderId);
            musicPlayer.doPlay();
        }
        startActivity(new Intent(getActivity(), PCloudMusicPlayerActivity.class));
    }

    /**
     * Compiles the favourite-insert statement and runs it for this id; try-with-resources closes
     * the statement, and an IOException from that close is rethrown as an AssertionError.
     */
    private void markPlaylistAsFavorite(long playlistId) {
        try (SupportSQLiteStatement statement = DB_link.getInstanceWritableDB().compileStatement(DB_link.addFavPlaylistQuery())) {
            DB_link.addFavPlaylist(statement, playlistId);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Needs a connection, since deletion goes through the server; the confirmation carries the
     * playlist id in its extras and comes back through onClick.
     */
    private void askForDeletingPlaylist(final PCPlaylist playlist) {
        if (!networkStateObserver.getState().isConnected()) {
            Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }

        FragmentUtils.getOrShowDialogFragment(getChildFragmentManager(), TAG_DELETE_PLAYLIST_DIALOG, false, () -> {
            Bundle extras = new Bundle();
            extras.putLong(KEY_PLAYLIST_ID, playlist.playlistId);
            return new MessageDialogFragment.Builder(requireContext())
                    .setMessage(getString(R.string.doYouWantToDeletePlaylist, playlist.name))
                    .setPositiveButtonText(R.string.label_delete)
                    .setNegativeButtonText(R.string.cancel_label)
                    .addExtras(extras)
                    .create();
        });


    }

    /**
     * Builds a new playlists adapter over the current playlists list and routes each row action
     * back into this fragment; called every time the list is reloaded.
     */
    private void initPlaylistsAdapter() {
        playlistsAdapter = new PCPlaylistsAdapter(listItemLayoutId, playlists, imageLoader, DB_link, false) {
            @Override
            public void deletePlaylist(PCPlaylist playlist) {
                askForDeletingPlaylist(playlist);
            }

            @Override
            public void playPlaylist(PCPlaylist playlist) {

                // songsCount decides emptiness; the songs themselves are read from the database,
                // so songs missing there are left out of the queue.
                if (playlist.songsCount == 0) {
                    Toast.makeText(getActivity(), getString(R.string.cannotPlayEmptyPlaylist), Toast.LENGTH_LONG).show();
                    return;
                }
                musicPlayer.setCurrentPlaylist(playlist, false);
                musicPlayer.setSongList(getSongsFromPlaylist(playlist), 0, -1);
                musicPlayer.doPlay();
                Intent intent = new Intent(getActivity(), PCloudMusicPlayerActivity.class);
                startActivity(intent);
            }

            @Override
            public void sharePlaylist(PCPlaylist playlist) {
                AudioFragment.this.sharePlaylist(getSongsFromPlaylist(playlist), playlist.name, playlist.playlistId);
            }

            @Override
            public void onOptionsShown(int adapterPosition) {
                // When a row at the bottom edge opens its options, the list scrolls it into view.
                if (lvAudio != null && adapterPosition == lvAudio.getLastVisiblePosition()) {
                    lvAudio.setSelection(adapterPosition);
                }
            }

            @Override
            public void favoritePlaylist(PCPlaylist playlist) {
                // Favouriting marks every song of the playlist and records the playlist in the
                // database; initFolders reads that record back into isFavorite on the next load.
                favouritesManager.favouriteMultiple(playlist.songs);
                markPlaylistAsFavorite(playlist.playlistId);
                Toast.makeText(requireContext(), getString(R.string.action_fav, new Object[]{playlist.name}), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void unfavoritePlaylist(long playlistId, int position) {
                // position indexes the fragment's playlists list, the same list the adapter was
                // built from.
                AudioFragment.this.DB_link.unfavoritePlaylist(playlistId);
                PCPlaylist playlist = AudioFragment.this.playlists.get(position);
                favouritesManager.unfavouriteFiles(playlist.songs);
                playlist.isFavorite = false;
                Toast.makeText(requireContext(), getString(R.string.action_unfav, playlist.name), Toast.LENGTH_SHORT).show();
            }
        };

    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume picks up changes made while other activities were in front.
        if (showPlaylists)
            initFolders();
    }

    private void initAudioAdapter() {
        // The fragment is passed as the check listener, so row check changes reach
        // onCheckedChanged.
        adapter = new PCAudioListAdapter(listItemLayoutId, dataset, selectedOrder, imageLoader, DB_link, true, this) {
            @Override
            public void playAlbum(ArrayList<PCFile> songs) {
                musicPlayer.setCurrentPlaylist(null, false);
                musicPlayer.setSongList(songs, 0, -1);
                musicPlayer.doPlay();
                Intent intent = new Intent(getActivity(), PCloudMusicPlayerActivity.class);
                startActivity(intent);
            }
        };
    }

    @Override
    public void onCheckedChanged(View view, boolean isChecked) {
        int selectedItemsCount = lvAudio.getCheckedItemCount();
        if (selectedItemsCount == 0) {
            finishActionMode();
        } else {
            if (selectedItemsCount == 1 && actionMode == null) {
                lvAudio.post(() -> {
                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(AudioFragment.this);
                    actionMode.setTitle(Integer.toString(lvAudio.getCheckedItemCount()));
                    lastCheck = true;
                });
            }

            lvAudio.post(() -> {
                if (actionMode != null) {
                    actionMode.setTitle(Integer.toString(lvAudio.getCheckedItemCount()));
                }
            });
        }
    }


    @Override
    public void onMovedToScrapHeap(View view) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(false);
        }
    }

    /**
     * Joins each selected album's id string: albums giving "1, 2" and "3" become "1, 2, 3" once
     * the trailing separator is cut; the list must not be empty.
     */
    private String getSongsIdsFromSelectedAlbums(ArrayList<PCFile> selectedFiles) {
        SLog.d(TAG, "album multiselect selected albums count " + selectedFiles.size());
        String songsIds = "";
        for (PCFile file : selectedFiles) {
            songsIds += getSongIdsFromAlbum(file.audioAlbum) + ", ";
        }
        return songsIds.substring(0, songsIds.length() - 2);
    }

    /**
     * Turns stored song ids into files through two lookups, song id to row id and row id to file,
     * skipping ids missing at either step; the result is never null and may be empty.
     */
    private ArrayList<PCFile> getFilesFromSongIds(ArrayList<Long> songsIds) {
        ArrayList<PCFile> songs = new ArrayList<>();
        for (Long songId : songsIds) {
            String id = DB_link.getIdForFileId(songId);
            if (id == null) {
                continue;
            }

            PCFile pcFile = DB_link.getPCFileById(id);

            if (pcFile == null) {
                continue;
            }

            songs.add(pcFile);
        }

        return songs;
    }

    /**
     * Concatenates all songs of each selected album in selection order.
     */
    private ArrayList<PCFile> getSongsFromAlbums(ArrayList<PCFile> selectedFiles) {
        ArrayList<PCFile> albumsSongs = new ArrayList<>();
        for (PCFile file : selectedFiles) {
            albumsSongs.addAll(DB_link.getSongsFromAlbum(file.audioAlbum));
        }

        return albumsSongs;
    }


    /**
     * Holds the list and tab state written to and read from the instance bundle; generalInt
     * carries selectedOrder and generalFlag carries showPlaylists. load and save use the same
     * keys, so a bundle written by save restores every field through load.
     */
    private static final class CheckableState {
        private static final String LIST_STATE
                = "com.jallevo.pcloud.selection.list_state";
        private static final String LIST_CHOICE_MODE
                = "com.jallevo.pcloud.selection.list_choice_mode";
        private static final String GENERAL_FLAG
                = "com.jallevo.pcloud.selection.general_flag";
        private static final String GENERAL_INT
                = "com.jallevo.pcloud.selection.general_int";
        private static final String LAST_DIFF_ID
                = "com.jallevo.pcloud.last_diff_id";
        private static final String LIST_CHECKED_ITEMS
                = "com.jallevo.pcloud.selection.list_checked_items";
        private static final String LIST_POSITION
                = "com.jallevo.pcloud.selection.list_position";

        /**
         * Parcelable from ListView.onSaveInstanceState, holding the list's own scroll and check
         * state.
         */
        public Parcelable listState;
        /**
         * Row to scroll back to: the lowest checked position in multi-select, otherwise the first
         * visible row.
         */
        public int listPosition;
        public int listChoiceMode;
        public Map<Integer, PCFile> listCheckedItems;
        public long lastDiffId;
        public int generalInt;
        public boolean generalFlag;

        public void load(Bundle savedState) {
            lastDiffId = savedState.getLong(LAST_DIFF_ID);
            generalInt = savedState.getInt(GENERAL_INT);
            generalFlag = savedState.getBoolean(GENERAL_FLAG);
            listPosition = savedState.getInt(LIST_POSITION);
            listState = savedState.getParcelable(LIST_STATE);
            listChoiceMode = savedState.getInt(LIST_CHOICE_MODE);
            // Read back as the same map type that save wrote; an absent key gives null.
            listCheckedItems = (Map<Integer, PCFile>) savedState.getSerializable(LIST_CHECKED_ITEMS);
        }

        public void save(Bundle outState) {
            outState.putLong(LAST_DIFF_ID, lastDiffId);
            outState.putInt(GENERAL_INT, generalInt);
            outState.putBoolean(GENERAL_FLAG, generalFlag);
            outState.putInt(LIST_POSITION, listPosition);
            outState.putParcelable(LIST_STATE, listState);
            outState.putInt(LIST_CHOICE_MODE, listChoiceMode);
            outState.putSerializable(LIST_CHECKED_ITEMS, (Serializable) listCheckedItems);
        }
    }
}
