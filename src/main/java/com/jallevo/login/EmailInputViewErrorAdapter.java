/*
 * Claims only the two email API errors, 2018 and 2038, and passes each to the view with its code
 * unchanged; any other code returns false, so the view is not told.
 */
package com.jallevo.login;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class EmailInputViewErrorAdapter<T extends ErrorDisplayView> extends ApiExceptionErrorAdapter<T> {

    @Override
    public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
        int errorCode = error.getErrorCode();
        switch(errorCode) {
            case 2018:
            case 2038:
                view.displayError(error.getErrorCode(), args);
                return true;
            default:
                return false;
        }
    }
}
