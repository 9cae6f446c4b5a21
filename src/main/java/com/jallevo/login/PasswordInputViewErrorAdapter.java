/*
 * Routes API errors for password input to a view's error display. A recognised error code is shown
 * on the view and the call reports it as handled; any other code is reported as not handled and
 * the view is left untouched.
 */
package com.jallevo.login;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordInputViewErrorAdapter<T extends ErrorDisplayView> extends ApiExceptionErrorAdapter<T> {

    @Override
    public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        int displayID;
        // Each matched code is shown under the same number, e.g. an error code of 2033 leads to
        // displayError(2033, args).
        switch (error.getErrorCode()) {
            case PasswordInputView.ERROR_PASSWORD_TOO_SHORT:
                displayID = PasswordInputView.ERROR_PASSWORD_TOO_SHORT;
                break;
            case PasswordInputView.ERROR_PASSWORD_SPACES:
                displayID = PasswordInputView.ERROR_PASSWORD_SPACES;
                break;
            case PasswordInputView.ERROR_PASSWORD_SIMILAR_CHARS:
                displayID = PasswordInputView.ERROR_PASSWORD_SIMILAR_CHARS;
                break;
            case PasswordInputView.ERROR_PASSWORD_CONSECUTIVE_CHARS:
                displayID = PasswordInputView.ERROR_PASSWORD_CONSECUTIVE_CHARS;
                break;
            default:
                // Returning false without calling the view tells the caller that this adapter did
                // not handle the error.
                return false;
        }
        // args go to the view unchanged.
        view.displayError(displayID, args);
        return true;
    }
}
