package com.jallevo.base.views.errors;

import java.util.Map;

/**
 * Shows the errors it targets on a given view; subclasses fill the view for each error code.
 */
public abstract class DelegateErrorDisplayView<V> extends TargettedErrorDisplayView {
    private final V view;

    public DelegateErrorDisplayView(V view, Integer... targetErrors) {
        super(targetErrors);
        this.view = view;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        if (!canDisplayError(errorCode)) {
            return false;
        }
        displayError(view, errorCode, args);
        return true;
    }

    public abstract void displayError(V view, int errorCode, Map<String, ?> args);
}
