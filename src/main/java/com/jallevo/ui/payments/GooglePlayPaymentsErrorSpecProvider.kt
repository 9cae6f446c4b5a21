package com.jallevo.ui.payments

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.compose.ErrorStateSpecsKt
import com.jallevo.compose.GooglePlayServicesErrorSpecProvider
import com.jallevo.compose.IABCurrentlyUnavailableErrorSpec
import com.jallevo.compose.IABGeneralErrorSpec
import com.jallevo.compose.IABUnavailableErrorSpec
import com.jallevo.compose.MarketingPromotionErrorSpecProvider

/**
 * The error specs of the Google Play payment screens, followed by the provider of the enclosing
 * composition. [retryButtonLabel] and [onRetryButtonClick] serve the currently-unavailable spec;
 * [errorReportAction] and [onErrorReportAction] serve the unavailable and the general-error specs.
 *
 * The chain is built once and remembered, so later argument values are not picked up.
 */
@Composable
fun rememberGooglePlayPaymentsErrorSpecProvider(
    context: Context,
    @StringRes retryButtonLabel: Int,
    onRetryButtonClick: () -> Unit,
    @StringRes errorReportAction: Int,
    onErrorReportAction: () -> Unit,
    onGooglePlayServicesErrorResolve: (PendingIntent) -> Unit,
): ErrorStateSpec.Provider {
    val outerSpecProvider = ErrorStateSpecsKt.getLocalErrorSpecProvider().current
    return remember {
        ErrorStateSpecsKt.compose(
            GooglePlayServicesErrorSpecProvider(context, onGooglePlayServicesErrorResolve),
            IABCurrentlyUnavailableErrorSpec(context, retryButtonLabel, onRetryButtonClick),
            IABUnavailableErrorSpec(context, errorReportAction, onErrorReportAction),
            IABGeneralErrorSpec(context, errorReportAction, onErrorReportAction),
            MarketingPromotionErrorSpecProvider(context, null, null),
            outerSpecProvider,
        )
    }
}
