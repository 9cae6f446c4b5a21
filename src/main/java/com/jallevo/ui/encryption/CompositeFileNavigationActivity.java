/*
 * Forwards an OpenFolder request to either the encrypted or the plain folder browser and then
 * finishes. The target folder id, the show-system-files flag and the intent flags all go to the
 * chosen activity's createIntent. A missing request throws instead of finishing quietly.
 */
package com.jallevo.ui.encryption;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.files.FileNavigationContract.Request.OpenFolder;
import com.jallevo.ui.files.files.FileNavigationActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class CompositeFileNavigationActivity extends AppCompatActivity implements SyncedContentComponent {
    public static final int $stable = 8;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileNavigationContract fileNavigationContract = FileNavigationContract.INSTANCE;
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Bundle extras = intent.getExtras();
        Object request;
        if (extras != null) {
            // From API 33 the typed overload is used. Earlier versions cast the result, so a value
            // of another type raises ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                request = extras.getSerializable("com.jallevo.files.EXTRA_REQUEST", OpenFolder.class);
            } else {
                request = (OpenFolder) extras.getSerializable("com.jallevo.files.EXTRA_REQUEST");
            }
        } else {
            request = null;
        }

        OpenFolder folder = (OpenFolder) request;
        if (folder == null) {
            throw new IllegalArgumentException("Missing request extra: " + intent);
        } else {
            Intent navigationIntent;
            if (folder.isEncrypted()) {
                // The encrypted browser takes the folder id boxed as a Long, and the plain browser
                // takes a primitive long.
                navigationIntent = CryptoFileNavigationActivity.Companion.createIntent(this, Long.valueOf(folder.getTargetFolderId()), folder.getShowSystemFiles(), folder.getIntentFlags());
            } else {
                navigationIntent = FileNavigationActivity.Companion.createIntent(this, folder.getTargetFolderId(), folder.getShowSystemFiles(), folder.getIntentFlags());
            }

            this.startActivity(navigationIntent);
            // finish runs right after startActivity, so this activity never shows a screen of its
            // own.
            this.finish();
        }
    }
}
