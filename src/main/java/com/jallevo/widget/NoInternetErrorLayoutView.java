/*
 * Fills an ErrorLayout for a missing connection: a failed-connection picture tinted from the
 * theme, the no-internet message and no title. A retry button label and click handler are set only
 * when a retry action was supplied; otherwise both are cleared to null.
 */
package com.jallevo.widget;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.ui.common.R;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoInternetErrorLayoutView extends ErrorLayoutDisplayView {
    public static final int $stable = 8;
    private final Runnable retryAction;

    public NoInternetErrorLayoutView(@NonNull ErrorLayout errorLayout) {
        this(errorLayout, null, 2, null);
    }

    public NoInternetErrorLayoutView(@NonNull ErrorLayout errorLayout, @Nullable Runnable retryAction) {
        super(errorLayout, 2);
        this.retryAction = retryAction;
    }

    /**
     * Bit 2 of mask replaces retryAction with null, which the one-argument constructor uses to
     * build a view with no retry button.
     */
    public NoInternetErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction, int mask, DefaultConstructorMarker marker) {
        this(errorLayout, (mask & 2) != 0 ? null : retryAction);
    }

    @Override
    public void displayError(@NonNull ErrorLayout errorLayout, int errorCode, @NonNull Map<String, ?> extras) {
        errorLayout.setErrorDrawable(R.drawable.fail_connection_vector);
        // The tint is given as a theme attribute, so its color follows the theme of the layout it
        // is applied to.
        ErrorLayoutKt.setErrorDrawableTintList(errorLayout, R.attr.colorSurfaceVariant);
        errorLayout.setErrorDrawableVisibility(true);
        errorLayout.setErrorTitle(null);
        errorLayout.setErrorText(R.string.error_no_inet);
        CharSequence actionText;
        // Label and listener are both set, even to null when there is no action, so reusing a
        // layout clears a retry button left by an earlier error view.
        if (this.retryAction != null) {
            Resources resources = errorLayout.getResources();
            actionText = resources.getText(R.string.action_retry);
        } else {
            actionText = null;
        }

        errorLayout.setActionButtonText(actionText);
        // Each click runs retryAction with no further handling.
        View.OnClickListener clickListener = this.retryAction != null ? new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                retryAction.run();
            }
        } : null;
        errorLayout.setActionButtonClickListener(clickListener);
    }
}
