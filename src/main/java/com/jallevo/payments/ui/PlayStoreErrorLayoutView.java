/*
 * Shows a Google Play Services problem inside an ErrorLayout and offers the fix the library
 * provides. The two-argument displayError checks availability for the layout's context. When the
 * code is non-zero and user-resolvable, it fills the layout through the three-argument form and
 * returns true. That form picks the texts by error code and asks GoogleApiAvailability for a
 * resolution PendingIntent. When one exists, it wires the button to hand that intent to the action
 * callback.
 */
package com.jallevo.payments.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.pcloud.R;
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
    /**
     * Receives the resolution PendingIntent on a button click; starting it is left to the caller.
     */
    private final Function1<PendingIntent, Unit> action;
    private final ErrorLayout errorLayout;
    private final Lazy googleApiAvailability$delegate;

    public PlayStoreErrorLayoutView(ErrorLayout errorLayout, Function1<? super PendingIntent, Unit> action) {
        super(errorLayout, 1, 3, 2, 9);
        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
        Intrinsics.checkNotNullParameter(action, "action");
        this.errorLayout = errorLayout;
        this.action = (Function1<PendingIntent, Unit>) action;
        // Lazy delegate: getInstance runs only on the first getGoogleApiAvailability call.
        this.googleApiAvailability$delegate = LazyKt.lazy(GoogleApiAvailabilityInitializer.INSTANCE);
    }

    private final GoogleApiAvailability getGoogleApiAvailability() {
        return (GoogleApiAvailability) this.googleApiAvailability$delegate.getValue();
    }

    @Override // com.jallevo.base.views.errors.ErrorLayoutDisplayView
    public boolean displayError(int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // The result comes from a fresh availability check of the layout's context on every call.
        Context context = this.errorLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return checkGooglePlayServices(context, this.errorLayout);
    }

    @Override // com.jallevo.base.views.errors.ErrorLayoutDisplayView
    public void displayError(ErrorLayout layout, int errorCode, Map<String, ?> args) {
        int actionTextResId;
        int titleTextResId;
        int subtitleTextResId;
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");
        // Codes 1, 2 and 3 get install, update and enable wording with a matching button label;
        // any other code gets the invalid-services wording and -1 as the marker for no button.
        if (errorCode == 1) {
            titleTextResId = R.string.title_install_google_play_services;
            actionTextResId = com.jallevo.R.string.action_install;
            subtitleTextResId = R.string.subtitle_install_google_play_services;
        } else if (errorCode == 2) {
            titleTextResId = R.string.title_update_google_play_services;
            actionTextResId = com.jallevo.R.string.action_update;
            subtitleTextResId = R.string.subtitle_update_google_play_services;
        } else if (errorCode != 3) {
            titleTextResId = R.string.title_invalid_google_play;
            actionTextResId = -1;
            subtitleTextResId = R.string.subtitle_invalid_google_play_services;
        } else {
            titleTextResId = R.string.title_enable_google_play_services;
            actionTextResId = R.string.enable;
            subtitleTextResId = R.string.subtitle_enable_google_play_services;
        }
        // Icon, title and subtitle are written to the layout held in the field; the layout
        // argument only supplies the context for the resolution intent.
        this.errorLayout.setErrorDrawable(R.drawable.ic_play_store_off);
        this.errorLayout.setErrorTitle(titleTextResId);
        this.errorLayout.setErrorText(subtitleTextResId);
        Context context = layout.getContext();
        // Request code 1 is attached to the intent; a null result means the library offers no
        // resolution for this code.
        final PendingIntent pendingIntent = getGoogleApiAvailability().getErrorResolutionPendingIntent(context, errorCode, 1);
        // The button gets text and a listener only when there is both a resolution intent and a
        // button label; otherwise no button is configured here.
        if (pendingIntent != null && actionTextResId != -1) {
            this.errorLayout.setActionButtonText(actionTextResId);
            this.errorLayout.setActionButtonClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View it) {
                    Function1 function1;
                    function1 = PlayStoreErrorLayoutView.this.action;
                    function1.invoke(pendingIntent);
                }
            });
        }
    }

    private final boolean checkGooglePlayServices(Context context, ErrorLayout errorLayout) {
        GoogleApiAvailability googleApi = getGoogleApiAvailability();
        int errorCode = googleApi.isGooglePlayServicesAvailable(context);
        // Zero is the library's success code. A non-zero code the user cannot resolve also yields
        // false and leaves the layout untouched.
        if (errorCode != 0 && googleApi.isUserResolvableError(errorCode)) {
            displayError(errorLayout, errorCode, MapsKt.emptyMap());
            return true;
        }
        return false;
    }
}
