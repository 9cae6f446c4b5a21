/*
 * Shows a swipeable pager of files and lets the user act on the file at the pager's current
 * position: rename, copy, move, delete, favourite, save to disk, share the file or share a link.
 * The files come from a list passed in the intent, or else from DB_link as a category, a folder or
 * the top favourites. galleryFiles is the shared state that every action reads through
 * pager.getCurrentItem(). Server work goes through APIConnector tasks with a ResultHandler, and
 * removals rebuild a new SlidingPagerAdapter from the list so pager and list stay aligned. Folder
 * pickers and the directory chooser report back through onActivityResult under request codes 7493,
 * 176 and 208, and listeners are paired across onStart/onStop and onResume/onPause.
 */
package com.jallevo;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.DownloadFileResponseHandlerTask;
import com.jallevo.abstraction.networking.DownloadFinishedListener;
import com.jallevo.abstraction.networking.tasks.copyfile.CopyFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deletefile.DeleteFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getfile.GetLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFilePubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.movefile.MoveFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.renamefile.RenameFileResponseHandlerTask;
import com.jallevo.abstraction.views.activies.BaseActivity;
import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.adapters.SlidingPagerAdapter;
import com.jallevo.constants.PCConstants;
import com.jallevo.holders.PCDiffEntry;
import com.jallevo.holders.PCFile;
import com.jallevo.holders.PCUser;
import com.jallevo.listeners.MenuRelevantChangesListener;
import com.jallevo.messaging.diff.DiffFileOperationsEvent;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.IntentUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.OSUtils;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.TaskProgressHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import com.jallevo.folderpicker.DirectoryChooserActivity;

/**
 * Full-screen gallery screen; the extras below are the keys that getStartIntent writes and
 * initMechanics reads.
 */
public class GalleryActivity extends BaseActivity {

	public static final String EXTRA_CURRENT_FILEID="longfileid";
	/**
	 * Holds a category id when EXTRA_CURRENT_CATEGORY is true, otherwise a folder id; -1 is the
	 * default when it is missing.
	 */
	public final static String EXTRA_CURRENT_DETERMINER="determiner";//how to determine whether it is folder gallery or category gallery;
	public final static String EXTRA_CURRENT_CATEGORY="category";//whether category
	public final static String EXTRA_CURRENT_FAVOURITE="favourite";//whether favourites
	/**
	 * When this extra is present, its list is used as is and no database query is made.
	 */
	public final static String EXTRA_FILES="files";//files if we are having ready arraylist
	public final static String EXTRA_LINKS_TAKEN="links";//links if we have some instant
	public final static String EXTRA_CURRENT_LIKE="like";
	
	protected ViewPager pager;
	/**
	 * Rebuilt from galleryFiles after every removal, because it is built from an array copy of the
	 * list and does not follow later changes to the list.
	 */
	protected SlidingPagerAdapter galleryAdapter;
	//combined array of all files, which user can navigate through
	ArrayList<PCFile> galleryFiles;
	protected MenuRelevantChangesListener menuChListener=null;
	/**
	 * Screen density, used to turn the tap tolerance from dp into pixels.
	 */
	protected float density;
	
	private ActionBar actionBar;
	
	protected ViewPager.OnPageChangeListener pageChagedListener;	
	protected View.OnTouchListener pagerTouchedListener;;
		
	/**
	 * Set when the save directory chooser is launched and cleared on its result, so a 7493 result
	 * only starts a download after saveFile asked for one.
	 */
	protected boolean savingFile=false;
	/**
	 * True while the action bar and system bars are hidden by a tap on the pager.
	 */
	protected boolean framesHidden=false;
	
	/**
	 * True when the gallery was opened from favourites; then unfavouriting removes the file from
	 * view and the no-internet warning is skipped.
	 */
	public boolean favourites;
	
	private Drawable actionBarBackgroundDrawable;
	
    /**
     * Created once in startDiffListeners and reused on each onStart.
     */
    protected DiffFileOperationsEvent.Listener diffchangesReceiver;

	private AlertDialog dialogRenameFile;
	/**
	 * Replaced by each downloadFile call; the favourite listener and the download handlers all
	 * refer to the latest one.
	 */
	private ProgressDialog downloadProgress;
	private EditText etFileNewName;
	/**
	 * Map from file id to an already known URL, handed to every adapter that is built; it may be
	 * null when the intent carried none.
	 */
	private HashMap<Long, String> links;

	GetLinkResponseHandlerTask getLinkTask = null;
	DownloadFileResponseHandlerTask getFileTask = null;
	
	/**
	 * When a file becomes a favourite while the download dialog is showing, the dialog is closed
	 * and its progress reset to 0.
	 */
	private FavouritesManager.FavouriteChangedListener favouriteChangedListener=new FavouritesManager.FavouriteChangedListener() {
		
		@Override
		public void onEventMainThread(com.jallevo.favourites.FavouriteChangedEvent event) {
			if(event.getState()==com.jallevo.favourites.FavouriteChangedEvent.State.FAVOURITE){
				if(DialogUtils.isShowing(downloadProgress)){
					downloadProgress.dismiss();
					downloadProgress.setProgress(0);
				}
			}
		}
	};
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.gallery_layout);
		
		// initUI must come first because initMechanics sets the adapter and listeners on pager.
		initUI();
		initDialogs();
		initMechanics();
		
        // actionBar and its drawable are assigned after initMechanics; the touch listener only
        // reads them when a tap arrives, which is after onCreate has finished.
        actionBar = ContentActions.Navigation.setupActionBar(this);       
        actionBarBackgroundDrawable=getResources().getDrawable(R.drawable.ab_translucent);

        // Below API 17 the drawable gets a callback that re-applies it to the action bar each time
        // it is invalidated, so the alpha changes made in the tap handler are shown.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1){

            Drawable.Callback actionBarDrawableCallback = new Drawable.Callback() {
                @Override
                public void unscheduleDrawable(Drawable who, Runnable what) {
                }

                @Override
                public void scheduleDrawable(Drawable who, Runnable what, long when) {
                }

                @Override
                public void invalidateDrawable(Drawable who) {
                    actionBar.setBackgroundDrawable(who);
                }
            };
            actionBarBackgroundDrawable.setCallback(actionBarDrawableCallback);

        }

	}
	
	@Override
	public void onStart(){
		super.onStart();
		
		// Diff and menu listeners live only while the activity is visible; onStop removes both.
		startDiffListeners();
		
		startListeners();
	}
	
	@Override
	public void onStop(){
		super.onStop();
		
		stopDiffListeners();
		
		stopListeners();
	}
	
    @Override
    public void onResume(){
    	super.onResume();
    	// Subscribed in onResume and removed in onPause so the favourites manager holds no
    	// reference to a paused activity.
    	MyApplication.getInstance().getFavouritesManager().subscribe(favouriteChangedListener);
    }
    
	 @Override
	 protected void onPause() {
		 //prevent leak
		 MyApplication.getInstance().getFavouritesManager().unsubscribe(favouriteChangedListener);
		 super.onPause();
	 }	

	 @Override
     public boolean onCreateOptionsMenu(Menu menu) {
        
         MenuInflater inflater = getMenuInflater();
         // Both menu resources are inflated into the same menu, so file actions and image actions
         // appear together.
         inflater.inflate(R.menu.gallery_file_actions, menu);
         inflater.inflate(R.menu.gallery_image_actions, menu);
        
         return true;
     }
     
	 @Override
     public boolean onPrepareOptionsMenu(Menu menu) {
         
		 boolean retVal;
		 
		// With no files, or before pager and action bar exist, returning false keeps the menu from
		// showing.
		if (galleryFiles != null && galleryFiles.size() >= 1 && actionBar != null && pager != null) {
			MenuItem favMenu = menu.findItem(R.id.favorites);
			// The favourite icon and title follow the file now on screen; onPageSelected
			// invalidates the menu so this runs again after each swipe.
			if (galleryFiles.get(pager.getCurrentItem()).isFavourite) {
				favMenu.setIcon(R.drawable.ic_action_favorite_active).setTitle(R.string.toggle_unfav);
			} else {
				favMenu.setIcon(R.drawable.ic_action_favorite).setTitle(R.string.toggle_fav);
			}

			retVal = true;
			// The action bar title is the current file's name, refreshed whenever the menu is
			// prepared.
			actionBar.setTitle(galleryFiles.get(pager.getCurrentItem()).name);
		} else {
			retVal = false;
		}

		return retVal;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean actionCompleted;
		// The position is read once, and the chosen action runs on the file at that position.
		int position = pager.getCurrentItem();
		PCFile file = null;
		if (galleryFiles != null && galleryFiles.size() > 0) {
			file = galleryFiles.get(position);
		}
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			actionCompleted = true;
			break;
		case R.id.mi_rename:
			renamePic(file);
			actionCompleted = true;
			break;
		case R.id.mi_copy:
			// Copy and move only open a folder picker here; the file operation itself starts in
			// onActivityResult.
			goPickCopy();
			actionCompleted = true;
			break;
		case R.id.mi_move:
			goPickMove();
			actionCompleted = true;
			break;
		case R.id.mi_delete:
			confirmDeleteFile(position, file.fileId);
			actionCompleted = true;
			break;
		case R.id.mi_file_info:
			displayFileInfo(file);
			actionCompleted = true;
			break;
		case R.id.favorites:
			toggleFav(galleryFiles.get(pager.getCurrentItem()));
			// Invalidating makes onPrepareOptionsMenu swap the favourite icon to the new state.
			invalidateOptionsMenu();
			actionCompleted = true;
			break;
		case R.id.action_send_file:
			shareFile();
			actionCompleted = true;
			break;
		case R.id.action_share_link:
			shareLink();
			actionCompleted = true;
			break;
		case R.id.save:
			saveFile();
			actionCompleted = true;
			break;
		default:
			actionCompleted = false;
			break;
		}
		return actionCompleted;

	}
    private void startListeners(){

        // Listens for the "menuChange" broadcast; the receiver object is created on the first
        // start and registered again on each later start.
        IntentFilter chagesFilter=new IntentFilter("menuChange");
        if(menuChListener==null){
            menuChListener=new MenuRelevantChangesListener() {

				@Override
				public void handleFileDiffChanges(long quotaChange) {
				}
            	
				@Override
				public void handleUserinfoChange() {
					//only language
					PCUser us=DB_link.getCachedUser();
					if(us!=null){
						MyApplication app=(MyApplication) getApplication();
						if(app.setLocale(us.lang)){
							Intent goHome=new Intent(GalleryActivity.this,HomeFolderActivity.class);											goHome.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.home_folder);
							goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(goHome);
							finish();
						}
							
					}
				}
			};
        }
        registerReceiver(menuChListener, chagesFilter);
    }
    
    
    private void stopListeners(){
        // Unregisters only the receiver that startListeners created.
        if(menuChListener!=null){
            unregisterReceiver(menuChListener);
        }
    }

	@Override
	public void initUI() {
		pager = (ViewPager) findViewById(R.id.vp_gallery);
	}

	/**
	 * Builds the rename dialog once; renamePic refills its text field and shows it again each
	 * time.
	 */
	public void initDialogs() {
		AlertDialog.Builder getFileNewName = new AlertDialog.Builder(this);
		getFileNewName.setTitle(R.string.rename_label);

		etFileNewName = new EditText(this);
		getFileNewName.setView(etFileNewName);

		getFileNewName.setPositiveButton(R.string.rename_label, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				final String value = etFileNewName.getText().toString();
				// we got value
				final PCFile fileForRename = galleryFiles.get(pager.getCurrentItem());
				// If the new name already exists in the file's parent folder, the user chooses
				// skip, overwrite or add a number before any rename starts.
				if (containsChild(value, fileForRename.parentfolder_id)) {
					// warn file exists
					AlertDialog.Builder changeName = new AlertDialog.Builder(GalleryActivity.this);

					changeName.setTitle(R.string.title_warning);
					changeName.setMessage(getString(R.string.file_found_msg, value));

					changeName.setNegativeButton(R.string.label_skip, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();
						}
					});
					changeName.setPositiveButton(R.string.label_overwrite, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							doRenameFile(value);
							dialog.dismiss();
						}
					});

					changeName.setNeutralButton(R.string.label_add_number, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// The number goes before the extension, for example "photo.jpg" gives
							// the format "photo (%d).jpg"; a name with no dot such as "notes"
							// gives "notes (%d)".
							int lastDot = value.lastIndexOf(".");
							String format;
							if (lastDot == -1) {
								format = value + " (%d)";
							} else {
								format = value.substring(0, lastDot) + " (%d)" + value.substring(lastDot);
							}
							// Counting starts at 1 and goes up until the database has no child
							// with that name, so if "photo (1).jpg" exists the result is "photo
							// (2).jpg".
							int i = 1;
							String newName = String.format(format, i);
							while (containsChild(newName, fileForRename.parentfolder_id)) {
								newName = String.format(format, ++i);
							}

							doRenameFile(newName);
							dialog.dismiss();
						}
					});

					Dialog dialogConfirm = changeName.create();
					DialogUtils.showDialog(GalleryActivity.this, dialogConfirm);
				} else {
					doRenameFile(value);
				}

				// The name dialog closes in both branches; the conflict dialog, when needed, is a
				// separate dialog that stays open.
				dialog.dismiss();

			}
		});
		getFileNewName.setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		dialogRenameFile = getFileNewName.create();

		dialogRenameFile.setCanceledOnTouchOutside(true);
		dialogRenameFile.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface arg0) {
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// Forces the keyboard open so the preselected name can be typed over at once.
				mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
				mgr.showSoftInput(etFileNewName, InputMethodManager.SHOW_FORCED);
			}
		});
		dialogRenameFile.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				// Hides the keyboard again and sets the window to keep it hidden after the dialog
				// closes.
				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.hideSoftInputFromWindow(etFileNewName.getWindowToken(), 1);
			}
		});

	}

	/**
	 * @param name
	 * @param to_folder
	 * @return whether a child with this name exists in the parent folder
	 */
	private boolean containsChild(String name, long to_folder) {
		// DB_link returns -1 when no child with that name exists in the folder, so any other value
		// means the name is taken.
		return DB_link.getChildFileIdInParent(to_folder, name) != -1;
	}

	public void doRenameFile(String value) {
		// Indeterminate and not cancellable; it is dismissed only by the result handler.
		final ProgressDialog dlg = ProgressDialog.show(this, getString(R.string.action_renaming, ""), getString(R.string.action_renaming, ""), true);
		String token = DB_link.getAccessToken();
		// The file id is taken from the adapter at the current position, which matches
		// galleryFiles as long as the adapter was rebuilt after the last change.
		long file_id = galleryAdapter.getFileIdForPosition(pager.getCurrentItem());

		ResultHandler handler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				PCFile renamedFile = (PCFile) data;
				// Only the adapter's label for the page is changed here.
				galleryAdapter.updateItem(pager.getCurrentItem(), renamedFile.name);
				// A deletedfileid other than -1 means the server removed an existing file during
				// the rename, as in the overwrite case, so its local record is deleted as well.
				if (renamedFile.deletedfileid != -1) {
					DB_link.DeleteFileFolder(DB_link.getIdForFileId(renamedFile.deletedfileid));
				}
				dlg.dismiss();
			}

			@Override
			public void onFailure(Object data) {
				dlg.dismiss();
			}
		};
		RenameFileResponseHandlerTask task = new RenameFileResponseHandlerTask(handler, token, file_id, value);
		APIConnector.executeRenameFile(task);

	}

	@Override
	public void initMechanics() {
		long ctimemillis=System.currentTimeMillis();
		// Links the caller already fetched; the log line records how long the extra took to read.
		links=(HashMap<Long, String>) getIntent().getSerializableExtra(EXTRA_LINKS_TAKEN);
		SLog.d("linksend", System.currentTimeMillis()-ctimemillis);
		favourites=getIntent().getBooleanExtra(EXTRA_CURRENT_FAVOURITE,false);
		boolean isCategory=getIntent().getBooleanExtra(EXTRA_CURRENT_CATEGORY,false);
		getIntent().getStringExtra(EXTRA_CURRENT_LIKE);
		ArrayList<PCFile> files=(ArrayList<PCFile>) getIntent().getSerializableExtra(EXTRA_FILES);
		//chech if we passed and arraylist of files
		if(files!=null){
			galleryFiles=files;
		}else{
            if(isCategory){
				long category=getIntent().getLongExtra(EXTRA_CURRENT_DETERMINER, -1);
				SLog.d("category",category);
				// A category of -1 loads all files with thumbnails using arrangement 2; otherwise
				// the arrangement saved for this user and category is used, also 2 by default.
				if(category==-1){
					galleryFiles=DB_link.getAllFilesWithThumbs(2);
				}else{
					PCUser cachedUser=DB_link.getCachedUser();
					// The settings key joins user id and category, for example user 42 and
					// category 3 give "42_3_arr".
					String categoryKey=cachedUser.userid+"_"+category+"_arr";
					int arr = getSettings().getInt(categoryKey,2);
					galleryFiles=DB_link.getCategoryFilesWithThumbs((int)category,arr);
				}


            }else{
				long folderid=getIntent().getLongExtra(EXTRA_CURRENT_DETERMINER, -1);
				PCFile folder = PCFile.fromModel(DB_link.getFolderById(folderid));
				// Without the folder no list is built, so the method returns before the pager gets
				// an adapter.
				if (folder == null){
					SLog.e("Folder missing: ", "Could not retrieve folder from DB");
					return;
				}
				int arrangement = folder.arrangement;
				// In favourites mode, a folder that is not itself a favourite is replaced by the
				// user's top favourite files, sorted by the saved "_fav_arr" arrangement.
				if (!folder.isFavourite && favourites) {
	
					PCUser cachedUser=DB_link.getCachedUser();
					String categoryKey=cachedUser.userid+"_fav_arr";
					int arr = getSettings().getInt(categoryKey,2);
					galleryFiles=DB_link.getAllTopFavoiriteFiles(arr);
				} else {
					galleryFiles =DB_link.getChildrenWithThumbs(folderid, arrangement);
					
				}
				
				for(PCFile f:galleryFiles){
					SLog.d("file", f.name);
				}
				
				// A folder id of -1 ends here in UnsupportedOperationException.
				if (folderid == -1) {
					// folder -1 navigation is not supported
					throw new UnsupportedOperationException("Now supporting only favourites gallery");
				}
            }
		}
        //current file id we are showing
		long fileid = getIntent().getLongExtra(EXTRA_CURRENT_FILEID, -1);

		// if for some error(this shouldn't happen recenter to 0)
		int id = 0;
		// Finds the index of the requested file id; if it is not in the list the gallery opens at
		// index 0. For example, with files 10, 11, 12 and id 12 the pager starts at 2.
		int filesIdsLen = galleryFiles.size();
		for (int i = 0; i < filesIdsLen; i++) {
			PCFile f=galleryFiles.get(i);
			if (f.fileId==fileid) {
				id = i;
				break;
			}
		}
		
		// The adapter gets an array copy of the list, along with the image loader, the API
		// connector and the known links.
		galleryAdapter = new SlidingPagerAdapter(this, galleryFiles.toArray(new PCFile[]{}),imageLoader, APIConnector,links);
		
		
		pageChagedListener = new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				// Invalidating the menu makes onPrepareOptionsMenu update the title and favourite
				// icon for the new page.
				GalleryActivity.this.invalidateOptionsMenu();
				
				System.gc();
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		};
		
		density=getResources().getDisplayMetrics().density;
		
		pagerTouchedListener=new View.OnTouchListener(){

			private float pointX,pointY;
			//density 
			private int tolerance=(int) (10*GalleryActivity.this.density);
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Down stores the start point, and up counts as a tap only if it lands strictly
				// within the tolerance on both axes from that point.
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
			
			        pointX=event.getX();
			        pointY=event.getY();
			        break;
				case MotionEvent.ACTION_UP:
					
					boolean inCircleX=pointX+tolerance>event.getX()&&
									  pointX-tolerance<event.getX();
					boolean inCircleY=pointY+tolerance>event.getY()&&
					  				  pointY-tolerance<event.getY();
				
				    if(inCircleX&&inCircleY){
				    	onClick();
				    }
				    break;
				}
				// Returning false lets the pager still handle the event, so swipes keep working
				// while taps are watched.
				return false;
			}
			@SuppressLint("NewApi")
			public void onClick() {
				Window window=getWindow();
				if(framesHidden==false){
					// hide the action bar and system bars

					framesHidden=true;
					// Alpha 0 makes the action bar background transparent while the frames are
					// hidden.
					actionBarBackgroundDrawable.setAlpha(0);
					actionBar.setBackgroundDrawable(actionBarBackgroundDrawable);
					// On Ice Cream Sandwich and later the bars are hidden through system UI flags
					// on the pager; older versions use window fullscreen flags and hide the action
					// bar.
					if(OSUtils.hasIceCreamSandwich()){
					    pager.setSystemUiVisibility(
					    		  View.SYSTEM_UI_FLAG_LAYOUT_STABLE |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					    		  		|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
					    		  		| View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
					    		  		| View.SYSTEM_UI_FLAG_IMMERSIVE
					    		  );
					    
					}else{
						window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
						actionBar.hide();
					}
					
				}else{
					// show the action bar and system bars again
					framesHidden=false;
					if(OSUtils.hasIceCreamSandwich()){
						// The LAYOUT flags are kept when showing the bars again so the content
						// keeps its full-screen layout and does not jump.
						pager.setSystemUiVisibility(
					    		  View.SYSTEM_UI_FLAG_LAYOUT_STABLE 
					    		  		|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					    		  		|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					    		  );
					}else{
						 window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
						 window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						 actionBar.show();
					}
					
					// The full alpha of 255 restores the opaque action bar background.
					actionBarBackgroundDrawable.setAlpha(255);
					actionBar.setBackgroundDrawable(actionBarBackgroundDrawable);
				}
				
			}
			
		};
		

		// A missing connection only shows a warning, and not in favourites mode.
		if(!MobileinnoNetworking.haveInternet() && !favourites){
			InfoDialog.makeDialog(this, getString(R.string.info_no_inet), getString(R.string.ok_label),true);
		}
		
		// The listener and adapter go on first, so setCurrentItem(id) can move to the starting
		// file.
		pager.setOnPageChangeListener(pageChagedListener);
		pager.setAdapter(galleryAdapter);
		pager.setCurrentItem(id);

		// Sets the title and favourite icon for the first page.
		invalidateOptionsMenu();
		pager.setOnTouchListener(pagerTouchedListener);
		
	}


	public void renamePic(PCFile oldFile) {

		// Renaming needs the server-side check, so without a connection only an error dialog is
		// shown.
		if (MobileinnoNetworking.haveInternet()) {
			// if no internet connection we cant check so we will prevent the
			// feature
			etFileNewName.setText(oldFile.name);
			// Only the part before the extension is selected, for example "cat.png" selects "cat",
			// so typing keeps the extension; a name with no dot is fully selected.
			int lastDot = oldFile.name.lastIndexOf(".");
			if (lastDot == -1) {
				etFileNewName.selectAll();
			} else {
				etFileNewName.setSelection(0, lastDot);
			}
			DialogUtils.showDialog(this, dialogRenameFile);
		} else {

			InfoDialog.makeDialog(this, getString(R.string.error_no_inet), getString(R.string.ok_label),true);
		}

	}
	/**
	 * saves the current file
	 * To the external disk
	 */
	public void saveFile(){
		// Opens a directory chooser for the current file; the download starts from
		// onActivityResult when a folder comes back under code 7493.
		if (MobileinnoNetworking.haveInternet()) {
			savingFile = true;
			PCFile fileForSave = galleryFiles.get(pager.getCurrentItem());
			final Intent directoryChooserIntent = new Intent(GalleryActivity.this, DirectoryChooserActivity.class);
			directoryChooserIntent.putExtra("fileForSave",fileForSave);
			startActivityForResult(directoryChooserIntent, 7493);
		} else {
			InfoDialog.makeDialog(this, getString(R.string.error_no_inet), getString(R.string.ok_label),true);
		}
	}
	/**
	 * 
	 * @param downloadPath
	 * @param listener - optional listener to process the result
	 */
	public void downloadFile(final String downloadPath,final DownloadFinishedListener listener){
		// A new progress dialog is made for each download, and getFileTask is reset so a cancel
		// cannot interrupt an earlier task.
		downloadProgress=new ProgressDialog(this);
		getFileTask=null;
		// A one-element array gives the anonymous handlers a flag they can change, since captured
		// locals must be final.
		final boolean[] cancelled={false};
		downloadProgress.setIndeterminate(false);
		downloadProgress.setMax(100);

		downloadProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		int position = pager.getCurrentItem();
		// The name and file id are captured now, so later swipes do not change which file is
		// downloaded.
		final String name=galleryFiles.get(position).name;
		final long fileId = galleryAdapter.getFileIdForPosition(position);
		
		//cover the case when we save he picture page before it appears
		downloadProgress.setTitle(getString(R.string.action_dl, " "));
		final ResultHandler fileDownloadHandler = new ResultHandler() {
			@Override
			public void onSuccess(Object data) {
				File downloadedFile=(File)data;
				if(downloadProgress!=null && downloadProgress.isShowing()){
					downloadProgress.dismiss();
					downloadProgress.setProgress(0);
				}
				if(listener!=null){
					listener.onFinish(downloadedFile);
				}
				
				//make it appear
				String[] paths={downloadedFile.getAbsolutePath()};
				// Scanning the new file lets media apps list it.
				MediaScannerConnection.scanFile(GalleryActivity.this, paths, null, null);
				
			}

			@Override
			public void onFailure(Object data) {
				downloadProgress.dismiss();
				downloadProgress.setProgress(0);
				InfoDialog.makeDialog(GalleryActivity.this, getString(R.string.failedGenearal), getString(R.string.ok_label));
			}

		};
		final TaskProgressHandler progressHandler=new TaskProgressHandler() {
			
			@Override
			public void onProgressMainThread(int progress, long bytesReceived) {
				downloadProgress.setProgress(progress);
			}
			
			@Override
			public void onFinishMainThread(String absolutePath) {} 
			
			@Override
			public void onFailedMainThread() {}
		};
		
		downloadProgress.setProgress(0);
		downloadProgress.setMessage(getString(R.string.action_dl,name));
		downloadProgress.setCancelable(false);
		// Cancel sets the flag before the link arrives, or interrupts the running download after
		// it has started.
		downloadProgress.setButton(DialogInterface.BUTTON_NEGATIVE,  getString(R.string.cancel_label), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				cancelled[0]=true;
				if(getFileTask!=null){
					getFileTask.interrupt();
				}
				arg0.dismiss();
			}
		});
		
		DialogUtils.showDialog(GalleryActivity.this, downloadProgress);
		
	     ResultHandler getLinkHandler = new ResultHandler() {

				@Override
				public void onSuccess(Object data) {
					String link = (String) data;
					// If the user cancelled while the link was loading, the download never starts.
					if(cancelled[0]){
						return;
					}
					
					// now when we have the link
					// let it fetch the file

					getFileTask = new DownloadFileResponseHandlerTask(fileDownloadHandler, link, downloadPath, name, progressHandler, -1, false, fileId);
					
					APIConnector.executeDownloadFile(getFileTask);
				}

				@Override
				public void onFailure(Object data) {
					downloadProgress.dismiss();
					downloadProgress.setProgress(0);
					Toast.makeText(GalleryActivity.this, R.string.failedGenearal, Toast.LENGTH_SHORT).show();
				}
			};
			// The first step asks the server for a download link for the file id.
			getLinkTask = new GetLinkResponseHandlerTask(getLinkHandler, DB_link.getAccessToken(), fileId);

			APIConnector.executeGetLink(getLinkTask);
			
			
	}
	/**
	 * done if we make also some file operation
	 */
	  @Override
	    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);

	        if(requestCode == 7493) {
	            // a directory was chosen for saving the current file

	            if(resultCode == RESULT_OK && savingFile){
	            	savingFile=false;
	            	String path = data.getStringExtra(DirectoryChooserActivity.PATH);
	            	downloadFile(path, null);
	            }else {
	            	savingFile=false;
		            }
	        }
	    // 176 is the copy picker and 208 the move picker, both started from the current file's
	    // folder.
	    if(requestCode==176){
	    	onCopyMultipleResult(resultCode, data);
	    }
	    if(requestCode==208){
	    	onMoveMultipleResult(resultCode, data);
	    }
	  }
	  


	public void toggleFav(final PCFile favItem) {
		// update the view
		if (favItem.isFavourite) {
			unfavouriteFile(favItem);
			favItem.isFavourite = false;
			// In the favourites gallery an unfavourited file is taken out of view.
			if (favourites) {
				int position = pager.getCurrentItem();

				// The pager is first moved off the page being removed: back from the last page,
				// forward from a middle page.
				if (position == galleryFiles.size() - 1) {
					pager.setCurrentItem(position - 1 );
				} else if(position==0) {
					pager.setCurrentItem(position);
				} else {
					pager.setCurrentItem(position + 1);
				}
				//delete file from list
				galleryFiles.remove(position);
				// With no files left the gallery closes.
				if (galleryFiles.size() == 0) {
					// if no elements left close activity
					GalleryActivity.this.finish();
				} else {
					// A new adapter is needed because the old one holds an array copy of the list.
					galleryAdapter = new SlidingPagerAdapter(this, galleryFiles.toArray(new PCFile[]{}), imageLoader, APIConnector,links);
					pager.setAdapter(galleryAdapter);
					// After removal the same index shows the following file; for example, with 4
					// files and position 1, the list shrinks to 3 and index 1 now holds what was
					// index 2.
					if (position == galleryFiles.size() - 1) {
						pager.setCurrentItem(position -1 );
					} else{
						pager.setCurrentItem(position);
					}
						pager.invalidate();
				}
			}
			
		} else {
			favouriteFile(favItem);
			favItem.isFavourite = true;
		}
	}

	public void favouriteFile(PCFile item) {
		// Favourites are changed through the application's FavouritesManager using the file's
		// model form.
		MyApplication.getInstance().getFavouritesManager().favouriteFile(item.toModel(), false);

	}

	public void unfavouriteFile(PCFile item) {
		MyApplication.getInstance().getFavouritesManager().unfavouriteFile(item.toModel());
	}

	/**
	 * share link
	 */
	public void shareLink() {
		// The public link comes from a separate task and is handed to IntentUtils to share; the
		// local getLinkTask here is separate from the field that downloadFile uses.
		if (!MobileinnoNetworking.haveInternet()) {
			InfoDialog.makeDialog(this, getString(R.string.error_no_inet), getString(R.string.ok_label),true);
		}else{

			int position = pager.getCurrentItem();
			final long fileId = galleryAdapter.getFileIdForPosition(position);
			ResultHandler getLinkHandler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				String link = (String) data;
	
				IntentUtils.shareLink(GalleryActivity.this, link);
			}
	
			@Override
			public void onFailure(Object data) {
				Toast.makeText(GalleryActivity.this, getString(R.string.failedGenearal), Toast.LENGTH_SHORT).show();
				}
    		};
    		GetFilePubLinkResponseHandlerTask getLinkTask = new GetFilePubLinkResponseHandlerTask(getLinkHandler, DB_link.getAccessToken(), fileId);

    		APIConnector.executeGetFilePubLink(getLinkTask);
		}
	}
	/**
	 * sends file through an app related to media which user sets in the system
	 */
	public void shareFile(){
		if (!MobileinnoNetworking.haveInternet()) {
			InfoDialog.makeDialog(this, getString(R.string.error_no_inet), getString(R.string.ok_label),true);
		}else{
			int position = pager.getCurrentItem();
			final  PCFile file = galleryFiles.get(position);
			DownloadFinishedListener listener=new DownloadFinishedListener() {
				
				@Override
				public void onFinish(File downloadedFile) {
					IntentUtils.shareFile(GalleryActivity.this, Uri.fromFile(downloadedFile),file.contentType);
				}
			};
			
			downloadFile(PCConstants.PCFilesTempPath, listener);
			
		}
	}
	
    public void goPickMove(){
        // The picker opens at the folder of the current file; the chosen folder comes back under
        // request code 208.
        long folderId=galleryFiles.get(pager.getCurrentItem()).folderId;
        Intent pickFolder= FolderPickerActivity.getLaunchIntent(this,folderId);
        startActivityForResult(pickFolder,208);
    }

	public void goPickCopy(){
		long folderId=galleryFiles.get(pager.getCurrentItem()).folderId;
        Intent pickFolder= FolderPickerActivity.getLaunchIntent(this,folderId);
        // The same picker, under request code 176, leads to copyFileConfirm.
        startActivityForResult(pickFolder,176);
    }
	
	public void onMoveMultipleResult(int resultCode,Intent data){
        if(resultCode==Activity.RESULT_OK){
            if(data!=null){
                // A missing folder extra falls back to 0.
                long folderId=data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
                moveFile(pager.getCurrentItem(), folderId);
            }
        }
    }
	
	public void onCopyMultipleResult(int resultCode,Intent data){
        if(resultCode==Activity.RESULT_OK){
            if(data!=null){
                long folderId=data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
                copyFileConfirm(pager.getCurrentItem(),folderId);
            }
        }
    }
	
    /**
     * The name check uses the current page, while the move itself uses the position passed in;
     * both come from the current item when called from the picker result.
     */
    public void moveFile(final int position,final long destination){
		final PCFile fileForRename = galleryFiles.get(pager.getCurrentItem());
		final String value= fileForRename.name;
		
		
		// Unlike copy, a name clash here offers only skip or overwrite.
		if (containsChild(value, destination)) {
			// warn file exists
			AlertDialog.Builder changeName=new AlertDialog.Builder(this);
    		
			changeName.setTitle(R.string.title_warning);
			changeName.setMessage(getString(R.string.file_found_msg, value));
	          
			changeName.setNegativeButton(R.string.label_skip, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
		            dialog.dismiss();
				}
			});
			changeName.setPositiveButton(R.string.label_overwrite, new DialogInterface.OnClickListener() {
			      public void onClick(DialogInterface dialog, int whichButton) {
			    	  doMoveFile(position, destination);
			          dialog.dismiss();
			    	  }
				});
			Dialog dialogConfirm=changeName.create();
			dialogConfirm.setCanceledOnTouchOutside(true);
			DialogUtils.showDialog(this, dialogConfirm);
		
		}else{
			doMoveFile( position, destination);
		}
    	
    }
    
    public void doMoveFile(final int position,final long destination){
		
    	// The file object itself is sent to the move task.
    	final  PCFile file = galleryFiles.get(position);
    	final ProgressDialog dlg=ProgressDialog.show(this, getString(R.string.action_moving), getString(R.string.action_moving), true);

    	ResultHandler handler = new ResultHandler() {
    			
    			@Override
    			public void onSuccess(Object data) {
    				//delete the file from memory files list
    				if(position==galleryFiles.size()-1){
    					pager.setCurrentItem(position-1);
    				}else{
    					pager.setCurrentItem(position+1);
    				}
    				galleryFiles.remove(position);
    				//update gallery data
    				galleryAdapter = new SlidingPagerAdapter(GalleryActivity.this, galleryFiles.toArray(new PCFile[]{}),imageLoader,APIConnector,links); 
    		        pager.setAdapter(galleryAdapter);
    		        if(position==galleryFiles.size()-1){
    					pager.setCurrentItem(position-1);
    				}else{
    					pager.setCurrentItem(position);
    				}
        			pager.invalidate();
    				dlg.dismiss();
    				// When the last file has moved away the gallery closes.
    				if(galleryFiles.size()==0){
    					finish();
    				}
    			}
    			
    			@Override
    			public void onFailure(Object data) {
    				Toast.makeText(GalleryActivity.this, R.string.error_cant_move_unk,Toast.LENGTH_SHORT).show();
    				dlg.dismiss();
    			}
    	};
    	
    	MoveFileResponseHandlerTask task=new MoveFileResponseHandlerTask(handler, DB_link.getAccessToken(), file, destination);
    	APIConnector.executeMoveFile(task);
    }
	
    /**
     * Same name-clash handling as rename, but checked against the destination folder; the copy
     * keeps the original name unless a numbered name is chosen.
     */
    public void copyFileConfirm(final int position,final long destination){
		final PCFile fileForRename = galleryFiles.get(pager.getCurrentItem());
		final String value=fileForRename.name;
		
		
		if (containsChild(value, destination)) {
			// warn file exists
			AlertDialog.Builder changeName=new AlertDialog.Builder(this);
    		
			changeName.setTitle(R.string.title_warning);
			changeName.setMessage(getString(R.string.file_found_msg, value));
	          
			changeName.setNegativeButton(R.string.label_skip, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
		            dialog.dismiss();
				}
			});
			changeName.setPositiveButton(R.string.label_overwrite, new DialogInterface.OnClickListener() {
			      public void onClick(DialogInterface dialog, int whichButton) {
			    	  doCopyFile(value,position, destination);
			          dialog.dismiss();
			    	  }
				});
			
			changeName.setNeutralButton(R.string.label_add_number, new DialogInterface.OnClickListener() {
			      public void onClick(DialogInterface dialog, int whichButton) {
			    	//update the name field
			  		int lastDot=value.lastIndexOf(".");
			  		String format;
					if (lastDot == -1) {
						format=value+" (%d)";
					}else {
						 format=value.substring(0,lastDot)+" (%d)"+value.substring(lastDot);
					}
					int i=1;
					String newName=String.format(format,i);
					// Numbering goes up until the destination has no child with that name, for
					// example "a.jpg" becomes "a (1).jpg", then "a (2).jpg" if needed.
					while(containsChild(newName, destination)){
						newName=String.format(format,++i);
						}
			    	  doCopyFile(newName,position, destination);
			          dialog.dismiss();
			    	  }
				});

			Dialog dialogConfirm=changeName.create();
			dialogConfirm.setCanceledOnTouchOutside(true);
			DialogUtils.showDialog(this, dialogConfirm);
		
		}else{
			doCopyFile(value,position, destination);
		}
    	
    }
    
    public void doCopyFile(String name,final int position,final long destination){
		
    	final  PCFile file = galleryFiles.get(position);
    	final ProgressDialog dlg=ProgressDialog.show(this, getString(R.string.action_copying), getString(R.string.action_copying), true);

    	ResultHandler handler = new ResultHandler() {
    			
    			@Override
    			public void onSuccess(Object data) {
    				// The copied file stays in its source folder, so the gallery list is not
    				// changed.
    				dlg.dismiss();
    			}
    			
    			@Override
    			public void onFailure(Object data) {
    				Toast.makeText(GalleryActivity.this, R.string.error_cant_copy_unk,Toast.LENGTH_SHORT).show();
    				dlg.dismiss();
    			}
    	};
    	
    	CopyFileResponseHandlerTask task=new CopyFileResponseHandlerTask(handler, DB_link.getAccessToken(), file.fileId, destination,name);
    	APIConnector.executeCopyFile(task);
    }
    
    public void confirmDeleteFile(final int position,final long fileId){
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setMessage(R.string.confirm_delete_file_msg);
		builder.setTitle(R.string.confirm_delete_title);
		builder.setPositiveButton(R.string.label_delete, new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The position and file id are fixed when the dialog is built and passed on to the
			// delete.
			doDeleteFile(position,fileId);
			
		}
		});
		builder.setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		Dialog dlg=builder.create();
		dlg.setCanceledOnTouchOutside(true);
		DialogUtils.showDialog(this, dlg);
    }
    
    public void doDeleteFile(final int position,final long fileId){
    	// The dialog closes in the handler on both success and failure.
    	final ProgressDialog dlg=ProgressDialog.show(this, getString(R.string.action_deleting), getString(R.string.action_deleting), true);
    	
    	ResultHandler handler = new ResultHandler() {
    			
    			@Override
    			public void onSuccess(Object data) {
    				//delete the file from memory files list
    				if(position==galleryFiles.size()-1){
    					pager.setCurrentItem(position-1);
    				}else if(position==0){
    					pager.setCurrentItem(position);
    				}else{
    					pager.setCurrentItem(position+1);
    				}
    				galleryFiles.remove(position);
    				
    				//update gallery data
    				if(galleryFiles.size()==0){
    					//nothing left
    					dlg.dismiss();
    					finish();
    				}else{
    					galleryAdapter = new SlidingPagerAdapter(GalleryActivity.this, galleryFiles.toArray(new PCFile[]{}),imageLoader,APIConnector,links); 
        		        pager.setAdapter(galleryAdapter);
        		        if(position==galleryFiles.size()-1){
        					pager.setCurrentItem(position-1);
        				}else{
        					pager.setCurrentItem(position);
        				}
            			// The menu is refreshed so the title and favourite icon match the file now
            			// shown.
            			invalidateOptionsMenu();
        				pager.invalidate();
        				dlg.dismiss();
    				}
    				
    				
    			}
    			
    			@Override
    			public void onFailure(Object data) {
    				Toast.makeText(GalleryActivity.this, R.string.error_cant_delete_unk,Toast.LENGTH_SHORT).show();
    				dlg.dismiss();
    			}
    	};
    	// Unlike the other tasks, the delete task also receives this activity.
    	DeleteFileResponseHandlerTask task=new DeleteFileResponseHandlerTask(GalleryActivity.this,handler, DB_link.getAccessToken(), fileId);
    	APIConnector.executeDeleteFile(task);
    }

    public void startDiffListeners(){
    	if(diffchangesReceiver==null){
    		// Reacts to file changes from elsewhere in the program: "deletefile" takes the file
    		// out of the gallery and "modifyfile" updates its name in the list.
    		diffchangesReceiver=new DiffFileOperationsEvent.Listener() {
				
				@Override
				public void onEventMainThread(DiffFileOperationsEvent event) {

	            	// A gallery that never loaded its list ignores all events.
	            	if(galleryFiles == null){
	            		return;
	            	}
					
					int position;
					//check for delete
					ArrayList<PCDiffEntry> fileOperations = event.getEntries();
					for(PCDiffEntry entry:fileOperations){
						if(entry.event.equals("deletefile")){
							//check if relevant
							long fileId=entry.target.fileId;
							position=-1;
							//loop if exists we found the position
							for(int i=0;i<galleryFiles.size();i++){
								PCFile fl=galleryFiles.get(i);
								if(fl.fileId==fileId){
									//found the file
									position=i;
								}
							}
							if(position>=0){
								//if found
								if(position==galleryFiles.size()-1){
			    					pager.setCurrentItem(position-1);
			    				}else{
			    					pager.setCurrentItem(position+1);
			    				}
			    				
								// The user is told the file was deleted, using its name from the
								// diff entry.
								Toast.makeText(GalleryActivity.this, getString(R.string.msg_deleted_owner, entry.target.name), Toast.LENGTH_SHORT).show();
								
			    				galleryFiles.remove(position);
			    				
			    				//this is to prevent exception from wrong index
			    				if(galleryFiles.size()==0){
			    					finish();
			    					return;
			    				}

		        				//update gallery data
			    				
			    				galleryAdapter = new SlidingPagerAdapter(GalleryActivity.this,
			    				galleryFiles.toArray(new PCFile[]{}), imageLoader, APIConnector,
			                   				links);
			            		        // The pager gets a new adapter over the shortened list,
			            		        // then settles on the same index or the one before it.
			            		        pager.setAdapter(galleryAdapter);
			            		        if(position==galleryFiles.size()-1){
			            					pager.setCurrentItem(position-1);
			            				}else{
			            					pager.setCurrentItem(position);
			            				}
			            			pager.invalidate();
			    				
		
			    				
							}
							
						}
						else if(entry.event.equals("modifyfile")){
							//check if relevant
							long fileId=entry.target.fileId;
							// For a modified file only the name in galleryFiles changes; the
							// adapter is not rebuilt here.
							position=-1;
							//loop if exists we found the position
							for(int i=0;i<galleryFiles.size();i++){
								PCFile fl=galleryFiles.get(i);
								if(fl.fileId==fileId){
									//found the file
									position=i;
									//this will not affect the currently open file
		        					fl.name=entry.target.name;
     								}
							}
							if(pager.getCurrentItem()==position){
							}
						}
						
					}
					
					
				}

				
			};
		}
		// eventDriver delivers DiffFileOperationsEvent to this listener until stopDiffListeners
		// unregisters it.
		eventDriver.register(diffchangesReceiver);
    }

    public void stopDiffListeners(){
    	if(diffchangesReceiver!=null){
    		eventDriver.unregister(diffchangesReceiver);
    	}
    }

    /**
	 * Creates an Intent which will open this gallery, with given file as a current.
	 * @param context
	 * @param fileId of the file which will be currently opened
	 * @param determiner category or folder id indicating which category or folder should be opened
	 * @param isFromCategory whether we are gallerying a filecategory (photos video)
	 * @param favourite whether the gallery is from the favourites or not
	 * @param links if some urls are already retrieved the can be send here
	 */
	public static Intent getStartIntent(Context context,long fileId,long determiner,boolean isFromCategory,boolean favourite,HashMap<Long, String> links){
		// No EXTRA_FILES is set here, so a gallery opened through this intent always builds its
		// list from the database.
		Intent goToGallery=new Intent(context, GalleryActivity.class);
		goToGallery.putExtra(EXTRA_CURRENT_FILEID, fileId);
		goToGallery.putExtra(EXTRA_CURRENT_DETERMINER, determiner);
		goToGallery.putExtra(EXTRA_CURRENT_CATEGORY, isFromCategory);
		goToGallery.putExtra(EXTRA_CURRENT_FAVOURITE, favourite);
		// links may be null; initMechanics passes it on to the adapter as it is.
		goToGallery.putExtra(EXTRA_LINKS_TAKEN, links);
		return goToGallery;
	}
	
}
