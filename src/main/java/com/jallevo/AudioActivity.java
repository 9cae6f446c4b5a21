/*
 * Shows the user's audio library in one list that switches between cloud playlists and locally
 * stored songs, artists and albums. The switch is driven by the showPlaylists flag and
 * selectedOrder. Tab-row clicks set those two fields and call initFolders, which either binds
 * playlists read from DB_link and then refreshes them through a server task, or runs
 * QueryDbAsyncTask to group songs, artists or albums in the background. Long-pressing a song or
 * album row starts a contextual action mode whose actions play the selection or stage its file ids
 * for a create-playlist or add-to-playlist dialog, and the add path returns through
 * onActivityResult with the chosen playlist id. Mode, scroll position and choice mode are kept in
 * the inherited state object and replayed after recreation by performing the matching tab click.
 */
package com.jallevo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.tasks.addfiletoplaylist.AddFileToPlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.createplaylist.CreatePlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deleteplaylist.DeletePlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetCollectionPubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.listplaylists.ListPlaylistsResponseHandlerTask;
import com.jallevo.abstraction.views.activies.PCFolderActivity;
import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.adapters.PCAudioListAdapter;
import com.jallevo.adapters.PCPlaylistsAdapter;
import com.jallevo.holders.PCFile;
import com.jallevo.holders.PCPlaylist;
import com.jallevo.musicplayer.PCloudMusicPlayer;
import com.jallevo.musicplayer.PCloudMusicPlayerActivity;
import com.jallevo.utils.DataUtils;
import com.jallevo.utils.IntentUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.widget.CheckableRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Besides extending the folder-activity base, the class serves as the row checked-change listener,
 * the list's recycler listener and the callback for its own contextual action mode.
 */
public class AudioActivity extends PCFolderActivity implements CheckableRelativeLayout.OnCheckedChangeListener, AbsListView.RecyclerListener, ActionMode.Callback {

	public static final String TAG = "AudioActivity";

	/**
	 * Grouped rows from the latest QueryDbAsyncTask. It is replaced only when that task finishes
	 * outside playlists mode, and it is also attached to currentFolder as its files.
	 */
	private ArrayList<PCFile> dataset;
	/**
	 * Playlists read from DB_link. Row clicks and unfavoritePlaylist look entries up here by list
	 * position, so it is rebuilt together with the playlists adapter.
	 */
	private ArrayList<PCPlaylist> playlists;
	
	@SuppressWarnings("unused")
	private View.OnClickListener onPlaylistsClickedListener;
	@SuppressWarnings("unused")
	private View.OnClickListener onPlayerClickedListener;
	@SuppressWarnings("unused")
	private View.OnClickListener onAlbumsClickedListener;
	@SuppressWarnings("unused")
	private View.OnClickListener onSongsClickedListener;
	@SuppressWarnings("unused")
	private View.OnClickListener onArtistsClickedListener;

	/**
	 * The tab rows carry the click listeners, and onRestoreInstanceState also re-enters a mode by
	 * calling performClick on one of them.
	 */
	private RelativeLayout rlPlayer;
	private RelativeLayout rlPlaylists;
	private RelativeLayout rlSongs;
	private RelativeLayout rlArtists;
	private RelativeLayout rlAlbums;

	/**
	 * Only the selected highlight of these buttons is used. Each tab listener selects exactly one
	 * of them and deselects the other four.
	 */
	private Button btnPlayer;
	private Button btnPlaylists;
	private Button btnSongs;
	private Button btnArtists;
	private Button btnAlbums;

	private TextView tvPlayer;
	private TextView tvPlaylists;
	private TextView tvSongs;
	private TextView tvArtists;
	private TextView tvAlbums;

	private ListView lvAudio;
	private ProgressBar pbAudio;

	/**
	 * Virtual root created by each non-playlist load, with folder id -1, whose files are the
	 * current dataset.
	 */
	private PCFile currentFolder;
	/**
	 * Comma-and-space separated file ids, such as "12, 34", staged by the add-to-playlist action.
	 * It is saved across recreation so the picker result in onActivityResult can still use it, and
	 * the create and add result handlers reset it to null.
	 */
	private String selectedFilesIds;
	
	/*
	 * Sorting criteria
	 * 
	 * 1 => Sort by name
	 * 2 => Sort by artist
	 * 3 => Sort by album
	 * 4 => Playlists are selected ( not present in menu )
	 * default = 4
	 */
	private int selectedOrder = 4;

	/**
	 * Both flags are always written together through setSongsActions.
	 */
	private boolean isAddSelectedSongsToPlaylist;
	private boolean isPlaySelectedSongs;
	
	private PCPlaylistsAdapter playlistsAdapter;
	private PCAudioListAdapter adapter;

	/**
	 * Row layout handed to whichever adapter is built next: big thumbnails for playlists and
	 * albums, the plain row for songs and artists. Tab listeners set it before calling
	 * initFolders.
	 */
	private int listItemLayoutId = R.layout.audio_list_item_big_thumb;
	/**
	 * Starts true, so onCreate never calls initFolders itself; the first playlist load happens in
	 * onResume.
	 */
	private boolean showPlaylists = true;
	/**
	 * Captured before the playlist list is rebound after a server refresh, so the scroll position
	 * can be put back.
	 */
	private int lastVisibleItemPosition;
	/**
	 * The first four handlers are rebuilt on every playlists-mode initFolders call;
	 * createPlaylistResultHandler is built once in initMechanics.
	 */
	private ResultHandler listPlaylistsResultHandler;
	private ResultHandler deletePlaylistResultHandler;
	private ResultHandler addFileToPlaylistResultHandler;
	private ResultHandler sharePlaylistResultHandler;
	private ResultHandler createPlaylistResultHandler;

	/**
	 * Set when a contextual action consumes the selection. Outside artists order, the next item
	 * click that finds no checked rows only clears this flag instead of opening the row.
	 * onCheckedChanged also clears it when the last row is unchecked.
	 */
	private boolean lastCheck;
	/**
	 * Prefills the playlist-name dialog. When no file ids are staged, it names the album whose
	 * songs are added or turned into a playlist. It is saved and restored with the instance state.
	 */
	private String selectedAlbumName;


	/**
	 * Saved strings are read before the views are wired. initUI must come before initMechanics
	 * because the listeners attach to the views it looks up. The playlists button starts
	 * highlighted to match the default playlists mode.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ( savedInstanceState != null ) {
			selectedFilesIds = savedInstanceState.getString( "selectedFilesIds" );
			selectedAlbumName = savedInstanceState.getString( "selectedAlbumName" );
		}
		initUI();
		initMechanics();

		if (!showPlaylists) {
			initFolders();
		}

		btnPlaylists.setSelected(true);
		
		ContentActions.Navigation.setActHome(actionBar, drawerToggle);
		
		lvAudio.setRecyclerListener(this);
	}

	/**
	 * Runs after onCreate. Rather than setting fields directly, it replays the saved mode by
	 * clicking its tab, so the listener sets the layout, flags and data load. Example: generalFlag
	 * false and generalInt 3 clicks rlAlbums, which sets selectedOrder to 3 and starts the album
	 * query; any int outside 1 to 3 clicks nothing.
	 */
	@Override
	protected void onRestoreInstanceState( Bundle savedInstanceState ) {
		super.onRestoreInstanceState(savedInstanceState);
		
		SLog.d(TAG, "onRestoreInstanceState - this.state.listState: " + state.listState);
		
		if ( state != null ) {
			showPlaylists = state.generalFlag;
			if ( showPlaylists ) {
				rlPlaylists.performClick();
			} else {
				selectedOrder = state.generalInt;

				switch (selectedOrder) {
				case 1:
					rlSongs.performClick();
					break;
				case 2:
					rlArtists.performClick();
					break;
				case 3:
					rlAlbums.performClick();
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * In multiple-choice mode the saved position is the first key of the checked-positions array,
	 * so the restored list scrolls to the selection; otherwise it is the first visible row. The
	 * staged ids and album name are written to the bundle beside the state object.
	 */
	@Override
	protected void onSaveInstanceState( Bundle outState ) {
		state.listState = lvAudio.onSaveInstanceState();
		
		if ( lvAudio.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE ) {
			state.listPosition = lvAudio.getCheckedItemPositions().keyAt(0); 
		} else {
			state.listPosition = lvAudio.getFirstVisiblePosition();
		}
		
		state.listChoiceMode = lvAudio.getChoiceMode();
		state.generalInt = selectedOrder;
		state.generalFlag = showPlaylists;
		state.save(outState);
		outState.putString( "selectedFilesIds", selectedFilesIds );
		outState.putString( "selectedAlbumName", selectedAlbumName );
		SLog.d(TAG, "onSaveInstanceState: "+ outState);
		
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Every change of the search text filters the visible adapter at once. Returning false on
	 * submit leaves the submit to the default handling.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		/*
		 * Inflate the menu items for use in the action bar
		 */
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.search_action, menu);

		MenuItem searchMenu = menu.findItem(R.id.action_search);
		SearchView searchView = (SearchView) searchMenu.getActionView();
		searchView
				.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

					@Override
					public boolean onQueryTextSubmit(String query) {
						return false;
					}

					@Override
					public boolean onQueryTextChange(String newText) {
						searchFilter(newText);
						return true;
					}
				});
		return true;
	}

	/**
	 * Every item is hidden while the navigation drawer is open and shown again once the inherited
	 * drawerOpen flag turns false.
	 */
	@Override
	public boolean onPrepareOptionsMenu( Menu menu ) {
		super.onPrepareOptionsMenu( menu );
		int menuSize = menu.size();
		for ( int i = 0; i < menuSize; i ++ ) {
			menu.getItem( i ).setVisible( !drawerOpen );
		}
		return true;
	}

	/**
	 * The drawer is closed first, whatever item was chosen. Home is passed to the navigation
	 * helper and every other item to the base class.
	 */
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		// Close the navigation drawer, if there is such
		if ( drawerLayout.isDrawerOpen( Gravity.START ) ) {
			drawerLayout.closeDrawer( Gravity.START );
		}
        
        int itemId = item.getItemId();
        boolean handled = true;
        
        switch (itemId) {
        case android.R.id.home:
            handled = ContentActions.Navigation.actUpAsHome( drawerLayout );
            break;
 
        default:
            handled = super.onOptionsItemSelected(item);
            break;
        }

		return handled;
	}

	@Override
	public boolean onCreateActionMode( ActionMode mode, Menu menu ) {
        MenuInflater menuInflater = mode.getMenuInflater();
        menuInflater.inflate( R.menu.audio_cab_actions, menu );
        return true;
	}

	/**
	 * Returning false tells the framework the menu was not changed, so the actions inflated in
	 * onCreateActionMode stay as they are.
	 */
	@Override
	public boolean onPrepareActionMode( ActionMode mode, Menu menu ) {
		return false;
	}

	/**
	 * Both actions set lastCheck and read the checked positions before anything finishes the
	 * action mode, because onDestroyActionMode clears the choices. In artists order neither action
	 * does anything, yet the click is still reported as handled.
	 */
	@Override
	public boolean onActionItemClicked( ActionMode mode, MenuItem item ) {
		boolean handled = false;
		
		switch ( item.getItemId() ) {
		case R.id.action_play_selected: {
			lastCheck = true;
			SparseBooleanArray arr = lvAudio.getCheckedItemPositions();
			// indexOfValue(true) finds the first entry still marked checked, since the array can
			// also hold positions whose value is false after being unchecked.
			PCFile f = adapter.getItem(arr.keyAt(arr.indexOfValue(true)));
			
			ArrayList<PCFile> files = ContentActions.SelectionHelper.selectedToFiles(arr, adapter);
			
			// Songs order plays the selection starting with the first checked song. Albums order
			// first expands every selected album into its songs and then plays from the first of
			// them.
			switch (selectedOrder) {
			case 1:
				actionMode.finish();
				startAudioPlayer( f );
				musicPlayer.setSongList( files, 0, -1 );
				break;
			case 3:
				actionMode.finish();
				startAudioPlayer( getSongsFromAlbums(files).get(0) );
				musicPlayer.setSongList( getSongsFromAlbums(files), 0, -1 );
				break;
			default:
				break;
			}
			
			handled = true;
			break;
		}
		case R.id.action_add_to_playlist: {
			lastCheck = true;
			SparseBooleanArray arr = lvAudio.getCheckedItemPositions();
			PCFile f = adapter.getItem(arr.keyAt(0));
			
			ArrayList<PCFile> files = ContentActions.SelectionHelper.selectedToFiles(arr, adapter);
			
			// The action mode is left open here, because the name dialog later reads the checked
			// rows in songs order and the choice mode in albums order.
			switch (selectedOrder) {
			case 1:
				selectedFilesIds = getFileIds(files);
				showChoosePlaylistOptionDialog();
				break;
			case 3:
				selectedFilesIds = getSongsIdsFromSelectedAlbums(files);
				showChoosePlaylistOptionDialog();
				break;
			default:
				break;
			}
			
			handled = true;
			break;
		}
		}

		return handled;
	}

	/**
	 * Resetting the choice mode is posted to run after the current pass, while the checks are
	 * cleared at once. The adapter refresh and view invalidation make rows redraw unchecked.
	 * invalidateOptionsMenu then brings back the normal action-bar items before the base class is
	 * told the mode ended.
	 */
	@Override
	public void onDestroyActionMode( ActionMode mode ) {
		SLog.d(TAG, "onDestroyActionMode: " + mode);
		
		lvAudio.post( new Runnable() {
			
			@Override
			public void run() {
				lvAudio.setChoiceMode( ListView.CHOICE_MODE_NONE );
			}
		});
		
		/*
		 * Clear the check boxes
		 */
		lvAudio.clearChoices();
		lvAudio.requestLayout();
		/*
		 * We don't have any action in menu for Artists, so we disable
		 * song actions in panel for the other orders
		 */
		if ( selectedOrder != 2) {
			setSongsActions( false );
		}
		
		
		if ( adapter != null ) {
			adapter.notifyDataSetChanged();
		}
		
		lvAudio.invalidateViews();
		
		SLog.d(TAG, "onDestroyActionMode: " + lvAudio.getCheckedItemPosition());

		/*
		 * Notify the activity that the action mode is destroyed
		 */
		invalidateOptionsMenu();
		onActionModeDestroyed( mode );

	}

	/**
	 * Filter the objects in case search is used
	 * 
	 * @param s
	 */
	private void searchFilter( String s ) {

		// Routes the text to the adapter of the mode on screen; playlists mode also guards against
		// the adapter having no filter.
		if ( showPlaylists ) {
			if ( playlistsAdapter != null ) {
				if ( playlistsAdapter.getFilter() != null ) {
					playlistsAdapter.getFilter().filter(s);
				}
			}
		}
		else {
			if ( adapter != null ) {
				adapter.getFilter().filter( s );
			}			
		}
	}

	/**
	 * This method is just for organization. It sets playable and addable
	 * actions to songs. ( adding to playlist or playing selected songs )
	 * 
	 * @param isVisible
	 */
	private void setSongsActions( boolean isVisible ) {
		// Sets both song-action flags to the same value.
		isAddSelectedSongsToPlaylist = isVisible;
		isPlaySelectedSongs = isVisible;
	}

	/**
	 * In playlists mode it binds the playlists already stored in DB_link at once, then asks the
	 * server for a fresh list and rebuilds the handlers used by row actions. In the other modes it
	 * creates the virtual root and starts QueryDbAsyncTask for the current order.
	 */
	@Override
	public void initFolders() {
		/*
		 * Reset flags for selected songs
		 */
		setSongsActions( false );
		
		/*
		 * If showPlaylists is true then we use the adapter for playlists
		 * ( PCPlaylistsAdapter )
		 */
		if ( showPlaylists ) {
			pbAudio.setVisibility(View.VISIBLE);
			playlists = DB_link.getAllPlaylists();
			
			/*
			 * Check if playlist is favorite
			 */
			for ( PCPlaylist pl : playlists ) {
				// Favorite state is looked up per playlist from DB_link before the list is bound.
				pl.isFavorite = DB_link.isPlaylistFavorite( pl.playlistId );
			}
			
			initPlaylistsAdapter();
			
			lvAudio.setAdapter( playlistsAdapter );
			lvAudio.setTextFilterEnabled( true );
			
			actionBar.setTitle( getString( R.string.title_audio ) );
			ContentActions.Navigation.setUpSubTitle(actionBar, R.string.Playlists, playlists.size(), false);
			
			/*
			 * Do not hide the progress bar if this progress is the refresh content progress
			 */
			if ( playlists.size() != 0 ) {
				pbAudio.setVisibility(View.GONE);
			}

			/*
			 * On success listener object | Used to load data when
			 * requesting it from the server.
			 */
			listPlaylistsResultHandler = new ResultHandler() {

				// Rather than reading data, this handler reloads the list from DB_link. The list
				// is rebound only if the user is still in playlists mode, since the request may
				// finish after a tab switch. The favorite pass below runs either way.
				@Override
				public void onSuccess(Object data) {
					pbAudio.setVisibility(View.GONE);
					lastVisibleItemPosition = lvAudio.getFirstVisiblePosition();
					SLog.d("playlists", "loaded");
					if ( showPlaylists ) {
						playlists = DB_link.getAllPlaylists();
						
						/*
						 * Check if playlist is favorite
						 */
						for ( PCPlaylist pl : playlists ) {
							pl.isFavorite = DB_link.isPlaylistFavorite( pl.playlistId );
						}
						
						initPlaylistsAdapter();
						lvAudio.setAdapter( playlistsAdapter );
						lvAudio.setSelection( lastVisibleItemPosition );
						
						ContentActions.Navigation.setUpSubTitle( actionBar, R.string.Playlists, playlists.size(), false );
					}
					/*
					 * All songs of a favorite playlist are added to
					 * favorites ( if not already there ).
					 */
					for ( PCPlaylist playlist : playlists ) {
						if ( DB_link.isPlaylistFavorite( playlist.playlistId ) ) {
							for ( PCFile f : playlist.songs ) {
								// Server file ids are mapped to local row ids first; songs with no
								// local file come back null and are skipped.
								PCFile curr = DB_link.getPCFileById( DB_link.getIdForFileId( f.fileId ) );
								if ( curr != null ) {
									if ( !curr.isFavourite ) {
										favouriteFile( curr );
									}
								}
							}
						}
					}
				}

				@Override
				public void onFailure(Object data) {
					pbAudio.setVisibility(View.GONE);
					Toast.makeText( AudioActivity.this, getString( R.string.failedToUpdatePlaylists ), Toast.LENGTH_LONG).show();
				}
			};

			getAllPlaylists(listPlaylistsResultHandler, DB_link.getAccessToken());
			
			deletePlaylistResultHandler = new ResultHandler() {

				// data is the id of the deleted playlist. Only the first match is removed, and the
				// break also ends the for-each right after the removal, before the iterator would
				// see the changed list.
				@Override
				public void onSuccess( Object data ) {

					loadingDialog.dismiss();

					Long playlistId = (Long) data;
					Toast.makeText( AudioActivity.this, getString( R.string.deletedPlaylist ), Toast.LENGTH_LONG ).show();

					for ( PCPlaylist pl : playlists ) {
						if ( pl.playlistId == playlistId ) {
							playlists.remove( pl );
							playlistsAdapter.notifyDataSetChanged();
							ContentActions.Navigation.setUpSubTitle( actionBar, R.string.Playlists, playlists.size(), false );
							break;
						}
					}

				}

				@Override
				public void onFailure( Object data ) {
					loadingDialog.dismiss();
					Toast.makeText( AudioActivity.this, getString( R.string.couldNotDeletePlaylist ), Toast.LENGTH_LONG ).show();
				}
			};

			addFileToPlaylistResultHandler = new ResultHandler() {

				@Override
				public void onSuccess(Object data) {
					// data is the updated playlist; when it is a favorite, its songs not yet
					// favorited locally are favorited. Both outcomes clear the staged ids and
					// album name, so a later add starts empty.
					PCPlaylist playlist = (PCPlaylist) data;
					if (DB_link.isPlaylistFavorite(playlist.playlistId)) {
						for (PCFile f : playlist.songs) {
							PCFile curr = DB_link.getPCFileById(DB_link.getIdForFileId(f.fileId));
							if ( curr != null && !curr.isFavourite ) {
								favouriteFile( curr );
							}
						}
					}
					
					loadingDialog.dismiss();
					Toast.makeText( AudioActivity.this, getString( R.string.addedToPlaylist ), Toast.LENGTH_LONG ).show();
					selectedFilesIds = null;
					selectedAlbumName = null;
				}

				@Override
				public void onFailure(Object data) {
					loadingDialog.dismiss();
					Toast.makeText(AudioActivity.this,
							getString( R.string.failedToAddSongToPlaylist ), Toast.LENGTH_LONG).show();
					selectedFilesIds = null;
					selectedAlbumName = null;
				}
			};
			
			sharePlaylistResultHandler = new ResultHandler() {

				@Override
				public void onSuccess(Object data) {
					// data is the public link string, which is passed to the share intent helper.
					String link = (String) data;
					loadingDialog.dismiss();
					IntentUtils.shareLink( AudioActivity.this, link );
				}

				@Override
				public void onFailure(Object data) {
					loadingDialog.dismiss();
					InfoDialog.makeDialog(AudioActivity.this,
							getString(R.string.error_cant_get_file),
							getString(R.string.ok_label));
				}
			};
			
			lvAudio.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapterView, View clickedView,
						int position, long itemId) {
					// The clicked position indexes playlists directly, so it must line up with the
					// adapter rows.
					PCPlaylist currPl = playlists.get(position);
					openPlaylistDetails(currPl.playlistId);
				}
			});

		}
		else {
			/*
			 * Virtual root folder holding the audio lists
			 */
			currentFolder = new PCFile( getString( R.string.title_audio ), true );
			currentFolder.folderId = -1L;
			
			/*
			 * Query db to get and group data
			 */
			switch ( selectedOrder ) {
			// Order 4 matches no case, so nothing is loaded and the virtual root stays without
			// files.
			case 1:
				new QueryDbAsyncTask().execute( 1 );
				break;
			case 2:
				new QueryDbAsyncTask().execute( 2 );
				break;
			case 3:
				new QueryDbAsyncTask().execute( 3 );
				break;
			}
		
		}
		
	}

	/**
	 * Loads and groups the rows for one order off the main thread. onPreExecute first clears the
	 * list and subtitle and shows the spinner, and onPostExecute binds the result.
	 */
	private class QueryDbAsyncTask extends AsyncTask<Integer, Integer, ArrayList<PCFile>>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			lvAudio.setAdapter( null );
			actionBar.setSubtitle( "" );
			pbAudio.setVisibility( View.VISIBLE );
		}
		
		@Override
		protected ArrayList<PCFile> doInBackground(Integer... order) {
			ArrayList<PCFile> list; 
			
			// Any order outside 1 to 3 is grouped as songs, and the order is passed on to the
			// grouping helper.
			switch ( order[0] ) {
			case 1:
				list = DataUtils.groupFilesAlphabetically( DB_link.getAllSongs(), order[0] );
				break;
			case 2:
				list = DataUtils.groupFilesAlphabetically( DB_link.getAllArtists(), order[0] );
				break;
			case 3:
				list = DataUtils.groupFilesAlphabetically( DB_link.getAllAlbums(), order[0] );
				break;
			default:
				list = DataUtils.groupFilesAlphabetically( DB_link.getAllSongs(), order[0] );
				break;
			}
			
			
			return list;
		}
		
		@Override
		protected void onPostExecute( ArrayList<PCFile> files ) {
			
			// Results are applied only if the user has not switched to playlists while the query
			// ran; the list-state restore below runs in both cases.
			if ( !showPlaylists ) {
				dataset = files;		
				
				initAudioAdapter();
				
				switch ( selectedOrder ) {
				case 1:
					ContentActions.Navigation.setUpSubTitle( actionBar, R.string.Songs, dataset.size(), false );
					break;
				case 2:
					ContentActions.Navigation.setUpSubTitle( actionBar, R.string.artists, dataset.size(), false );
					break;
				case 3:
					ContentActions.Navigation.setUpSubTitle( actionBar, R.string.Albums, dataset.size(), false );
					break;
				}
				/*
				 * Set the files to the local parent file
				 */
				currentFolder.files = dataset;
				
				lvAudio.setAdapter( adapter );
				lvAudio.setTextFilterEnabled( true );
				
				
				lvAudio.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick( AdapterView<?> adapterView, View clickedView, int position, long itemId ) {
						
						// Count 0 with lastCheck set means the first click after a contextual
						// action, and it only clears the flag. Otherwise, with no rows checked, a
						// songs row starts playback and artist or album rows open
						// ListSongsActivity for that name. While rows are checked the click opens
						// nothing.
						if ( lvAudio.getCheckedItemCount() == 0 && lastCheck && selectedOrder != 2 ) {
							SLog.d(TAG, "OnItemClickListener - EXIT_CHECK_MODE");
							lastCheck = false;
						}
						else {
							if ( lvAudio.getCheckedItemCount() <= 0 ) {
								SLog.d(TAG, "OnItemClickListener - ENTER_MODE");
								// Clearing the saved list state keeps a later onPostExecute from
								// restoring the old selection and scroll position.
								state.listState = null;
								state.listChoiceMode = AbsListView.CHOICE_MODE_NONE;
								switch ( selectedOrder ) {
								case 1:
									musicPlayer.setCurrentPlaylist( null, false ); // Don't remove
									startAudioPlayer(dataset.get(position));
									break;
								case 2:
									openSongsList( dataset.get( position ).audioArtist, 2 );
									break;
								case 3:
									openSongsList( dataset.get( position ).audioAlbum, 3 );
									break;
								}
							}
						}
					}
				});
				
				lvAudio.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent, View view,
							int position, long id) {
						boolean handled = true;

						/*
						 * Enter the multiselect mode on a long click on a checkable
						 * item. The user can now select multiple items at a time.
						 */
						// No multiselect in Artists
						if ( view instanceof CheckableRelativeLayout && selectedOrder != 2 ) {
							// The choice mode must be multiple before setItemChecked can record
							// the check, and the new state is the inverse of the row's current
							// one. Artist rows and non-checkable rows return false.
							lvAudio.setChoiceMode( ListView.CHOICE_MODE_MULTIPLE );
							lvAudio.setItemChecked(position, !((Checkable) view).isChecked());
						}
						else {
							handled = false;
						}

						return handled;
					}
				});
				
				// Registers the virtual root with the base class.
				setCurrentFolder( currentFolder, 0, true );
			}
			
			SLog.d(TAG, "onPostExecute - this.state.listState: " + state.listState);
			// listState is non-null only when it was saved and no later click cleared it, as after
			// recreation. In that case the choice mode is reapplied, an action mode is restarted
			// for multiple choice, and the list scrolls back to the saved position.
			if ( state.listState != null ) {
				SLog.d(TAG, "onPostExecute - this.state.listState: " + state.listState);
				lvAudio.setChoiceMode( state.listChoiceMode );
				
				if (lvAudio.getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE 
						&& actionMode == null) {
					actionMode = startActionMode(AudioActivity.this);
				}
				
				lvAudio.onRestoreInstanceState(state.listState);
				lvAudio.setSelectionFromTop(state.listPosition, 0);
			}
			pbAudio.setVisibility( View.GONE );
		}
		
	}
	
	/**
	 * Base-class callbacks this screen takes no action on.
	 */
	@Override
	public void currentFolderSetCallback( PCFile newCurrent, PCFile oldCurrent, boolean goingBack ) {
	}

	@Override
	public void refreshFolderContent() {
	}

	@SuppressWarnings("unused")
	@Override
	public void onDataSetChanged() {
	}

	@SuppressWarnings("unused")
	@Override
	public void endUploadFileSequence(ArrayList<Uri> files, long toFolderId) {
	}

	@SuppressWarnings("unused")
	@Override
	public void onUploadStarted() {
	}

	@Override
	public void favouriteFinished() {
	}

	/**
	 * Only looks views up; initMechanics depends on these fields being set.
	 */
	@Override
	public void initUI() {
		rlPlayer = (RelativeLayout) findViewById( R.id.rlPlayer );
		rlPlaylists = (RelativeLayout) findViewById( R.id.rlPlaylists );
		rlSongs = (RelativeLayout) findViewById( R.id.rlSongs );
		rlArtists = (RelativeLayout) findViewById( R.id.rlArtists );
		rlAlbums = (RelativeLayout) findViewById( R.id.rlAlbums );
		btnPlayer = (Button) findViewById( R.id.btnPlayer );
		btnPlaylists = (Button) findViewById( R.id.btnPlaylists );
		btnSongs = (Button) findViewById( R.id.btnSongs );
		btnArtists = (Button) findViewById( R.id.btnArtists );
		btnAlbums = (Button) findViewById( R.id.btnAlbums );
		tvPlayer = (TextView) findViewById( R.id.tvPlayer );
		tvPlaylists = (TextView) findViewById( R.id.tvPlaylists );
		tvSongs = (TextView) findViewById( R.id.tvSongs );
		tvArtists = (TextView) findViewById( R.id.tvArtists );
		tvAlbums = (TextView) findViewById( R.id.tvAlbums );
		lvAudio = (ListView) findViewById( R.id.lvAudioList );
		pbAudio = (ProgressBar) findViewById( R.id.pbAudio );
		
	}

	/**
	 * Builds the tab listeners and the create-playlist handler. Each tab compares state.generalInt
	 * with its own order. Leaving another mode finishes any action mode and drops the saved list
	 * state, while clicking the tab already saved keeps them, so a restored selection survives.
	 * Each listener then highlights its button, sets the row layout and mode, and calls
	 * initFolders.
	 */
	@Override
	public void initMechanics() {
		
		// The player tab always drops the selection and the saved list state before opening the
		// player.
		onPlayerClickedListener = new View.OnClickListener() {

			@Override
			public void onClick( View v ) {
				if ( actionMode != null ) {
					actionMode.finish();
				}
				state.listState = null;
				state.listChoiceMode = AbsListView.CHOICE_MODE_NONE;
				state.listState = null;
				openMusicPlayer();
			}
		};

		onPlaylistsClickedListener = new View.OnClickListener() {

			@Override
			public void onClick( View v ) {
				
				// The playlists tab leaves selectedOrder and state.generalInt unchanged; only
				// showPlaylists and the row layout change.
				if ( state.generalInt != 4 ) {
					if ( actionMode != null ) {
						actionMode.finish();
					}
					state.listChoiceMode = AbsListView.CHOICE_MODE_NONE;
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
				
			}
		};

		onSongsClickedListener = new View.OnClickListener() {

			@Override
			public void onClick( View v ) {
				
				if ( state.generalInt != 1 ) {
					if ( actionMode != null ) {
						actionMode.finish();
					}
					state.listChoiceMode = AbsListView.CHOICE_MODE_NONE;
					state.listState = null;
				}
				
				btnPlayer.setSelected(false);
				btnPlaylists.setSelected(false);
				btnSongs.setSelected(true);
				btnArtists.setSelected(false);
				btnAlbums.setSelected(false);
				
				selectedOrder = 1; // songs
				state.generalInt = selectedOrder;
				
				listItemLayoutId = R.layout.audio_list_item;

				showPlaylists = false;
				initFolders();
				
			}
		};

		onArtistsClickedListener = new View.OnClickListener() {

			@Override
			public void onClick( View v ) {

				if ( state.generalInt != 2 ) {
					if ( actionMode != null ) {
						actionMode.finish();
					}
					state.listChoiceMode = AbsListView.CHOICE_MODE_NONE;
					state.listState = null;
				}
				btnPlayer.setSelected(false);
				btnPlaylists.setSelected(false);
				btnSongs.setSelected(false);
				btnArtists.setSelected(true);
				btnAlbums.setSelected(false);
				
				selectedOrder = 2; // artists
				state.generalInt = selectedOrder;
				
				listItemLayoutId = R.layout.audio_list_item;

				showPlaylists = false;
				initFolders();
				
			}
		};

		onAlbumsClickedListener = new View.OnClickListener() {

			@Override
			public void onClick( View v ) {

				if ( state.generalInt != 3 ) {
					if ( actionMode != null ) {
						actionMode.finish();
					}
					state.listChoiceMode = AbsListView.CHOICE_MODE_NONE;
					state.listState = null;
				}
				
				btnPlayer.setSelected(false);
				btnPlaylists.setSelected(false);
				btnSongs.setSelected(false);
				btnArtists.setSelected(false);
				btnAlbums.setSelected(true);

				selectedOrder = 3; // albums
				state.generalInt = selectedOrder;
				
				listItemLayoutId = R.layout.audio_list_item_big_thumb;

				showPlaylists = false;
				initFolders();

			}
		};
		
		rlPlayer.setOnClickListener( onPlayerClickedListener );
		rlPlaylists.setOnClickListener( onPlaylistsClickedListener );
		rlSongs.setOnClickListener( onSongsClickedListener );
		rlArtists.setOnClickListener( onArtistsClickedListener );
		rlAlbums.setOnClickListener( onAlbumsClickedListener );
		
		/*
		 * Result handler for creating a playlist on the server
		 */
		createPlaylistResultHandler = new ResultHandler() {

			// data is the created playlist, and no toast is shown when it is null. Either outcome
			// clears the staged ids.
			@Override
			public void onSuccess(Object data) {
				loadingDialog.dismiss();
				PCPlaylist createdPlaylist = (PCPlaylist) data;
				if (createdPlaylist != null) {
					Toast.makeText(AudioActivity.this,
							String.format( getString( R.string.createdPlaylist ), createdPlaylist.name), Toast.LENGTH_LONG).show();
				}
				selectedFilesIds = null;
			}

			@Override
			public void onFailure(Object data) {
				loadingDialog.dismiss();
				PCPlaylist createdPlaylist = (PCPlaylist) data;
				if (createdPlaylist != null) {
					Toast.makeText(AudioActivity.this,
							String.format( getString( R.string.failedToCreatePlaylist ), createdPlaylist.name), Toast.LENGTH_LONG).show();
				}
				selectedFilesIds = null;
			}
		};
	}
	
	/**
	 * Pull the last sequence of songs and open it in the player
	 */
	private void openMusicPlayer() {
		
		// If the player is active, has a playable song and the last-played list is not empty, the
		// player screen opens as it is. Otherwise the last-played list is loaded and started, or a
		// toast is shown when it is empty. getFilesFromSongIds always builds a new list, so the
		// size check below needs no separate null handling. A play exception is only printed, and
		// the player screen still opens.
		ArrayList<PCFile> lastListenedSongs = getFilesFromSongIds(DB_link.getLastPlayedPlaylistSongsIds());
		
		if ( (musicPlayer.isPlaying() || musicPlayer.isPaused() || musicPlayer.isStopped() || musicPlayer.isLoading())
				&& ( lastListenedSongs != null && lastListenedSongs.size() > 0 )
						&& musicPlayer.havePlayableSong() ) {
			
			/*
			 * If either the song is playing, paused, loading, or user clicked
			 * stop, then open player
			 */
			Intent i = new Intent( AudioActivity.this,
					PCloudMusicPlayerActivity.class);
			startActivity(i);
		} 
		else {
			/*
			 * If song is not playing, not paused, not loading and user has not
			 * clicked stop, then start the last played songs
			 */
			if ( lastListenedSongs.size() == 0 ) {
				Toast.makeText( AudioActivity.this, getString( R.string.noplaylistloaded ), Toast.LENGTH_LONG ).show();
			}
			else {
				musicPlayer.setSongList( lastListenedSongs, 0, -1 );
				try {
					musicPlayer.doPlay();
				} catch (PCloudMusicPlayer.PCloudMusicPlayerException e) {
					e.printStackTrace();
				}
				Intent i = new Intent( AudioActivity.this, PCloudMusicPlayerActivity.class );
				startActivity( i );
			}
		}
	}

	/**
	 * Artist and album names both travel under the albumName extra; songsOrder tells
	 * ListSongsActivity which kind it is, 2 for artist and 3 for album.
	 */
	private void openSongsList( String collectionName, int order ) {
		Intent openSongsList = new Intent( AudioActivity.this, ListSongsActivity.class );
		openSongsList.putExtra("songsOrder", order);
		openSongsList.putExtra("albumName", collectionName);
		startActivity( openSongsList );
	}
	
	/**
	 * songsIds is the comma-and-space id list. The result comes back through
	 * createPlaylistResultHandler, which dismisses the progress dialog.
	 */
	private void createPlaylistFromAlbum( String name, String songsIds ) {
		SLog.d(TAG, String.format("createPlaylistFromAlbum(name: %s, songsIds: %s)", name, songsIds));

		loadingDialog = ProgressDialog.show(AudioActivity.this,
				String.format( getString( R.string.action_creating ), name ),
				String.format( getString( R.string.action_creating ), name ), true, true);
		
		CreatePlaylistResponseHandlerTask task = new CreatePlaylistResponseHandlerTask( AudioActivity.this, createPlaylistResultHandler, DB_link.getAccessToken(), name, songsIds, DB_link);
		APIConnector.executeCreatePlaylist(task);
	}
	
	/**
	 * Builds "5, 9" from songs with file ids 5 and 9: each id is appended with ", " and the last
	 * two characters are then cut. A null list from DB_link gives an empty string, and a non-null
	 * list must hold at least one song for the cut to work.
	 */
	private String getSongIdsFromAlbum( String albumName ) {
		SLog.d(TAG, String.format("getSongIdsFromAlbum(albumName: %s)", albumName));
		
		ArrayList<PCFile> songs;
		String ids = "";
		songs = DB_link.getSongsFromAlbum( albumName );
		if ( songs != null ) {
			SLog.d(TAG, String.format("getSongIdsFromAlbum - songs: %s", songs));
			for ( PCFile song : songs ) {
				ids+= song.fileId + ", ";
			}
			SLog.d( "songsids", ids );
			ids = ids.substring( 0, ids.length() - 2 );
			SLog.d( "songsids", ids );
		}
		
		return ids;
	}
	
	/**
	 * Joins ids the same way as getSongIdsFromAlbum, so files with ids 12 and 34 give "12, 34". At
	 * least one file is required for the final cut.
	 */
	private String getFileIds( ArrayList<PCFile> files ) {
		String ids = "";
		
		for ( PCFile song : files ) {
			ids+= song.fileId + ", ";
		}
		SLog.d( "songsids", ids );
		ids = ids.substring( 0, ids.length() - 2 );
		SLog.d( "songsids", ids );
		
		return ids;
	}

	/**
	 * Reached from the confirmation dialog. deletePlaylistResultHandler dismisses the progress
	 * dialog and removes the row.
	 */
	private void deletePlaylist( long playlistId ) {

		loadingDialog = ProgressDialog.show(AudioActivity.this,
				getString(R.string.action_deleting),
				getString(R.string.action_deleting), true, true);

		DeletePlaylistResponseHandlerTask task = new DeletePlaylistResponseHandlerTask(
				AudioActivity.this, deletePlaylistResultHandler,
				DB_link.getAccessToken(), playlistId, DB_link);

		APIConnector.executeDeletePlaylist(task);

	}

	/**
	 * Maps each server song id to its local file, giving one element per entry in playlist order
	 * with no filtering.
	 */
	private ArrayList<PCFile> getSongsFromPlaylist( PCPlaylist playlist ) {
		ArrayList<PCFile> filesInPlaylist = new ArrayList<PCFile>();

		for (PCFile f : playlist.songs) {
			String fileId = DB_link.getIdForFileId(f.fileId);
			PCFile file = DB_link.getPCFileById(fileId);
			filesInPlaylist.add(file);
		}

		return filesInPlaylist;
	}

	/**
	 * Passes DB_link to the task; the success handler then reads the playlists back from DB_link.
	 */
	private void getAllPlaylists( ResultHandler handler, String token ) {

		ListPlaylistsResponseHandlerTask task = new ListPlaylistsResponseHandlerTask(
				AudioActivity.this, handler, token, DB_link);
		APIConnector.executeListPlaylists(task);

	}

	/**
	 * Create new goes on to the name dialog. Add to existing opens ListSongsActivity with order 4
	 * as a playlist picker under request code 1, which onActivityResult answers. Cancelling by
	 * touching outside ends the action mode.
	 */
	private void showChoosePlaylistOptionDialog(){
		SLog.d(TAG, "showChoosePlaylistOptionDialog - selectedOrder: " + selectedOrder);
		
		AlertDialog.Builder builder = new AlertDialog.Builder( AudioActivity.this );
		builder.setMessage(getString(R.string.createOrAddToPlaylist));
		builder.setPositiveButton(getString(R.string.createNew), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				showEnterPlaylistNameDialog();
			}
		});

		builder.setNegativeButton( getString( R.string.addToExisting ), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();

				Intent i = new Intent(AudioActivity.this,
						ListSongsActivity.class);
				i.putExtra("songsOrder", 4);
				i.putExtra("albumName", "Add to playlist");
				startActivityForResult(i, 1);
			}
		});

		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside( true );
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				if (actionMode != null) {
					actionMode.finish();
				}
			}
		});

		/*
		 * Modification to dialog to properly display the message in
		 * the dialog box
		 */
		dialog.show();
		// The message view exists only once the dialog has been shown, so centering has to come
		// after show.
		TextView tv = (TextView) dialog.findViewById( android.R.id.message );
		tv.setGravity( Gravity.CENTER );
	}
	
	/**
	 * The action mode ends after every choice except an empty name, which shows a toast and leaves
	 * the selection in place.
	 */
	private void showEnterPlaylistNameDialog(){
		SLog.d(TAG, "showEnterPlaylistNameDialog - selectedOrder: " + selectedOrder);
		
		final AlertDialog.Builder builder = new AlertDialog.Builder( new ContextThemeWrapper( this, R.style.Theme_AppCompat_Light ) );
		builder.setTitle(getString(R.string.enterPlaylistName));
		
		final EditText et = new EditText(this);
		/*
		 * Set the last album's name as playlist name. If an album is selected
		 */
		if ( selectedAlbumName != null ) {
			et.setText(selectedAlbumName);
			et.setSelection( 0, selectedAlbumName.length() );			
		}
		
		builder.setView(et);
		builder.setPositiveButton(getString(R.string.ok_label), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				if (et.getText().toString().length() == 0) {
					Toast.makeText(AudioActivity.this,
							getString(R.string.emptyPlaylistName), Toast.LENGTH_LONG)
							.show();
				} else {
					// Songs order builds the playlist from the rows still checked. Albums order
					// uses the staged ids while multiple choice is on, and otherwise the songs of
					// selectedAlbumName. Artists order creates nothing.
					switch ( selectedOrder ) {
					case 1:
						SparseBooleanArray arr = lvAudio.getCheckedItemPositions();
						SLog.d(TAG, "showEnterPlaylistNameDialog - AUDIO_ORDER_BY_SONG: " + arr);
						ArrayList<PCFile> files = ContentActions.SelectionHelper.selectedToFiles(arr, adapter);
						createPlaylistFromSelectedFiles(et.getText().toString(), files);
						break;
					case 3:
						SLog.d(TAG, "showEnterPlaylistNameDialog - AUDIO_ORDER_BY_ALBUM - getChoiceMode(): " + lvAudio.getChoiceMode());
						
						if ( lvAudio.getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE ) {
							createPlaylistFromAlbum( et.getText().toString(), selectedFilesIds );
						}
						else {
							if ( selectedAlbumName != null ) {
								createPlaylistFromAlbum( et.getText().toString(), getSongIdsFromAlbum( selectedAlbumName ) );
							}
						}
						break;
					}
					if ( actionMode != null ) {
						actionMode.finish();
					}
				}
			}
		});

		builder.setNegativeButton(getString(R.string.cancel_label), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				if (actionMode != null) {
					actionMode.finish();
				}
			}
		});

		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside( true );
		
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				if (actionMode != null) {
					actionMode.finish();
				}
			}
		});

		/*
		 * Open keyboard
		 */
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
			}
		});

		dialog.show();
	}

	/**
	 * Joins the files' ids with getFileIds and sends the create request;
	 * createPlaylistResultHandler reports the result.
	 */
	private void createPlaylistFromSelectedFiles(String playlistName,
			ArrayList<PCFile> files) {
		SLog.d(TAG,
				String.format("createPlaylistFromSelectedFiles(playlistName: %s, files: %s)", playlistName, files));

		loadingDialog = ProgressDialog.show(AudioActivity.this,
				String.format(getString(R.string.action_creating), playlistName),
				String.format(getString(R.string.action_creating), playlistName), true, true);
		String songsIds = getFileIds(files);
		CreatePlaylistResponseHandlerTask task = new CreatePlaylistResponseHandlerTask( AudioActivity.this,
					createPlaylistResultHandler,
					DB_link.getAccessToken(), playlistName, songsIds, DB_link);

		APIConnector.executeCreatePlaylist(task);

	}

	/**
	 * Request code 1 is the playlist picker, and the picked id arrives in the "result" extra,
	 * defaulting to 0. Staged ids are preferred; without them the songs of selectedAlbumName are
	 * added.
	 */
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
		SLog.d(TAG, String.format("onActivityResult(requestCode: %s, resultCode: %s, data: %s)", requestCode, resultCode, data));
		
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				long playlistId = data.getLongExtra("result", 0);
				
				SLog.d("result", "playlist id " + playlistId);
				
				if ( selectedFilesIds != null ) {
					addSongToPlaylist( playlistId, selectedFilesIds );
				}
				else {
					SLog.d(TAG, "onActivityResult - selectedAlbumName: " + selectedAlbumName);
					addSongToPlaylist( playlistId, getSongIdsFromAlbum( selectedAlbumName ) );
				}
				
				if ( actionMode != null ) {
					actionMode.finish();
				}
			}
		}
	}
	
	/**
	 * fileId may hold a comma-and-space list of several ids, as built by getFileIds or
	 * getSongIdsFromAlbum.
	 */
	private void addSongToPlaylist( long playlistId, String fileId ) {
		SLog.d(TAG,
				String.format("addSongToPlaylist(playlistId: %s, fileId: %s)", playlistId, fileId));

		loadingDialog = ProgressDialog.show(AudioActivity.this,
				getString(R.string.action_adding_files),
				getString(R.string.action_adding_files), true, true);

		AddFileToPlaylistResponseHandlerTask task = new AddFileToPlaylistResponseHandlerTask(
				AudioActivity.this, addFileToPlaylistResultHandler,
				DB_link.getAccessToken(), playlistId, fileId, DB_link);

		/*
		 * Call the method that is responsible for executing the call
		 */
		APIConnector.executeAddFileToPlaylist(task);
	}

	/**
	 * The layout to use travels as an extra along with the playlist id.
	 */
	private void openPlaylistDetails( long playlistId ) {
		SLog.d(TAG, String.format("openPlaylistDetails(playlistId: %s)", playlistId));

		Intent openPlaylistDetails = new Intent( AudioActivity.this, PlaylistDetailsActivity.class );
		openPlaylistDetails.putExtra( "playlistId", playlistId );
		openPlaylistDetails.putExtra( MenuActivity.EXTRA_LAYOUT, R.layout.playlist_details_layout );
		startActivity( openPlaylistDetails );
	}

	/**
	 * Connectivity is checked before the progress dialog is shown. The songs and name are only
	 * logged, and the link request uses just the playlist id.
	 */
	private void sharePlaylist( ArrayList<PCFile> songs, String name, long playlistId ) {

		if ( !MobileinnoNetworking.haveInternet() ) {
			InfoDialog.makeNoInternetDialog(AudioActivity.this);
		}
		else {
			SLog.d(TAG, String.format("sharePlaylist(songs: %s, name: %s, playlistId: %s)", songs, name, playlistId));

			loadingDialog = ProgressDialog.show(AudioActivity.this,
					getString( R.string.action_link_generating ),
					getString( R.string.action_link_generating ), true, true);

			GetCollectionPubLinkResponseHandlerTask task =
					new GetCollectionPubLinkResponseHandlerTask( AudioActivity.this, sharePlaylistResultHandler,
							DB_link.getAccessToken(), playlistId );

			APIConnector.executeGetCollectionPubLink( task );
		}
	}

	@Override
	public void onCopyMultipleResult(int resultCode, Intent data) {
	}

	@Override
	public void onCopyFolderResult(int resultCode, Intent data) {
	}

	@Override
	public void onMoveMultipleResult(int resultCode, Intent data) {
	}

	@Override
	public void onChangingPage() {
	}

	@Override
	public void renameFinished(PCFile oldFile, PCFile newFile) {
	}

	@Override
	public void downloadCompleted( File downloadedFile ) {
	}

	@Override
	public void sendTreePubLinkFinished(String link) {
	}

	/**
	 * Behaviour depends on the number of checked rows after the change. Zero ends the action mode.
	 * One starts the mode if absent and then falls through to the shared branch. Any count of one
	 * or more refreshes the title with the current count and, outside artists order, turns the
	 * song actions on.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onCheckedChanged(View checkableView, boolean isChecked) {

		switch ( lvAudio.getCheckedItemCount() ) {
		case 0:
			/*
			 * If checked item count is 0 then there are no selected objects in the list anymore.
			 * After unchecking the last item the actionMode must be finished
			 */
			lastCheck = false;
			if ( actionMode != null ) {
				actionMode.finish();
			}			
			break;
		case 1:
			if ( actionMode == null ) {
				
				// Starting the mode is posted so it runs after the list has finished the current
				// check change, and the title then shows the count at that moment.
				lvAudio.post( new Runnable() {
					
					@Override
					public void run() {
						actionMode = startActionMode( AudioActivity.this );
						actionMode.setTitle(Integer.toString( lvAudio.getCheckedItemCount() ));
					}
				});
			}
			/* continue */
		default:
			
			lvAudio.post( new Runnable() {
				
				@Override
				public void run() {
					if ( actionMode != null ) {
						actionMode.setTitle(Integer.toString(lvAudio.getCheckedItemCount()));
					}
				}
			});

			if ( selectedOrder != 2 ) {
				setSongsActions( true );
			}
			break;
		}
		
	}

	/**
	 * A row going to the scrap heap is unchecked, so it is reused without a stale check mark.
	 */
	@SuppressWarnings("unused")
	@Override
	public void onMovedToScrapHeap(View view) {
		if ( view instanceof Checkable ) {
			( (Checkable) view ).setChecked( false );
		}
	}
	
	/**
	 * Highlights the music entry in the side menu.
	 */
	@Override
	public void setSideMenuActive() {
		imvAudio.setImageResource(R.drawable.left_menu_top_active_music);
	}
	
	/**
	 * Concatenates the id lists of every selected album and cuts the final separator. Example:
	 * album A with "5, 9" and album B with "12" give "5, 9, 12, ", returned as "5, 9, 12".
	 */
	private String getSongsIdsFromSelectedAlbums( ArrayList<PCFile> files ) {
		String ids = "";
		
		/*
		 * Fetch the albums selected and query the database 
		 */
		SLog.d(TAG, "album multiselect selected albums count "
				+ files.size());
		for ( PCFile f : files ) {
			ids += getSongIdsFromAlbum(f.audioAlbum) + ", ";
		}
		
		return ids.substring( 0, ids.length() - 2 );
	}

	/**
	 * Maps each id to its local file in order, and returns a new list even when ids is empty.
	 */
	private ArrayList<PCFile> getFilesFromSongIds(ArrayList<Long> ids) {
		ArrayList<PCFile> files = new ArrayList<PCFile>();

		for (Long id : ids) {
			final String fileId = DB_link.getIdForFileId(id);
			final PCFile file = DB_link.getPCFileById(fileId);
			files.add(file);
		}
		return files;
	}

	/**
	 * Expands the albums into their songs, album by album, in selection order.
	 */
	private ArrayList<PCFile> getSongsFromAlbums(ArrayList<PCFile> albums) {
		ArrayList<PCFile> songs = new ArrayList<PCFile>();

		for (PCFile album : albums) {
			songs.addAll(DB_link.getSongsFromAlbum(album.audioAlbum));
		}

		return songs;
	}

	/**
	 * Without internet only the no-internet dialog appears; otherwise confirming sends the delete
	 * request.
	 */
	private void askForDeletingPlaylist(final PCPlaylist playlist) {

		if (!MobileinnoNetworking.haveInternet()) {
			InfoDialog.makeNoInternetDialog(AudioActivity.this);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(AudioActivity.this);
			builder.setMessage( String.format( getString(R.string.doYouWantToDeletePlaylist), playlist.name ) );

			builder.setPositiveButton(getString(R.string.label_delete),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							deletePlaylist(playlist.playlistId);
						}
					});

			builder.setNegativeButton(getString(R.string.cancel_label),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							dialog.dismiss();
						}
					});

			Dialog deleteDialog = builder.create();
			deleteDialog.show();
			TextView tv = (TextView) deleteDialog
					.findViewById(android.R.id.message);
			tv.setGravity(Gravity.CENTER);
		}
	}

	/**
	 * Compiles the insert statement supplied by DB_link on its writable database and runs it for
	 * the playlist id.
	 */
	private void markPlaylistAsFavorite( long playlistId ) {
		
		SQLiteDatabase db = DB_link.getInstanceWritableDB();
		
		SQLiteStatement addFav = db.compileStatement( DB_link.addFavPlaylistQuery() );
		
		DB_link.addFavPlaylist( addFav, playlistId );
		
	}
	
	/**
	 * The adapter is an anonymous subclass whose row actions call back into this activity; it is
	 * built from the current playlists and listItemLayoutId.
	 */
	private void initPlaylistsAdapter() {
		
		playlistsAdapter = new PCPlaylistsAdapter( this, listItemLayoutId, playlists, imageLoader, APIConnector, false ) {
		
			@Override
			public void deletePlaylist( PCPlaylist playlist ) {
				askForDeletingPlaylist( playlist );
			}
		
			@Override
			public void onCacheLoaded( HashMap<Long, String> links  ) {
			}
		
			@Override
			public void playPlaylist( PCPlaylist playlist ) {
				
				// songsCount, not the songs list, decides whether there is anything to play.
				if ( playlist.songsCount == 0 ) {
					Toast.makeText( AudioActivity.this, getString( R.string.cannotPlayEmptyPlaylist ), Toast.LENGTH_LONG ).show();
				}
				else {
					musicPlayer.setCurrentPlaylist( playlist, false );
					musicPlayer.setSongList( getSongsFromPlaylist( playlist ), 0, -1 );
					try {
						musicPlayer.doPlay();
					} catch (PCloudMusicPlayer.PCloudMusicPlayerException e) {
						e.printStackTrace();
					}
					Intent i = new Intent(AudioActivity.this, PCloudMusicPlayerActivity.class);
					startActivity( i );
				}
			}
		
			@Override
			public void sharePlaylist( PCPlaylist playlist ) {
				AudioActivity.this.sharePlaylist( getSongsFromPlaylist( playlist ), playlist.name, playlist.playlistId);
			}
			
			// When options open on the last visible row, that row is selected so the list scrolls
			// it into view together with its options.
			@Override
			public void onOptionsShown( int position ) {
		
				if ( lvAudio != null && position == lvAudio.getLastVisiblePosition() ) {
		
					lvAudio.setSelection( position );
				}
			}
		
			// Favorites the songs first, then records the playlist itself as a favorite.
			@Override
			public void favoritePlaylist( PCPlaylist playlist ) {
				AudioActivity.this.favouriteMultiple( playlist.songs );
				/*
				 * Set the playlist as favorite
				 */
				markPlaylistAsFavorite( playlist.playlistId );
			}
			
			// position indexes the activity's playlists, so it must match the adapter row.
			@Override
			public void unfavoritePlaylist( long playlistId, int position ) {
		
				DB_link.unfavoritePlaylist( playlistId );
		
				PCPlaylist playlist = AudioActivity.this.playlists.get( position );
				AudioActivity.this.unfavouriteGroup(playlist.songs);
				playlist.isFavorite = false;
			}
		};
	}

	/**
	 * Reloads the playlists on every resume in playlists mode, which is also where the screen's
	 * first load happens.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if ( showPlaylists ) {
			initFolders();		
		}
	}
		
		/**
		 * Built from dataset and selectedOrder at bind time, with the activity passed as the last
		 * argument. playAlbum clears the player's current playlist before playing the album's
		 * songs.
		 */
		private void initAudioAdapter() {

			adapter = new PCAudioListAdapter( this, listItemLayoutId, dataset, selectedOrder, imageLoader, APIConnector, true, this ) {

				@Override
				public void onCacheLoaded( HashMap<Long, String> links ) {
					AudioActivity.this.getCurrentFolder().linksCache = links;
				}

				@Override
				public void playAlbum( ArrayList<PCFile> album ) {
					musicPlayer.setCurrentPlaylist( null, false );
					musicPlayer.setSongList( album, 0, -1 );
					try {
						musicPlayer.doPlay();
					} catch (PCloudMusicPlayer.PCloudMusicPlayerException e) {
						e.printStackTrace();
					}
					Intent i = new Intent(AudioActivity.this, PCloudMusicPlayerActivity.class);
					startActivity( i );
				}
				
				@Override
				public void onSongsSelected(ArrayList<PCFile> selectedSongs) {
				}

				@Override
				public void onAllSongsDelected() {
				}
				
				@Override
				public void onSongDeselected(int positionInAdapter, Holder h) {
				}
			};
		}
}
