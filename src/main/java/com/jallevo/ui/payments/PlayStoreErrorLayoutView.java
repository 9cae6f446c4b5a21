/*
 * Error view that checks Google Play services availability. When the problem is user-resolvable,
 * it shows an install, enable or update message, with a button that passes the resolution
 * PendingIntent to the caller's action. The int-and-map displayError ignores the requested code
 * and asks GoogleApiAvailability for the live status. checkGooglePlayServices then feeds that
 * status into the layout overload, which sets the icon, title, text and optional button.
 */
package com.jallevo.ui.payments;

import android.app.PendingIntent;
import android.content.Context;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.common.GoogleApiAvailability;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;

public final class PlayStoreErrorLayoutView extends ErrorLayoutDisplayView {

    public static final int $stable = 8;
    private final ErrorLayout errorLayout;
    private final Function1<PendingIntent, Unit> action;
    /**
     * The GoogleApiAvailability singleton is fetched on first use rather than at construction.
     */
    private final Lazy googleApiAvailability = LazyKt.lazy(GoogleApiAvailability::getInstance);

    public PlayStoreErrorLayoutView(ErrorLayout errorLayout, Function1<? super PendingIntent, Unit> action) {
        // These four codes are the ones the switch below distinguishes: 1 is install, 3 is enable,
        // 2 is update, and 9, like any other code, falls to the invalid message.
        super(errorLayout, 1, 3, 2, 9);

        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
        Intrinsics.checkNotNullParameter(action, "action");

        this.errorLayout = errorLayout;
        this.action = (Function1<PendingIntent, Unit>) action;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(args, "args");

        Context context = errorLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // This returns true only when services are unavailable with a user-resolvable status,
        // after the layout has been filled.
        return checkGooglePlayServices(context, errorLayout);
    }

    @Override
    public void displayError(ErrorLayout layout, int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");

        int titleResId, subtitleResId, buttonTextResId;
        // For example, status 2 picks the update title, subtitle and Update button. Status 9
        // reaches the default branch and gets no button.
        switch (errorCode) {
            case 1:
                titleResId = com.jallevo.pcloud.R.string.title_install_google_play_services;
                subtitleResId = com.jallevo.pcloud.R.string.subtitle_install_google_play_services;
                buttonTextResId = R.string.action_install;
                break;
            case 3:
                titleResId = com.jallevo.pcloud.R.string.title_enable_google_play_services;
                subtitleResId = com.jallevo.pcloud.R.string.subtitle_enable_google_play_services;
                buttonTextResId = R.string.enable;
                break;
            case 2:
                titleResId = com.jallevo.pcloud.R.string.title_update_google_play_services;
                subtitleResId = com.jallevo.pcloud.R.string.subtitle_update_google_play_services;
                buttonTextResId = R.string.action_update;
                break;
            default:
                titleResId = com.jallevo.pcloud.R.string.title_invalid_google_play;
                subtitleResId = com.jallevo.pcloud.R.string.subtitle_invalid_google_play_services;
                // no action button for this case
                buttonTextResId = -1;
                break;
        }

        // The crossed-out store icon is used for every status, and clearing the tint keeps its own
        // colors.
        errorLayout.setErrorDrawable(com.jallevo.pcloud.R.drawable.ic_play_store_off);
        errorLayout.setErrorDrawableTintList(null);
        errorLayout.setErrorTitle(titleResId);
        errorLayout.setErrorText(subtitleResId);

        // The status code is passed as the error code, with 1 as the request code. The library
        // returns null when the status has no resolution, and in that case no button is set.
        PendingIntent actionIntent = getGoogleApiAvailability().getErrorResolutionPendingIntent(layout.getContext(), errorCode, 1);
        // The button appears only when a resolution intent exists and the status is one of the
        // three named cases.
        if(actionIntent != null && buttonTextResId != -1){
            errorLayout.setActionButtonText(buttonTextResId);
            // The click hands the PendingIntent to the caller's action instead of sending it here,
            // so the caller decides how to launch it.
            errorLayout.setActionButtonClickListener(view -> action.invoke(actionIntent));
        }
    }

    private GoogleApiAvailability getGoogleApiAvailability() {
        return (GoogleApiAvailability) googleApiAvailability.getValue();
    }

    private boolean checkGooglePlayServices(Context context, ErrorLayout errorLayout) {
        // A status of 0 means services are available, so nothing is shown and false is returned.
        int resultCode = getGoogleApiAvailability().isGooglePlayServicesAvailable(context);
        if (resultCode != 0) {
            // Failures that the user cannot resolve also return false, leaving the error for other
            // handling.
            if (getGoogleApiAvailability().isUserResolvableError(resultCode)) {
                displayError(errorLayout, resultCode, MapsKt.emptyMap());
                return true;
            }
        }
        return false;
    }
}
