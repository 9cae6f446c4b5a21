/*
 * Error adapter that maps API error code 3004 onto any FacebookView.
 */
package com.jallevo.login;

import androidx.annotation.NonNull;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

class FacebookViewErrorAdapter<T extends FacebookView> extends ApiExceptionErrorAdapter<T> {
    @Override
    protected boolean onHandleApiError(@NonNull T view, @NonNull ApiException e, int error, @NonNull Map<String, Object> params) {
        switch (e.getErrorCode()) {
            // Shows code 3004 with the caller's params and returns true. Any other code returns
            // false.
            case 3004:
                view.displayError(3004, params);
                return true;

            default:
                return false;
        }
    }
}
