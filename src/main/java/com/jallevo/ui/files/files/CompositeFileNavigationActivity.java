/*
 * Reads a folder-opening request from the launching intent and forwards it to one of two file
 * navigation screens. If the request's encrypted flag is set, the request goes to
 * CryptoFileNavigationActivity; otherwise it goes to FileNavigationActivity. The request's folder
 * id, system-file flag and intent flags are passed on unchanged. The activity shows nothing itself
 * and finishes right after starting the destination.
 */
package com.jallevo.ui.files.files;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.ui.files.FileNavigationContract;

public final class CompositeFileNavigationActivity extends AppCompatActivity implements SyncedContentComponent {
    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        FileNavigationContract.Request request = null;
        if (extras != null) {
            // From API 33 (TIRAMISU) on, the typed getSerializable overload is used; older
            // versions use the untyped one plus a cast. Both read the same key.
            request = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? extras.getSerializable("com.jallevo.files.EXTRA_REQUEST", FileNavigationContract.Request.OpenFolder.class)
                    : (FileNavigationContract.Request.OpenFolder) extras.getSerializable("com.jallevo.files.EXTRA_REQUEST");
        }
        // Missing extras and a missing key both end here, so the screen fails instead of opening
        // with no folder.
        if (request == null) {
            throw new IllegalArgumentException("Missing request extra: " + intent);
        }
        // The reads above only ever store an OpenFolder, so this cast matches whatever was found.
        FileNavigationContract.Request.OpenFolder folder = (FileNavigationContract.Request.OpenFolder) request;
        Intent destination;
        if (folder.isEncrypted()) {
            // The crypto path takes the folder id boxed as a Long, while the plain path takes the
            // primitive.
            destination = CryptoFileNavigationActivity.Companion.createIntent(this, Long.valueOf(folder.getTargetFolderId()), folder.getShowSystemFiles(), folder.getIntentFlags());
        } else {
            destination = FileNavigationActivity.Companion.createIntent(this, folder.getTargetFolderId(), folder.getShowSystemFiles(), folder.getIntentFlags());
        }
        startActivity(destination);
        // Finishing after startActivity removes this pass-through screen, leaving the destination
        // on top.
        finish();
    }
}
