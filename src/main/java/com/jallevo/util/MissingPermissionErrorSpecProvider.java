/*
 * Error-state provider that turns only API errors with code 2003 into an access-denied spec with
 * the warning illustration and the message for that code; every other throwable yields null.
 */
package com.jallevo.util;

import android.content.Context;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.imagevectors.WarningKt;
import com.jallevo.networking.api.ApiException;
import com.jallevo.ui.common.compose.R;

import kotlin.jvm.internal.Intrinsics;

public final class MissingPermissionErrorSpecProvider implements ErrorStateSpec.Provider {
    public static final int $stable = 0;
    private final ErrorStateSpec errorSpec;

    public MissingPermissionErrorSpecProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.label_access_denied);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.error_2003);
        // Both strings are read once from the Context, and this one spec is shared by every
        // matching invoke call.
        this.errorSpec = new ErrorStateSpec(string, string2, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        boolean isApiException = throwable instanceof ApiException;
        // Stays null for throwables that are not ApiException and for any other error code.
        ErrorStateSpec errorStateSpec = null;
        // API error 2003 means access to the resource was denied.
        if (isApiException && ((ApiException) throwable).getErrorCode() == 2003) {
            errorStateSpec = this.errorSpec;
        }
        return errorStateSpec;
    }
}
