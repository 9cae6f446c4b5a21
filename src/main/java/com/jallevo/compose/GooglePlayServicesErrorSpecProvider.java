/*
 * Turns any failure into an error-screen description while Google Play services on the device is
 * unusable in a way the user can fix. invoke does not look at the throwable. It asks
 * GoogleApiAvailability for the device status, and only a non-success, user-resolvable code
 * reaches buildSpec. buildSpec picks texts for the code and, for three codes, wires an action to
 * the resolution PendingIntent. The intent is never launched here: it is handed to the
 * onResolvableError callback given at construction, so the caller decides how to start it.
 */
package com.jallevo.compose;

import android.app.PendingIntent;
import android.content.Context;

import androidx.compose.ui.graphics.vector.ImageVector;

import com.google.android.gms.common.ConnectionResult;
import com.jallevo.compose.imagevectors.GooglePlayKt;
import com.jallevo.compose.playservice.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GooglePlayServicesErrorSpecProvider implements ErrorStateSpec.Provider {

    private final Context context;

    /**
     * Resolved on first access through getGoogleApiAvailability, so constructing the provider does
     * not touch the singleton.
     */
    private final Lazy<GoogleApiAvailability> googleApiAvailability;

    /**
     * Receives the resolution PendingIntent when the action runs; its Unit result is ignored.
     */
    private final Function1<? super PendingIntent, Unit> onResolvableError;

    public GooglePlayServicesErrorSpecProvider(Context context,
                                               Function1<? super PendingIntent, Unit> onResolvableError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onResolvableError, "onResolvableError");

        this.context = context;
        this.onResolvableError = onResolvableError;
        googleApiAvailability = LazyKt.lazy(GoogleApiAvailability::getInstance);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        // The decision rests only on the current device status, so any error is mapped to this
        // spec while the services are unusable.
        int errorCode = getGoogleApiAvailability().isGooglePlayServicesAvailable(context);
        if(errorCode == ConnectionResult.SUCCESS) {
            return null;
        } else {
            // Codes the user cannot resolve return null, leaving the error for other providers.
            if(getGoogleApiAvailability().isUserResolvableError(errorCode)) {
                return buildSpec(errorCode);
            }
            return null;
        }
    }

    private ErrorStateSpec buildSpec(int errorCode) {
        // Generic texts with no action are the fallback for resolvable codes other than the three
        // cases below; such a code gets these strings and no button.
        int titleRes = R.string.title_invalid_google_play;
        int subtitleRes = R.string.subtitle_invalid_google_play_services;
        // Boxed so that null can mean "no action"; it also gates building the PendingIntent
        // further down.
        Number actionLabelRes = null;

        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING: {
                titleRes = R.string.title_install_google_play_services;
                actionLabelRes = com.jallevo.resources.strings.R.string.action_install;
                subtitleRes = R.string.subtitle_install_google_play_services;
                break;
            }

            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED: {
                titleRes = R.string.title_update_google_play_services;
                actionLabelRes = com.jallevo.resources.strings.R.string.action_update;
                subtitleRes = R.string.subtitle_update_google_play_services;
                break;
            }

            case ConnectionResult.SERVICE_DISABLED: {
                titleRes = R.string.title_enable_google_play_services;
                actionLabelRes = com.jallevo.resources.strings.R.string.action_enable;
                subtitleRes = R.string.subtitle_enable_google_play_services;
                break;
            }
        }

        String title = context.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String subtitle = context.getString(subtitleRes);
        ImageVector image = GooglePlayKt.getPlayStore(CommonIllustrations.INSTANCE);
        String actionLabel = actionLabelRes != null ? context.getString(actionLabelRes.intValue()) : null;
        Function0<Unit> action = null;

        if (actionLabelRes != null) {
            // The last argument is the request code for the PendingIntent. If the intent is null,
            // actionLabel stays set while action stays null.
            PendingIntent pendingIntent = getGoogleApiAvailability().getErrorResolutionPendingIntent(context, errorCode, 1);
            // The lambda captures this PendingIntent and passes it to the callback only when
            // invoked.
            action = pendingIntent != null ? () -> onResolvableError.invoke(pendingIntent) : null;
        }

        return new ErrorStateSpec(title, subtitle, image, false, actionLabel, action, null, null, 192, null);
    }

    private GoogleApiAvailability getGoogleApiAvailability() {
        return googleApiAvailability.getValue();
    }
}
