/*
 * Receives share intents and turns them into uploads into a folder the user picks. onCreate
 * injects dependencies, puts a FolderPickerControllerFragment in the content frame and rejects
 * intents that carry neither a stream nor a text MIME type. When the picker reports a folder
 * through onResult, shared text goes through a naming dialog and is written to a temp file. Shared
 * streams are extracted as URIs directly. In both cases the URIs are passed to the picker's
 * UploadController. The chosen folder id is saved across recreation, and the activity finishes on
 * cancel, on error or when the upload action completes.
 */
package com.jallevo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jallevo.account.AccountEntry;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.appnavigation.FragmentContainer;
import com.jallevo.content.cache.TempUploadFileDirectory;
import com.jallevo.database.DBHelper;
import com.jallevo.ui.menuactions.uploads.UploadActionDialogFragment;
import com.jallevo.folderpicker.FolderPickerControllerFragment;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.TrackingUtils;
import com.jallevo.widget.ChooseNameFragmentDialog;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity that handles file uploads through Intents.
 */
public class HandleIntentActivity extends BaseActivity
        implements NavigationControllerFragment.ActivityResultListener, FragmentContainer, UploadActionDialogFragment.Listener {

    /**
     * Sentinel for "no folder chosen yet"; onResult replaces it with the picker's id.
     */
    private static final long INVALID_FOLDER_ID = -1L;

    private static final String KEY_TARGET_UPLOAD_FOLDER_ID = "UploadFolderId";
    private static final String TAG_PICKER_FRAGMENT = "PickerFragment";

    /**
     * Kept so onDoneClick can read the typed name and folder back, and so showChooseNameDialog can
     * tell whether a dialog is already open.
     */
    private ChooseNameFragmentDialog chooseNameFragmentDialog;

    @Inject
    DBHelper dbHelper;
    @Inject
    @TempUploadFileDirectory
    File tempUploadDirectory;
    private long targetFolderId;

    /**
     * On done, writes the shared text into a temp file whose name is made unique in the target
     * folder and uploads it as a file URI. On cancel, the whole share is abandoned.
     */
    private final ChooseNameFragmentDialog.ChooseNameListener chooseNameListener = new ChooseNameFragmentDialog.ChooseNameListener() {
        @Override
        public void onDoneClick() {
            String newName = chooseNameFragmentDialog.getNewName();
            long folderId = chooseNameFragmentDialog.getFolderId();
            try {
                // The text is read from the launching intent at click time, not stored earlier.
                File file =  generateTextFile(folderId, newName, getIntent().getStringExtra(Intent.EXTRA_TEXT));
                startUriUpload(Collections.singletonList(Uri.fromFile(file)));
            } catch (IOException e) {
                // A write failure shows a generic error but leaves the activity open, so the user
                // can try again.
                BaseApplication.toast(R.string.error_unknown);
            }
        }

        @Override
        public void onCancelClick() {
            finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        // Must run first, because generateTextFile relies on dbHelper and tempUploadDirectory.
        new ComponentDelegate<>(this, MainUserSessionComponent.class).component()
                         .inject(this);

        setContentView(R.layout.folder_picker_layout);
        TrackingUtils.sendScreen("HandleIntentActivity", savedInstanceState);

        setupToolbar();

        // The picker is added only on first creation. After recreation the fragment manager
        // restores it, so the folder id comes from the saved bundle instead.
        if (getSupportFragmentManager().findFragmentByTag(TAG_PICKER_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.content_frame, FolderPickerControllerFragment.newInstance(100), TAG_PICKER_FRAGMENT)
                                       .commit();
            targetFolderId = INVALID_FOLDER_ID;
        } else {
            targetFolderId = savedInstanceState.getLong(KEY_TARGET_UPLOAD_FOLDER_ID, INVALID_FOLDER_ID);
        }

        // Runs after setup, so an invalid intent still finishes immediately.
        checkIntentValid();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_TARGET_UPLOAD_FOLDER_ID, targetFolderId);
    }

    @Override
    public void onBackPressed() {
        // Back first moves up inside the picker's own navigation. goBack returning false means
        // there is nowhere left to go, so the default behaviour closes the activity.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof FolderPickerControllerFragment) {
            if (!((FolderPickerControllerFragment) currentFragment).goBack()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResult(String requestTag, long id) {
        Intent intent = getIntent();
        targetFolderId = id;
        if (intent.hasExtra(Intent.EXTRA_TEXT)) {
            showChooseNameDialog(id);
        } else {
            List<Uri> uris = extractUploadUris(intent);
            if (uris == null) {
                finish();
            } else {
               startUriUpload(uris);
            }
        }
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }


    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void handleUploadError(Throwable error) {
        error.printStackTrace();
        Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_SHORT)
             .show();
        finish();
    }

    /**
     * An intent passes if it has EXTRA_STREAM or a MIME type starting with "text/". For example,
     * "text/plain" with no stream passes, while "image/png" with no stream shows an error and
     * finishes.
     */
    private void checkIntentValid() {
        Intent intent = getIntent();
        String type = intent.getType();
        if (!intent.hasExtra(Intent.EXTRA_STREAM) && (type == null || !type
                                                            .startsWith("text/"))) {
            Toast.makeText(this, R.string.error_not_file_chosen, Toast.LENGTH_SHORT)
                 .show();
            finish();
        }
    }

    private void showChooseNameDialog(long folderId) {
        // Avoids stacking a second naming dialog when the folder is picked again while one is
        // open.
        if (!DialogUtils.isShowing(chooseNameFragmentDialog)) {
            chooseNameFragmentDialog = DialogFragmentFactory.chooseNameDialog(getSupportFragmentManager(), chooseNameListener, folderId);
        }
    }

    /**
     * Uploads only run while the picker is the current fragment, since its UploadController
     * performs them. Otherwise the URIs are dropped.
     */
    private void startUriUpload(List<Uri> uris) {
        try {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment instanceof FolderPickerControllerFragment) {
                UploadController uploadController = ((FolderPickerControllerFragment)currentFragment).getUploadController();
                uploadController.endUploadUriSequence(uris);
            }
        } catch (UploadController.UploadControllerException e) {
            handleUploadError(e);
        }
    }

    @Override
    public void onUploadActionComplete(long targetFolderId) {
        finish();
    }

    @Nullable
    private List<Uri> extractUploadUris(Intent intent) {
        List<Uri> uris = null;
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) {
                uris = Collections.singletonList(uri);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            uris = Collections.unmodifiableList(intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        }
        return uris;
    }


    /**
     * Keeps applying FileUtils.addNumber while the database reports the name as taken in that
     * folder. The contents are then written under the first free name in the temp upload
     * directory.
     */
    private File generateTextFile(long folderId, String fileName, String contents)
            throws IOException {
        while (dbHelper.fileNameAlreadyExistsInFolder(fileName, folderId)) {
            fileName = FileUtils.addNumber(fileName);
        }

        return FileUtils.writeToFile(tempUploadDirectory, fileName, contents);
    }
}
