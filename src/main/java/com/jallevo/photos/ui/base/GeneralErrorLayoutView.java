/*
 * Fills an ErrorLayout with a generic error graphic and unknown-error text. A retry button appears
 * only when a retry action was supplied to the constructor. Without one, the button text and click
 * listener are both set to null.
 */
package com.jallevo.photos.ui.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jallevo.R;
import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

public class GeneralErrorLayoutView extends ErrorLayoutDisplayView {

    private Runnable retryAction;

    public GeneralErrorLayoutView(@NonNull ErrorLayout errorLayout) {
        this(errorLayout, null);
    }

    public GeneralErrorLayoutView(@NonNull ErrorLayout errorLayout, @Nullable Runnable retryAction) {
        super(errorLayout, 1);
        this.retryAction = retryAction;
    }

    @Override
    public void displayError(ErrorLayout errorLayout, int errorCode, @NonNull Map<String, ?> errorDetails) {
        errorLayout.setErrorDrawable(R.drawable.photos_general_error_graphic);
        errorLayout.setErrorText(R.string.error_unknown);

        // The text and listener are written on every call, null when there is no retry action, so
        // button values from an earlier display on the same layout are replaced.
        errorLayout.setActionButtonText(retryAction != null
                ? errorLayout.getResources().getText(R.string.action_retry) : null);
        View.OnClickListener clickListener = retryAction != null
                ? v -> retryAction.run() : null;
        errorLayout.setActionButtonClickListener(clickListener);
    }
}
