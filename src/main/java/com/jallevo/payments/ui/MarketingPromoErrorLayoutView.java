/*
 * Shows the inactive-promotion error in an ErrorLayout, with a retry button only when a
 * retryAction is given.
 */
package com.jallevo.payments.ui;

import android.view.View;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.pcloud.R;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MarketingPromoErrorLayoutView extends ErrorLayoutDisplayView {
    public static final int $stable = 8;
    private final Runnable retryAction;

    public MarketingPromoErrorLayoutView(ErrorLayout errorLayout) {
        // Passes mask 2, so the bridge below uses null for retryAction and the layout shows no
        // retry button.
        this(errorLayout, null, 2, null);
    }

    // Default-argument bridge: bit 2 of the mask means retryAction was omitted
    public MarketingPromoErrorLayoutView(
            ErrorLayout errorLayout,
            Runnable retryAction,
            int mask,
            DefaultConstructorMarker marker) {
        // With mask 0, the given retryAction is kept. With mask 2, it is dropped even if non-null.
        this(errorLayout, (mask & 2) != 0 ? null : retryAction);
    }

    public MarketingPromoErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction) {
        // Registers only the inactive-promotion code with the base class.
        super(errorLayout, MarketingPromoErrorAdapter.INACTIVE_PROMOTION);

        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
        this.retryAction = retryAction;
    }

    @Override
    public void displayError(ErrorLayout layout, int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");
        layout.setErrorDrawable(R.drawable.photos_general_error_graphic);
        layout.setErrorDrawableVisibility(true);
        // The drawable is forced visible and the title cleared, overwriting whatever an earlier
        // error left in a shared layout.
        layout.setErrorTitle(null);
        layout.setErrorText(R.string.error_inactive_promotion);
        // For example, a null retryAction gives no button text and no click listener.
        layout.setActionButtonText(retryAction != null
                ? layout.getResources().getText(R.string.action_retry)
                : null);
        layout.setActionButtonClickListener(retryAction != null
                ? view -> {
                    Intrinsics.checkNotNullParameter(MarketingPromoErrorLayoutView.this, "this$0");
                    // Runs the retryAction stored at construction.
                    Runnable action = retryAction;
                    action.run();
                } : null);
    }
}
