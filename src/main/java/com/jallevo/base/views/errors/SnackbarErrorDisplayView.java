package com.jallevo.base.views.errors;

import android.view.View;

import com.jallevo.base.views.ErrorDisplayView;

/**
 * Base for error views that show errors as Snackbars inside the given container view.
 */
public abstract class SnackbarErrorDisplayView implements ErrorDisplayView {
    private final View containerView;

    protected SnackbarErrorDisplayView(View containerView) {
        this.containerView = containerView;
    }

    /**
     * The view Snackbars are made for; Snackbar looks up a suitable parent from it.
     */
    public View getContainerView() {
        return containerView;
    }
}
