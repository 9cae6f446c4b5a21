/*
 * Forwards an OpenEntryDetails request to one of two detail screens and then closes itself.
 * onCreate reads the Serializable request from the launching intent's extras. It starts
 * CryptoCloudEntryDetailsActivity for an encrypted entry and CloudEntryDetailsActivity otherwise,
 * passing only the entry id, then calls finish.
 */
package com.jallevo.ui.encryption;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.files.FileNavigationContract.Request.OpenEntryDetails;
import com.jallevo.ui.files.details.CloudEntryDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class CompositeEntryDetailsActivity extends AppCompatActivity implements SyncedContentComponent {
    public static final int $stable = 8;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileNavigationContract fileNavigationContract = FileNavigationContract.INSTANCE;
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Bundle extras = intent.getExtras();
        Object request;
        // With no extras bundle or no matching extra, request stays null and fails below. From API
        // 33 the typed getSerializable overload is used; earlier versions cast the result.
        if (extras != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                request = extras.getSerializable("com.jallevo.files.EXTRA_REQUEST", OpenEntryDetails.class);
            } else {
                request = (OpenEntryDetails) extras.getSerializable("com.jallevo.files.EXTRA_REQUEST");
            }
        } else {
            request = null;
        }

        OpenEntryDetails details = (OpenEntryDetails) request;
        if (details == null) {
            // The message includes the intent's string form, and no activity is started.
            throw new IllegalArgumentException("Missing request extra: " + intent);
        } else {
            if (details.isEncrypted()) {
                this.startActivity(CryptoCloudEntryDetailsActivity.Companion.createIntent(this, details.getEntryId()));
            } else {
                this.startActivity(CloudEntryDetailsActivity.Companion.createIntent(this, details.getEntryId()));
            }

            this.finish();
        }
    }
}
