/*
 * Folder picker over the local file system. It shows one FolderListFragment per level and returns
 * the chosen absolute path under the PATH extra with RESULT_OK. mPath holds the current folder: it
 * is set when a folder is opened, reread from the top back-stack entry name when the stack
 * changes, and saved and restored across recreation. While the activity is resumed, a
 * media-removed broadcast cancels the picker.
 */
package com.jallevo.folderpicker;

import android.annotation.SuppressLint;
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

public class DirectoryChooserActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener, FolderListFragment.FolderListFragmentListener {

  public static final String PATH = "path";
  /**
   * This is the absolute path of the parent of Environment.getRootDirectory(). It is both the
   * folder of the first fragment and the path used once the back stack is empty.
   */
  public static final String ROOT = Environment.getRootDirectory().getParentFile().getAbsolutePath();

  private FragmentManager mFragmentManager;

  private String mPath;

  /**
   * When storage is removed while the picker is open, the user gets a toast and the activity
   * finishes with RESULT_CANCELED.
   */
  private BroadcastReceiver mStorageListener = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Toast.makeText(context, R.string.storage_removed, Toast.LENGTH_LONG).show();
      actionCanceled();
    }
  };

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
    setContentView(R.layout.chooser);
    setupContentFragment(savedInstanceState);
  }

  protected void setupContentFragment(Bundle savedInstanceState) {
    mFragmentManager = getSupportFragmentManager();
    mFragmentManager.addOnBackStackChangedListener(this);
    // Only the first creation adds a fragment. On recreation the FragmentManager restores the
    // fragments and back stack itself, so only mPath needs to come back from the bundle.
    if (savedInstanceState == null) {
      mPath = ROOT;
      addFragment();
    }else {
      mPath = savedInstanceState.getString(PATH);
    }
  }

  @Override
  protected void onPause() {
    // The receiver is registered in onResume and unregistered here, so removal events are only
    // handled while the activity is in the foreground.
    unregisterStorageListener();
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    registerStorageListener();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(PATH, mPath);
  }

  @Override
  @SuppressLint("NewApi")
  public void onBackStackChanged() {
    int stackCount = mFragmentManager.getBackStackEntryCount();
    if (stackCount > 0) {
      // Entry names are the absolute paths given to addToBackStack in replaceFragment, so the top
      // entry names the folder now shown.
      mPath = mFragmentManager.getBackStackEntryAt(stackCount - 1).getName();
    } else {
      mPath = ROOT;
    }
    setTitle(mPath);
    invalidateOptionsMenu();
  }

  /**
   * The ROOT fragment is added without a back-stack entry, and external storage is opened on top
   * of it right away. The picker therefore starts in external storage with a stack count of 1, and
   * one back press returns to the ROOT listing.
   */
  private void addFragment() {
    FolderListFragment fragment = FolderListFragment.newInstance(ROOT);
    mFragmentManager.beginTransaction().add(R.id.explorer_fragment, fragment).commit();
    onFolderSelected(Environment.getExternalStorageDirectory());
  }

  private void replaceFragment(File name) {
    mPath = name.getAbsolutePath();
    FolderListFragment fragment = FolderListFragment.newInstance(mPath);
    // The entry is named with mPath so that onBackStackChanged can recover the current folder from
    // it.
    mFragmentManager.beginTransaction().replace(R.id.explorer_fragment, fragment)
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .addToBackStack(mPath)
        .commit();
  }

  @Override
  public void actionCanceled() {
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  public void finishAction() {
    Intent data = new Intent();
    data.putExtra(PATH, mPath);
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  public void onFolderSelected(@NonNull File folder) {
    replaceFragment(folder);
  }

  private void registerStorageListener() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_MEDIA_REMOVED);
    filter.addDataScheme("file");
    BroadcastReceiverUtils.register(this, mStorageListener, filter);
  }

  private void unregisterStorageListener() {
    BroadcastReceiverUtils.unregister(this, mStorageListener);
  }

  @Override
  public void onBackPressed() {
    // Back first pops one folder level. Only when nothing is left to pop does the default handling
    // finish the activity.
    if (!handleBackPressed()) {
      super.onBackPressed();
    }
  }

  public boolean handleBackPressed() {
    return mFragmentManager.popBackStackImmediate();
  }

}
