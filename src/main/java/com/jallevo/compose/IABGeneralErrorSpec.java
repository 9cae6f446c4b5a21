/*
 * Error-state provider that maps in-app billing failures with result GENERAL_ERROR to one prebuilt
 * spec. It reuses the title of the currently-unavailable screen but shows a general-error
 * subtitle. The spec is built once from the context and returned as the same instance for every
 * match; any other throwable or code yields null.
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

public final class IABGeneralErrorSpec implements ErrorStateSpec.Provider {

    private final ErrorStateSpec iabGeneralErrorStateSpec;

    public IABGeneralErrorSpec(Context context, Integer actionLabelRes, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.title_google_play_currently_unavailable);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String subtitle = context.getString(R.string.label_google_play_general_error);
        ImageVector image = GooglePlayKt.getPlayStore(CommonIllustrations.INSTANCE);
        // Label text is looked up only when a resource id is given; otherwise it is null.
        String actionLabel = actionLabelRes != null ? context.getString(actionLabelRes.intValue()) : null;

        this.iabGeneralErrorStateSpec = new ErrorStateSpec(title, subtitle, image, false, actionLabel, action, null, null, 192, null);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        if (throwable instanceof InAppBillingException) {
            IABResult errorResult = ((InAppBillingException) throwable).getErrorResultCode();

            // Only GENERAL_ERROR matches; every other result leaves the switch and returns null.
            switch (errorResult) {
                case GENERAL_ERROR:
                    return iabGeneralErrorStateSpec;
            }
        }
        return null;
    }
}
