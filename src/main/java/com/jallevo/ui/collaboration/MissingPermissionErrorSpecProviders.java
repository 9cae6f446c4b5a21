/*
 * Maps ApiException failures whose error code is 2003 to a single error-state spec, built once
 * from string resources in the constructor; any other throwable yields null.
 */
package com.jallevo.ui.collaboration;

import android.content.Context;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.imagevectors.WarningKt;
import com.jallevo.networking.api.ApiException;
import com.jallevo.ui.files.collaboration.R;

import kotlin.jvm.internal.Intrinsics;

public final class MissingPermissionErrorSpecProviders implements ErrorStateSpec.Provider {
    public static final int $stable = 0;
    private final ErrorStateSpec errorSpec;

    public MissingPermissionErrorSpecProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Title and message are resolved once here, so a later locale change is not reflected in
        // the cached spec.
        String string = context.getString(R.string.label_access_denied);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        errorSpec = new ErrorStateSpec(
                string,
                context.getString(R.string.error_2003),
                WarningKt.getWarning(PCloudIllustrations.INSTANCE),
                false,
                null,
                null,
                null,
                null,
                248,
                null
        );
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Both the type check and the exact code must match; an ApiException with any other code
        // returns null.
        if ((throwable instanceof ApiException) && ((ApiException) throwable).getErrorCode() == 2003) {
            return errorSpec;
        }
        return null;
    }
}
