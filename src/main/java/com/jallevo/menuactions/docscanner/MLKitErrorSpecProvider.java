/*
 * Turns a document-scanner failure into an error screen description. invoke returns an
 * ErrorStateSpec only for an MlKitException carrying one of two error codes, built from localized
 * title, subtitle and action strings plus a Play Store illustration. Any other throwable,
 * including an MlKitException with any other code, yields null. When Google Play services offers a
 * resolution, the spec's action passes that PendingIntent to the caller's onResolvableError
 * callback, and launching it is left to the caller.
 */
package com.jallevo.menuactions.docscanner;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.mlkit.common.MlKitException;
import com.jallevo.compose.CommonIllustrations;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.compose.imagevectors.GooglePlayKt;
import com.jallevo.pcloud.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MLKitErrorSpecProvider implements ErrorStateSpec.Provider {
    public static final int $stable = 8;
    private final Context context;
    /**
     * Fetched on first use, so constructing the provider never touches Google Play services; later
     * reads reuse the same instance.
     */
    private final Lazy<GoogleApiAvailability> googleApiAvailabilityDelegate;
    /**
     * Receives the resolution PendingIntent when the action runs.
     */
    private final Function1<PendingIntent, Unit> onResolvableError;

    public MLKitErrorSpecProvider(Context context, Function1<? super PendingIntent, Unit> onResolvableError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onResolvableError, "onResolvableError");
        this.context = context;
        this.onResolvableError = (Function1<PendingIntent, Unit>) onResolvableError;
        this.googleApiAvailabilityDelegate = LazyKt.lazy(() -> {
            return googleApiAvailabilityDelegate$lambda$0();
        });

    }

    private final GoogleApiAvailability getGoogleApiAvailability() {
        return this.googleApiAvailabilityDelegate.getValue();
    }

    private static final GoogleApiAvailability googleApiAvailabilityDelegate$lambda$0() {
        return GoogleApiAvailability.getInstance();
    }

    /**
     * Action body: forwards the captured intent to the caller's callback and nothing more.
     */
    private static final Unit invoke$lambda$1(PendingIntent $resolvableError, MLKitErrorSpecProvider provider) {
        provider.onResolvableError.invoke($resolvableError);
        return Unit.INSTANCE;
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Stays null for any other throwable type, which then falls through to the null return.
        MlKitException mlKitException = null;
        if (throwable instanceof MlKitException) {
            mlKitException = (MlKitException) throwable;
        }
        if (mlKitException != null) {
            MlKitException exception = mlKitException;
            // Only these error codes are handled, by offering a Google Play services update
            switch (exception.getErrorCode()) {
                case 14:
                case 207:
                    String string = this.context.getString(R.string.title_update_google_play_services);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String subtitles = this.context.getString(R.string.subtitle_update_google_play_services);
                    String actionLabel = this.context.getString(R.string.action_update);
                    ImageVector illustration = GooglePlayKt.getPlayStore(CommonIllustrations.INSTANCE);
                    // getErrorResolutionPendingIntent can return null when no resolution exists;
                    // the spec is then still returned, but with no action callback.
                    PendingIntent errorResolutionIntent = getGoogleApiAvailability().getErrorResolutionPendingIntent(this.context, 2, 1);
                    return new ErrorStateSpec(string, subtitles, illustration, false, actionLabel, errorResolutionIntent != null ? () -> {
                        return invoke$lambda$1(errorResolutionIntent, this);
                    } : null, null, null, 192, null);
            }
        }
        // Null tells the caller this provider has no spec for the given throwable.
        return null;
    }
}
