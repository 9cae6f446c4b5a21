/*
 * Error-state provider that answers every throwable with the same spec: the unknown-error text,
 * the warning illustration, and an optional retry label and action. The spec is built once from
 * the Context in the constructor and shared by all invoke calls.
 */
package com.jallevo.util;

import android.content.Context;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.imagevectors.WarningKt;
import com.jallevo.ui.common.compose.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GeneralErrorSpecProvider implements ErrorStateSpec.Provider {
    public static final int $stable = 0;
    private final ErrorStateSpec generalErrorSpec;

    public GeneralErrorSpecProvider(Context context, String retryLabel, Function0<Unit> onRetry) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.error_unknown);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // retryLabel and onRetry go into the spec as given, null included.
        this.generalErrorSpec = new ErrorStateSpec(string, null, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, retryLabel, onRetry, null, null, 202, null);
    }

    // Default-arguments constructor: bits in i mark the arguments to default.
    public GeneralErrorSpecProvider(Context context, String retryLabel, Function0 onRetry, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : retryLabel, (i & 4) != 0 ? null : onRetry);
    }

    /**
     * Kotlin callers' form of the defaults: no retry action.
     */
    public GeneralErrorSpecProvider(Context context) {
        // Mask 6 sets bits 2 and 4, so retryLabel and onRetry both become null.
        this(context, null, null, 6, null);
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The throwable is only null-checked; its type never changes the answer.
        return this.generalErrorSpec;
    }
}
