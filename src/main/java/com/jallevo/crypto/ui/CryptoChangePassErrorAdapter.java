/*
 * A single shared ApiExceptionErrorAdapter that shows three API error codes on the given view and
 * reports every other code as unhandled.
 */
package com.jallevo.crypto.ui;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoChangePassErrorAdapter extends ApiExceptionErrorAdapter<ErrorDisplayView> {
    public static final CryptoChangePassErrorAdapter INSTANCE = new CryptoChangePassErrorAdapter();

    private CryptoChangePassErrorAdapter() {
    }

    @Override // com.jallevo.utils.ApiExceptionErrorAdapter
    public boolean onHandleApiError(ErrorDisplayView view, ApiException error, Map<String, ? extends Object> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        switch (error.getErrorCode()) {
            case 2012:
            case 2074:
            case 2255:
                view.displayError(error.getErrorCode(), args);
                return true;
            default:
                return false;
        }
    }
}
