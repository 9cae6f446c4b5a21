/*
 * Shows a no-network error as a Snackbar on the given view, with an action button that opens the
 * system settings screen.
 */
package com.jallevo.media.ui.base;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jallevo.R;
import com.jallevo.base.views.errors.DelegateErrorDisplayView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarNoNetworkDisplayView extends DelegateErrorDisplayView<View> {
    public static final int $stable = 0;

    @Override
    public void displayError(View view, int errorCode, Map<String, ?> extraData) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Duration 0 is Snackbar.LENGTH_LONG; errorCode and extraData are not read here.
        Snackbar.make(view, R.string.error_no_inet, 0)
                .setAction(R.string.em_settings, (actionView) -> {
                    Intrinsics.checkNotNullParameter(view, "$view");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the view's
                    // context is not an Activity.
                    view.getContext().startActivity((new Intent("android.settings.SETTINGS")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                })
                .show();
    }

    public SnackbarNoNetworkDisplayView(View nextDisplayView) {
        super(nextDisplayView, 2);
    }
}
