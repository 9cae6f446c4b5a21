/*
 * Compose helper that builds a chained error-spec provider and remembers it. The chain runs from
 * Google Play services errors, through in-app billing errors (currently unavailable, unavailable,
 * general) and marketing promotion errors, and ends with the provider already present in the
 * composition local. The chain is built on the first composition and cached in the composer slot,
 * so later recompositions return the same object.
 */
package com.jallevo.ui.payments;

import android.app.PendingIntent;
import android.content.Context;

import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.compose.ErrorStateSpecsKt;
import com.jallevo.compose.GooglePlayServicesErrorSpecProvider;
import com.jallevo.compose.IABCurrentlyUnavailableErrorSpec;
import com.jallevo.compose.IABGeneralErrorSpec;
import com.jallevo.compose.IABUnavailableErrorSpec;
import com.jallevo.compose.MarketingPromotionErrorSpecProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GooglePlayPaymentsErrorSpecProviderKt {

public static final ErrorStateSpec.Provider rememberGooglePlayPaymentsErrorSpecProvider(
Context context,
int currentlyUnavailableMessage,
Function0<Unit> onRetry,
int unavailableMessage,
Function0<Unit> onContactUs,
Function1<? super PendingIntent, Unit> onGooglePlayErrorIntent,
Composer composer,
int i) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(onRetry, "onRetry");
    Intrinsics.checkNotNullParameter(onContactUs, "onContactUs");
    Intrinsics.checkNotNullParameter(onGooglePlayErrorIntent, "onGooglePlayErrorIntent");
    // The trace markers wrap the body only while a composition trace is running.
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-219922927, i, -1, "com.jallevo.ui.payments.rememberGooglePlayPaymentsErrorSpecProvider (GooglePlayPaymentsErrorSpecProvider.kt:24)");
    }
    // The ambient provider is read on every composition, but it is only used when the chain is
    // first built, where it is placed last.
    ErrorStateSpec.Provider outerSpecProvider = composer.consume(ErrorStateSpecsKt.getLocalErrorSpecProvider());
    Object objF = composer.rememberedValue();
    // The chain is built only when the slot is still empty. No key guards this remembered value,
    // so later changes to the context, messages, callbacks or outer provider are not picked up.
    if (objF == Composer.Companion.getEmpty()) {
        // unavailableMessage and onContactUs are shared by the unavailable spec and the general
        // billing spec. Only the currently-unavailable spec gets its own message and the retry
        // callback.
        objF = ErrorStateSpecsKt.compose(new GooglePlayServicesErrorSpecProvider(context, onGooglePlayErrorIntent), new IABCurrentlyUnavailableErrorSpec(context, Integer.valueOf(currentlyUnavailableMessage), onRetry), new IABUnavailableErrorSpec(context, Integer.valueOf(unavailableMessage), onContactUs), new IABGeneralErrorSpec(context, Integer.valueOf(unavailableMessage), onContactUs), new MarketingPromotionErrorSpecProvider(context, null, null, 6, null), outerSpecProvider);
        composer.updateRememberedValue(objF);
    }
    ErrorStateSpec.Provider provider = (ErrorStateSpec.Provider) objF;
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }
    return provider;
}
}
