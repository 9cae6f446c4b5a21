/*
 * Fills an ErrorLayout for in-app billing result codes. Unsupported features and unavailable
 * billing get a store graphic and no action button. A general error and service timeout,
 * disconnection or unavailability get an offline graphic, a "try again later" text and a retry
 * button that runs retryAction.
 */
package com.jallevo.payments.ui;

import android.view.View;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.payments.inappbilling.IABResult;
import com.jallevo.pcloud.R;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InAppBillingErrorLayoutView extends ErrorLayoutDisplayView {

    public static final int $stable = 8;
    private final Runnable retryAction;

    public InAppBillingErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction) {
        // The six codes passed to the base class are exactly the ones the switch below handles.
        super(errorLayout,
                IABResult.SERVICE_TIMEOUT.getCode(),
                IABResult.FEATURE_NOT_SUPPORTED.getCode(),
                IABResult.SERVICE_DISCONNECTED.getCode(),
                IABResult.SERVICE_UNAVAILABLE.getCode(),
                IABResult.BILLING_UNAVAILABLE.getCode(),
                IABResult.GENERAL_ERROR.getCode());

        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
        Intrinsics.checkNotNullParameter(retryAction, "retryAction");
        this.retryAction = retryAction;
    }

    @Override
    public void displayError(ErrorLayout layout, int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");

        // The code is turned back into an IABResult so the cases can be matched by name.
        IABResult result = IABResult.Companion.fromInteger(errorCode);
        switch (result) {
            case FEATURE_NOT_SUPPORTED:
            case BILLING_UNAVAILABLE: {
                layout.setErrorDrawable(R.drawable.ic_play_store);
                layout.setErrorTitle(R.string.title_in_app_purchases_unavailable);
                layout.setErrorText(R.string.subtitle_in_app_purchases_unavailable);
                // Clearing the button text and listener removes a retry button left by an earlier
                // service error shown in the same layout.
                layout.setActionButtonText(null);
                layout.setActionButtonClickListener(null);
                return;
            }
            case GENERAL_ERROR:
            case SERVICE_TIMEOUT:
            case SERVICE_DISCONNECTED:
            case SERVICE_UNAVAILABLE:
                layout.setErrorDrawable(R.drawable.ic_play_store_off);
                layout.setErrorTitle(R.string.title_google_play_unavailable);
                layout.setErrorText(com.jallevo.R.string.label_please_try_again_later);
                layout.setActionButtonText(R.string.action_retry);
                // Pressing the button runs the retryAction given to the constructor.
                layout.setActionButtonClickListener(view -> {
                    Intrinsics.checkNotNullParameter(InAppBillingErrorLayoutView.this, "this$0");
                    InAppBillingErrorLayoutView.this.retryAction.run();
                });
                return;
            // Any other result leaves the layout unchanged.
            default:
                return;
        }
    }
}
