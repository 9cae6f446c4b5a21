/*
 * Shows a no-network error as a long Snackbar on the given view, with an action that opens the
 * system settings screen.
 */
package com.jallevo.photos.ui.base;

import android.content.Intent;
import android.provider.Settings;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;

import com.jallevo.R;
import com.jallevo.base.views.errors.DelegateErrorDisplayView;

import java.util.Map;

public class SnackbarNoNetworkDisplayView extends DelegateErrorDisplayView<View> {

    public SnackbarNoNetworkDisplayView(View view) {
        super(view, 2);
    }

    @Override
    public void displayError(View view,
                                int errorCode,
                                Map<String, ?> errorDetails) {
        // FLAG_ACTIVITY_NEW_TASK lets the view's context start the activity even when that context
        // is not an Activity.
        Snackbar.make(view, R.string.error_no_inet, Snackbar.LENGTH_LONG)
                .setAction(R.string.em_settings, v -> view.getContext().startActivity(new Intent(Settings.ACTION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .show();
    }
}
