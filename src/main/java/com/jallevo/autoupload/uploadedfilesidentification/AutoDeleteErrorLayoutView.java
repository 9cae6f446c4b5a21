/*
 * Shows one fixed auto-delete error in an ErrorLayout: an attention icon, the auto-delete error
 * text and a retry button that runs the action passed at construction.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import com.jallevo.R;
import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

public class AutoDeleteErrorLayoutView extends ErrorLayoutDisplayView {

    private Runnable retryAction;

    public AutoDeleteErrorLayoutView(ErrorLayout layout, Runnable retryAction) {
        super(layout, 1);
        this.retryAction = retryAction;
    }

    @Override
    public void displayError(ErrorLayout layout, int errorMessage, Map<String, ?> extras) {
        layout.setErrorDrawable(R.drawable.ic_attention);
        layout.setErrorText(R.string.auto_delete_error);
        layout.setActionButtonText(layout.getResources().getText(R.string.action_retry));
        layout.setActionButtonClickListener(v -> retryAction.run());
    }

}
