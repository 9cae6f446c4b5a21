/*
 * Handles only API error code 1125, by passing that code and the args to the view's displayError
 * and reporting the error as handled. Any other code returns false and is left for other handling.
 */
package com.jallevo.ui.links;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class LinkPasswordViewErrorAdapter<T extends ErrorDisplayView> extends ApiExceptionErrorAdapter<T> {
    public static final int $stable;

    @Override
    public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
        if (error.getErrorCode() == 1125) {
            view.displayError(1125, args);
            return true;
        } else {
            return false;
        }
    }

    static {
        $stable = ApiExceptionErrorAdapter.$stable;
    }
}
