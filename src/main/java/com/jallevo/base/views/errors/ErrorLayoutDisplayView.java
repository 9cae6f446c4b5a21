package com.jallevo.base.views.errors;

import com.jallevo.widget.ErrorLayout;

/**
 * Shows the errors it targets on an ErrorLayout.
 */
public abstract class ErrorLayoutDisplayView extends DelegateErrorDisplayView<ErrorLayout> {

    public ErrorLayoutDisplayView(ErrorLayout errorLayout, Integer... targetErrors) {
        super(errorLayout, targetErrors);
    }
}
