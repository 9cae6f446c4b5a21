/*
 * Error view for billing results that offer no retry. Feature-not-supported and
 * billing-unavailable show a Google Play unavailable screen. A general error shows a
 * currently-unavailable title with general error text. Both variants offer a Contact us button
 * that runs the supplied action.
 */
package com.jallevo.ui.payments;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.payments.IABResult;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class IABUnavailableErrorLayoutView extends ErrorLayoutDisplayView {

    public static final int $stable = 8;
    private final Runnable contactUsAction;

    public IABUnavailableErrorLayoutView(ErrorLayout errorLayout, Runnable contactUsAction) {
        // These three codes do not overlap with the network and service codes claimed by
        // IABCurrentlyUnavailableErrorLayoutView, and they match the switch cases below.
        super(errorLayout, IABResult.FEATURE_NOT_SUPPORTED.getCode(),
                IABResult.BILLING_UNAVAILABLE.getCode(),
                IABResult.GENERAL_ERROR.getCode());

        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
        Intrinsics.checkNotNullParameter(contactUsAction, "contactUsAction");

        this.contactUsAction = contactUsAction;
    }

    @Override
    public void displayError(ErrorLayout layout, int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");

        // A result outside the three handled codes hits no case and leaves the layout as it was.
        switch (IABResult.Companion.fromInteger(errorCode)) {
            case FEATURE_NOT_SUPPORTED:
            case BILLING_UNAVAILABLE:
                layout.setErrorDrawable(com.jallevo.pcloud.R.drawable.ic_play_store);
                layout.setErrorDrawableTintList(null);
                layout.setErrorTitle(com.jallevo.pcloud.R.string.title_google_play_unavailable);
                layout.setErrorText(com.jallevo.pcloud.R.string.label_google_play_unavailable);
                layout.setActionButtonText(R.string.action_contact_us);
                layout.setActionButtonClickListener((view) -> contactUsAction.run());
                break;
            // General errors use the crossed-out store icon, as transient outages do, but keep the
            // contact action rather than a retry.
            case GENERAL_ERROR:
                layout.setErrorDrawable(com.jallevo.pcloud.R.drawable.ic_play_store_off);
                layout.setErrorDrawableTintList(null);
                layout.setErrorTitle(com.jallevo.pcloud.R.string.title_google_play_currently_unavailable);
                layout.setErrorText(com.jallevo.pcloud.R.string.label_google_play_general_error);
                layout.setActionButtonText(R.string.action_contact_us);
                layout.setActionButtonClickListener((view) -> contactUsAction.run());
                break;
        }
    }
}
