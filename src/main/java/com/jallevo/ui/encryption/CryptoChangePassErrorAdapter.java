/*
 * A singleton error adapter for the password-change screen. It shows a fixed set of API error
 * codes on an ErrorDisplayView and reports whether it handled the error.
 */
package com.jallevo.ui.encryption;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class CryptoChangePassErrorAdapter extends ApiExceptionErrorAdapter<ErrorDisplayView> {

    public static final CryptoChangePassErrorAdapter INSTANCE = new CryptoChangePassErrorAdapter();
    public static final int $stable = ApiExceptionErrorAdapter.$stable;

    @Override
    public boolean onHandleApiError(ErrorDisplayView view, ApiException error, Map<String, ?> args) {
        int errorCode = error.getErrorCode();
        // Only these three codes are shown. Any other code returns false without touching the
        // view.
        boolean handled = errorCode == 2012 || errorCode == 2074 || errorCode == 2255;
        if (handled) {
            view.displayError(error.getErrorCode(), args);
        }
        return handled;
    }

    private CryptoChangePassErrorAdapter() {
    }
}
