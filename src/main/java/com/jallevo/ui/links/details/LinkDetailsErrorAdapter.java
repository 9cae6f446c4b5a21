/*
 * Maps link-details failures onto ERROR_INVALID_LINK for a LinksErrorDisplayView. API errors with
 * code 2027 or 7002, and any NoSuchElementException, show the invalid-link state. No-network
 * errors and all other failures are declined with false.
 */
package com.jallevo.ui.links.details;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ErrorAdapter;

import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class LinkDetailsErrorAdapter extends ErrorAdapter<LinksErrorDisplayView> {
    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only instance.
     */
    public static final LinkDetailsErrorAdapter INSTANCE = new LinkDetailsErrorAdapter();
    public static final int $stable = ErrorAdapter.$stable;

    private LinkDetailsErrorAdapter() {
    }

    @Override
    public boolean onHandleNoNetworkError(LinksErrorDisplayView view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // This adapter never handles no-network errors.
        return false;
    }

    @Override
    public boolean onHandleGeneralError(LinksErrorDisplayView view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        if (error instanceof ApiException) {
            int errorCode = ((ApiException) error).getErrorCode();
            if (errorCode != 2027 && errorCode != 7002) {
                return false;
            }
            // The result here is the view's own answer, so a view that rejects 321 leaves the
            // error unhandled.
            return view.displayError(LinksErrorDisplayView.ERROR_INVALID_LINK, args);
        }
        if (!(error instanceof NoSuchElementException)) {
            return false;
        }
        // Unlike the API branch, this returns true even if the view reports that it showed
        // nothing.
        view.displayError(LinksErrorDisplayView.ERROR_INVALID_LINK, args);
        return true;
    }
}
