/*
 * Hosts a FolderPickerControllerFragment in content_frame, configured from the intent's presenter
 * type and optional toolbar title. The fragment reports back through ActivityResultListener, and
 * the activity then finishes with the folder name and id under RESULT_OK, or with RESULT_CANCELED.
 * Back presses go to the fragment first.
 */
package com.jallevo.folderpicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jallevo.BaseActivity;
import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.appnavigation.FragmentContainer;
import com.jallevo.navigation.NavigationControllerFragment;

public class FolderPickerActivity extends BaseActivity
    implements NavigationControllerFragment.ActivityResultListener, FragmentContainer {

  public static final String EXTRA_TOOLBAR_TITLE_KEY = "FolderPickerActivity|toolbarTitle";

  public static String RESULT_FOLDER_NAME = "folder_name";
  public static String RESULT_FOLDER_ID = "folder_ID";

  public static Intent createStartIntent(Context context, int presenterType, String toolbarTitle) {
    Intent intent = new Intent(context, FolderPickerActivity.class);
    intent.putExtra(FolderPickerControllerFragment.KEY_PRESENTER_TYPE, presenterType);

     // The title extra is only written when it has text, so the fragment receives null for both a
     // null and an empty title.
     if (toolbarTitle != null && !toolbarTitle.isEmpty()) {
       intent.putExtra(EXTRA_TOOLBAR_TITLE_KEY, toolbarTitle);
     }

    return intent;
  }

  public static Intent createStartIntent(Context context, int presenterType) {
    return createStartIntent(context, presenterType, null);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
    setContentView(R.layout.folder_picker_layout);
    setupToolbar();
    // A recreated activity keeps the fragment the FragmentManager restored, so the fragment is
    // only created on first start.
    if (savedInstanceState == null) {
      // If the caller passed no presenter type, -1 is used, and the fragment treats it as a
      // non-crypto type.
      int presenterType = getIntent().getIntExtra(FolderPickerControllerFragment.KEY_PRESENTER_TYPE, -1);
      String toolbarTitle = getIntent().getExtras() != null ? getIntent().getExtras()
          .getString(EXTRA_TOOLBAR_TITLE_KEY) : null;
      getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,
          FolderPickerControllerFragment.newInstance(presenterType, false, toolbarTitle)).commit();
    }
  }

  private void setupToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getCurrentFragment();
    if (fragment instanceof FolderPickerControllerFragment) {
      // The controller fragment gets the back press first. The activity's default back, which
      // finishes it at the root, runs only when the fragment reports it did not handle the press.
      boolean handled = ((FolderPickerControllerFragment) fragment).onBackPressed();
      if (!handled) {
        super.onBackPressed();
      }
    }else {
      super.onBackPressed();
    }
  }

  @Override
  public void onResult(String folderName, long folderID) {
    Intent intent = new Intent();
    intent.putExtra(RESULT_FOLDER_NAME, folderName);
    // The id is stored as a long extra, so whoever reads the result must use getLongExtra under
    // RESULT_FOLDER_ID.
    intent.putExtra(RESULT_FOLDER_ID, folderID);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onCancel() {
    setResult(RESULT_CANCELED);
    finish();
  }



  @Override
  public Fragment getCurrentFragment() {
    return getSupportFragmentManager().findFragmentById(R.id.content_frame);
  }
}
