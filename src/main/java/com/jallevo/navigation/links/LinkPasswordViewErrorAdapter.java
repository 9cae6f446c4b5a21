/*
 * Turns an API failure with error code 1125 into a call to displayError on the view, passing the
 * same code and the extra arguments through. It returns true when it does this, and false for
 * every other code, leaving those errors unhandled by this adapter.
 */
package com.jallevo.navigation.links;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LinkPasswordViewErrorAdapter<T extends ErrorDisplayView> extends ApiExceptionErrorAdapter<T> {
    @Override
    public boolean onHandleApiError(T displayView, ApiException exception, Map<String, ?> extraArgs) {
        Intrinsics.checkNotNullParameter(displayView, "view");
        Intrinsics.checkNotNullParameter(exception, "error");
        Intrinsics.checkNotNullParameter(extraArgs, "args");

        // The view receives the raw number 1125, so any ErrorDisplayView used here must recognise
        // that code itself.
        if (exception.getErrorCode() == 1125) {
            displayView.displayError(1125, extraArgs);
            return true;
        }

        return false;
    }

    public static final int $stable = 0;
}
