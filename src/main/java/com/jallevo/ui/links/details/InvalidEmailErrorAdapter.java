/*
 * Handles API errors with code 2018 by passing that code and the args to the view. It declines
 * every other code by returning false.
 */
package com.jallevo.ui.links.details;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidEmailErrorAdapter<T extends ErrorDisplayView> extends ApiExceptionErrorAdapter<T> {
    public static final int $stable = ApiExceptionErrorAdapter.$stable;

    @Override
    public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        if (error.getErrorCode() != 2018) {
            return false;
        }
        // Returns true whatever the view's displayError reports, so the error counts as handled
        // even if the view shows nothing. InvalidEmailErrorDisplayView accepts this code.
        view.displayError(2018, args);
        return true;
    }
}
