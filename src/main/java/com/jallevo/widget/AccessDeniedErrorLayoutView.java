/*
 * Error view registered for error code 2003. Whatever code and args it receives, it shows the
 * general error graphic untinted and the error_2003 text, and it disables the action button.
 */
package com.jallevo.widget;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.ui.common.R;

import java.util.Map;

public final class AccessDeniedErrorLayoutView
        extends ErrorLayoutDisplayView {

    public AccessDeniedErrorLayoutView(ErrorLayout errorLayout) {
        super(errorLayout, 2003);
    }

    @Override
    public void displayError(ErrorLayout layout, int errorCode,
                             Map<String, ?> args) {
        layout.setErrorDrawable(R.drawable.photos_general_error_graphic);
        layout.setErrorDrawableTintList(null);
        layout.setErrorText(R.string.error_2003);
        layout.setActionButtonEnabled(false);
    }
}
