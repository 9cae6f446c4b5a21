/*
 * Lets the user browse folders and pick files, then returns the chosen File list as the activity
 * result. Each visited folder is a FileListFragment that is replaced into the container and pushed
 * on the back stack under its absolute path. onBackStackChanged then restores the path and title
 * from the top entry. The fragment reports navigation, cancel and completion through
 * FileListFragmentListener. A receiver registered only between onResume and onPause ends the pick
 * with no files when storage is removed.
 */
package com.jallevo.filepicker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.BaseActivity;
import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.utils.BroadcastReceiverUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileChooserActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener,
		FileListFragment.FileListFragmentListener {
	public static final String PATH = "path";
	public static final String URIS = "uris";
	public static final String ECHO = "echo";
	/**
	 * The parent of the system root directory. The bottom fragment lists it, and the path falls
	 * back to it once the back stack is empty.
	 */
	public static final String ROOT = Environment.getRootDirectory().getParentFile().getAbsolutePath();
	
	private String mPath;
	/**
	 * Read from the launching intent, or -1 when absent, and copied unchanged into a successful
	 * result.
	 */
	private long echo;
	
	private final BroadcastReceiver mStorageListener = new BroadcastReceiver() {
		@Override
		public void onReceive (Context context, Intent intent){
			Toast.makeText (context, R.string.storage_removed, Toast.LENGTH_LONG).show ();
			// An empty list makes finishAction report RESULT_CANCELED.
			finishAction (Collections.<File>emptyList ());
		}
	};
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
		setContentView(R.layout.chooser);
		setupContentFragment (savedInstanceState);
		echo = getIntent().getLongExtra(ECHO, -1);
	}
	
	protected void setupContentFragment (Bundle savedInstanceState) {
		getSupportFragmentManager ().addOnBackStackChangedListener (this);
		
		// On a fresh start the root fragment is added. After recreation the fragment manager
		// restores the fragments and back stack itself, so only the path is read back.
		if (savedInstanceState == null) {
			mPath = ROOT;
			addFragment ();
		}else{
			mPath = savedInstanceState.getString (PATH);
		}
	}
	@Override
	protected void onPause () {
		unregisterStorageListener ();
		super.onPause ();
	}
	
	@Override
	protected void onResume () {
		super.onResume ();
		registerStorageListener ();
	}
	
	@Override
	protected void onSaveInstanceState (Bundle outState) {
		super.onSaveInstanceState (outState);
		outState.putString (PATH, mPath);
	}
	
	@Override
	public void onBackStackChanged () {
		int stackSize = getSupportFragmentManager ().getBackStackEntryCount ();
		
		if (stackSize > 0) {
			mPath = getSupportFragmentManager ().getBackStackEntryAt (stackSize - 1).getName ();
		}else{
			mPath = ROOT;
		}
		
		setTitle (mPath);
		invalidateOptionsMenu ();
	}
	
	/**
	 * Adds the root listing with no back stack entry, then immediately opens external storage on
	 * top of it. The first back press therefore returns to the root listing instead of leaving the
	 * activity.
	 */
	private void addFragment(){
		FileListFragment fragment = FileListFragment.newInstance (ROOT);
		
		getSupportFragmentManager ().beginTransaction ()
				.add (R.id.explorer_fragment, fragment)
				.commit ();
		
		final File file = Environment.getExternalStorageDirectory();
		onFolderSelected(file);
	}
	
	private void replaceFragment(File folder){
		mPath = folder.getAbsolutePath();
		
		FileListFragment fragment = FileListFragment.newInstance (mPath);
		
		getSupportFragmentManager ().beginTransaction ()
				.replace (R.id.explorer_fragment, fragment)
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.addToBackStack (mPath)
				.commit ();
	}
	
	@Override
	public void onFolderSelected (@NonNull File folder) {
		replaceFragment(folder);
	}
	
	@Override
	public void actionCanceled () {
		setResult (RESULT_CANCELED);
		finish ();
	}
	
	@Override
	public void finishAction (List<File> chosen) {
		// Prevents a second result, for example when storage removal and the OK action both end
		// the pick.
		if ( ! isFinishing ()) {
			if (chosen.isEmpty ()) {
				setResult (RESULT_CANCELED);
			}else{
				Intent data = new Intent();
				data.putExtra (URIS, new ArrayList<File>(chosen));
                data.putExtra(ECHO, echo);
				setResult (RESULT_OK, data);
			}
			
			finish ();
		}
	}
	
	private void registerStorageListener () {
		IntentFilter filter = new IntentFilter ();
		filter.addAction (Intent.ACTION_MEDIA_REMOVED);
		filter.addDataScheme ("file");
		
		BroadcastReceiverUtils.register (this, mStorageListener, filter);
	}
	
	private void unregisterStorageListener () {
		BroadcastReceiverUtils.unregister (this, mStorageListener);
	}
	
	@Override
	public void onBackPressed () {
		if ( ! handleBackPressed ()) {
			super.onBackPressed ();
		}
	}
	
	private boolean handleBackPressed () {
		// Returns false once the back stack is empty, which lets the default back handling finish
		// the activity.
		return getSupportFragmentManager ().popBackStackImmediate ();
	}
}
