/*
 * Passes an error to a list of other error views in order and stops at the first one that reports
 * it was displayed. The result is false when no view displays it, including when the list is
 * empty.
 */
package com.jallevo.base.views.errors;

import com.jallevo.base.views.ErrorDisplayView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CompositeErrorDisplayView implements ErrorDisplayView {
    private final List<ErrorDisplayView> views;

    public CompositeErrorDisplayView(ErrorDisplayView... views) {
        this(Arrays.asList(views));
    }

    public CompositeErrorDisplayView(Collection<ErrorDisplayView> views) {
        // The views are copied, so later changes to the passed collection do not change which
        // views are asked.
        this.views = Collections.unmodifiableList(new ArrayList<>(views));
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        boolean result = false;
        for (ErrorDisplayView view : views) {
            if(view.displayError(errorCode, args)){
                result = true;
                break;
            }
        }
        return result;
    }
}
