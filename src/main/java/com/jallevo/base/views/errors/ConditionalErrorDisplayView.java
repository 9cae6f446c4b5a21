package com.jallevo.base.views.errors;

import com.jallevo.base.views.ErrorDisplayView;

import java.util.Map;

/**
 * Passes an error on to the wrapped view only while the condition holds; otherwise reports it as
 * not displayed, so a composite moves on to its next view.
 */
public class ConditionalErrorDisplayView implements ErrorDisplayView {

    private final ErrorDisplayView delegate;
    private final Condition condition;

    public ConditionalErrorDisplayView(ErrorDisplayView delegate, Condition condition) {
        this.delegate = delegate;
        this.condition = condition;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        return condition.shouldDisplay(errorCode, args) && delegate.displayError(errorCode, args);
    }

    /**
     * Decides, for each error, whether the wrapped view may display it.
     */
    public interface Condition {
        boolean shouldDisplay(int errorCode, Map<String, ?> errorExtra);
    }
}
