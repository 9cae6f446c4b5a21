/*
 * Error-state provider that shows one fixed "currently unavailable" screen for in-app billing
 * failures whose result is SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE or NETWORK_ERROR. The spec's
 * strings are resolved from the context once, in the constructor, and the same instance is
 * returned on every match. Any other throwable or result code yields null.
 */
package com.jallevo.compose;

import android.content.Context;

import com.jallevo.compose.imagevectors.GooglePlayKt;
import com.jallevo.compose.payments.R;
import com.jallevo.payments.IABResult;
import com.jallevo.payments.InAppBillingException;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IABCurrentlyUnavailableErrorSpec implements ErrorStateSpec.Provider {

    private final ErrorStateSpec iabCurrentlyUnavailableStateSpec;

    public IABCurrentlyUnavailableErrorSpec(Context context, Integer actionLabelRes, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.title_google_play_currently_unavailable);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String subtitle = context.getString(R.string.label_google_play_currently_unavailable);
        ImageVector image = GooglePlayKt.getPlayStore(CommonIllustrations.INSTANCE);
        // A null actionLabelRes gives no label, while action is passed through as given, even when
        // null.
        String actionLabel = actionLabelRes != null ? context.getString(actionLabelRes.intValue()) : null;

        this.iabCurrentlyUnavailableStateSpec = new ErrorStateSpec(title, subtitle, image, false, actionLabel, action, null, null, 192, null);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof InAppBillingException) {
            IABResult errorResult = ((InAppBillingException) throwable).getErrorResultCode();

            // Result codes without a case fall out of the switch to the null return below.
            switch (errorResult) {
                case SERVICE_DISCONNECTED:
                case SERVICE_UNAVAILABLE:
                case NETWORK_ERROR:
                    return iabCurrentlyUnavailableStateSpec;
            }
        }
        return null;
    }
}
