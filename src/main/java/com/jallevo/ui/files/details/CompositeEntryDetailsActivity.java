/*
 * Routing activity that reads an OpenEntryDetails request from its intent. It starts either the
 * encrypted or the plain entry-details screen for the request's entry id, then finishes itself.
 */
package com.jallevo.ui.files.details;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.ui.files.FileNavigationContract;

import androidx.appcompat.app.AppCompatActivity;

public final class CompositeEntryDetailsActivity extends AppCompatActivity implements SyncedContentComponent {
	public static final int $stable = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FileNavigationContract contract = FileNavigationContract.INSTANCE;
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// API 33 and later use the type-checked getSerializable overload; older versions use the
		// untyped call with a cast.
		FileNavigationContract.Request.OpenEntryDetails request = extras != null
				? (
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? extras.getSerializable(
								"com.jallevo.files.EXTRA_REQUEST",
								FileNavigationContract.Request.OpenEntryDetails.class)
								: (FileNavigationContract.Request.OpenEntryDetails) extras.getSerializable(
										"com.jallevo.files.EXTRA_REQUEST"))
				: null;
		// A missing extras bundle or request is treated as a caller error, and the intent is
		// included in the message.
		if (request == null) {
			throw new IllegalArgumentException("Missing request extra: " + intent);
		}
		if (request.isEncrypted()) {
			startActivity(CryptoCloudEntryDetailsActivity.Companion.createIntent(this,
					request.getEntryId()));
		} else {
			startActivity(CloudEntryDetailsActivity.Companion.createIntent(this,
					request.getEntryId()));
		}
		// Finishing straight away keeps this activity off the back stack, so Back from the details
		// screen skips it.
		finish();
	}
}
