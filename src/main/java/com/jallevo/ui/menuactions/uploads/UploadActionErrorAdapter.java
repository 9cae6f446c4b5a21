/*
 * Maps upload failures to error codes for the view. A SecurityException becomes code 3 and a
 * FileNotFoundException becomes code 4, and each is passed to the view's displayError, whose
 * result is returned. No-network errors and all other general errors are declined by returning
 * false.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.utils.ErrorAdapter;

import java.io.FileNotFoundException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UploadActionErrorAdapter<T extends ErrorDisplayView> extends ErrorAdapter<T> {
    public static final int $stable = ErrorAdapter.$stable;

    @Override
    public boolean onHandleNoNetworkError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // Always declines, so this adapter never handles a no-network error itself.
        return false;
    }

    @Override
    public boolean onHandleGeneralError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // The general-error path is the only one that reaches the upload-specific type checks.
        return onHandleUploadActionError(view, error, args);
    }

    /**
     * Returns the view's handled flag for the two matched types and false for anything else.
     */
    private final boolean onHandleUploadActionError(T view, Throwable error, Map<String, ?> args) {
        if (error instanceof SecurityException) {
            return view.displayError(3, args);
        }
        if (error instanceof FileNotFoundException) {
            return view.displayError(4, args);
        }
        return false;
    }
}
