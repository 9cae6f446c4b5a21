/*
 * Turns in-app billing result codes into error screens on an ErrorLayout. The constructor passes
 * six result codes to ErrorLayoutDisplayView. displayError converts the incoming code back to an
 * IABResult and fills in the drawable, title, text and action button. Network, disconnect,
 * service-unavailable and general errors get a retry button that runs the given Runnable.
 * Unsupported-feature and billing-unavailable results get no button.
 */
package com.jallevo.ui.payments;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.payments.IABResult;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

public final class InAppBillingErrorLayoutView extends ErrorLayoutDisplayView {
    public static final int $stable = 8;
    private final Runnable retryAction;

    public InAppBillingErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction) {
        // These six codes are exactly the six IABResult values handled in the switch below.
        super(errorLayout,
                IABResult.NETWORK_ERROR.getCode(),
                IABResult.FEATURE_NOT_SUPPORTED.getCode(),
                IABResult.SERVICE_DISCONNECTED.getCode(),
                IABResult.SERVICE_UNAVAILABLE.getCode(),
                IABResult.BILLING_UNAVAILABLE.getCode(),
                IABResult.GENERAL_ERROR.getCode());
        this.retryAction = retryAction;
    }

    @Override
    public void displayError(ErrorLayout errorLayout, int code, Map<String, ?> extraData) {
        IABResult iabResult = IABResult.Companion.fromInteger(code);
        // A code whose IABResult has no case here skips the switch and leaves the layout as it
        // was.
        switch (iabResult) {
            case NETWORK_ERROR:
            case SERVICE_DISCONNECTED:
            case SERVICE_UNAVAILABLE:
            case GENERAL_ERROR:
                errorLayout.setErrorDrawable(com.jallevo.pcloud.R.drawable.ic_play_store_off);
                errorLayout.setErrorDrawableTintList(null);
                errorLayout.setErrorTitle(com.jallevo.pcloud.R.string.title_google_play_unavailable);
                errorLayout.setErrorText(com.jallevo.pcloud.R.string.label_please_try_again_later);
                errorLayout.setActionButtonText(R.string.action_retry);
                // The listener calls retryAction at click time, so each click runs it again.
                errorLayout.setActionButtonClickListener(v -> retryAction.run());
                break;
            case FEATURE_NOT_SUPPORTED:
            case BILLING_UNAVAILABLE:
                errorLayout.setErrorDrawable(com.jallevo.pcloud.R.drawable.ic_play_store);
                errorLayout.setErrorDrawableTintList(null);
                errorLayout.setErrorTitle(com.jallevo.pcloud.R.string.title_in_app_purchases_unavailable);
                errorLayout.setErrorText(com.jallevo.pcloud.R.string.subtitle_in_app_purchases_unavailable);
                // The button text and its listener are both cleared, so a retry button set by an
                // earlier call does not stay on this screen.
                errorLayout.setActionButtonText(null);
                errorLayout.setActionButtonClickListener(null);
                break;
        }
    }
}
