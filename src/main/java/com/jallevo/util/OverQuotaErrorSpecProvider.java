package com.jallevo.util;

import android.content.Context;
import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.imagevectors.WarningKt;
import com.jallevo.networking.api.ApiException;
import com.jallevo.ui.common.compose.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error spec for an account out of storage space, built once like
 * MissingPermissionErrorSpecProvider. invoke returns it only for API error 2008 (over quota, the
 * code OverQuotaConstraintMonitor and ApiErrorDisplayView read) and returns null for every other
 * throwable, so a composed provider falls through to the next one.
 */
public final class OverQuotaErrorSpecProvider implements ErrorStateSpec.Provider {
    public static final int $stable = 0;
    private final ErrorStateSpec errorSpec;

    public OverQuotaErrorSpecProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.status_over_quota);
        String message = context.getString(R.string.error_2008);
        this.errorSpec = new ErrorStateSpec(title, message, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof ApiException && ((ApiException) throwable).getErrorCode() == 2008) {
            return this.errorSpec;
        }
        return null;
    }
}
