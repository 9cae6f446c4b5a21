/*
 * Error view that claims the network-error, service-disconnected and service-unavailable billing
 * results. For these it shows a Google Play currently-unavailable screen with a Retry button that
 * runs the supplied action.
 */
package com.jallevo.ui.payments;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.payments.IABResult;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class IABCurrentlyUnavailableErrorLayoutView extends ErrorLayoutDisplayView {

    public static final int $stable = 8;
    private final Runnable retryAction;

    public IABCurrentlyUnavailableErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction) {
        // The codes passed to the base constructor match the three cases the switch below handles.
        super(errorLayout, IABResult.NETWORK_ERROR.getCode(),
                IABResult.SERVICE_DISCONNECTED.getCode(),
                IABResult.SERVICE_UNAVAILABLE.getCode());

        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
        Intrinsics.checkNotNullParameter(retryAction, "retryAction");

        this.retryAction = retryAction;
    }

    @Override
    public void displayError(ErrorLayout layout, int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");

        // Any other result matches no case, so the layout is left unchanged.
        switch (IABResult.Companion.fromInteger(errorCode)) {
            case NETWORK_ERROR:
            case SERVICE_DISCONNECTED:
            case SERVICE_UNAVAILABLE:
                layout.setErrorDrawable(com.jallevo.pcloud.R.drawable.ic_play_store_off);
                // Clearing the tint lets the drawable keep its own colors.
                layout.setErrorDrawableTintList(null);
                layout.setErrorTitle(com.jallevo.pcloud.R.string.title_google_play_unavailable);
                layout.setErrorText(com.jallevo.pcloud.R.string.label_google_play_currently_unavailable);
                layout.setActionButtonText(R.string.action_retry);
                // Each click runs the stored retry action directly on the click.
                layout.setActionButtonClickListener((view) -> retryAction.run());
                break;
        }
    }
}
