/*
 * Shows a long snackbar with the no-network message on the given view. Its settings action opens
 * the system settings screen.
 */
package com.jallevo.media.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.jallevo.base.views.errors.DelegateErrorDisplayView;
import com.jallevo.ui.media.R;

import java.util.Map;

public final class SnackbarNoNetworkDisplayView extends DelegateErrorDisplayView<View> {

	public SnackbarNoNetworkDisplayView(@NonNull View view) {
		// The wrapped view and the reason code 2 go to the base class, which decides what to do
		// with them.
		super(view, 2);
	}

	@Override
	public void displayError(@NonNull View view, int reason, @Nullable Map<String, ?> extras) {
		Snackbar.make(view, R.string.error_no_inet, BaseTransientBottomBar.LENGTH_LONG)
				.setAction(R.string.em_settings, v -> {
					// NEW_TASK lets the settings activity start from whatever Context the clicked
					// view holds, even one that is not an Activity.
					v.getContext().startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				})
				.show();
	}
}
