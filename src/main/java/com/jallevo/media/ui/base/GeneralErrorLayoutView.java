/*
 * Fills an ErrorLayout with one fixed error picture and the unknown-error text, whatever status
 * and args are passed. It shows a retry button only when a retry action was given. A click on that
 * button goes through RetryClickAction, which runs the stored Runnable.
 */
package com.jallevo.media.ui.base;

import android.view.View;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.ui.common.R;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralErrorLayoutView extends ErrorLayoutDisplayView {
    public static final int $stable = 8;
    /**
     * May be null, and null means no button text and no click listener.
     */
    private final Runnable retryAction;

    public GeneralErrorLayoutView(ErrorLayout errorLayout) {
        this(errorLayout, null);
    }

    // Default-arguments form: bit 2 of the mask means retryAction was left out.
    public GeneralErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 2 gives null even if a Runnable was passed, and mask 0 keeps the passed
        // Runnable.
        this(errorLayout, (defaultsMask & 2) != 0 ? null : retryAction);
    }

    public GeneralErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction) {
        super(errorLayout, 1);
        this.retryAction = retryAction;
    }

    @Override
    public void displayError(ErrorLayout layout, int status, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");
        layout.setErrorDrawable(R.drawable.photos_general_error_graphic);
        layout.setErrorText(R.string.error_unknown);
        Runnable runnable = retryAction;
        // The label is read from the layout's own resources, so it follows that layout's
        // configuration.
        layout.setActionButtonText(runnable != null ? layout.getResources().getText(R.string.action_retry) : null);
        View.OnClickListener onClickListener = null;
        if (runnable != null) {
            final RetryClickAction retryClickAction = new RetryClickAction(runnable);
            onClickListener = view -> retryClickAction.invoke(view);
        }
        // Passed null when there is no retry action, so the button gets no listener from this
        // call.
        layout.setActionButtonClickListener(onClickListener);
    }
}
