/*
 * Turns two password-change error codes from an ApiException into view errors and reports whether
 * the error was handled.
 */
package com.jallevo.settings;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeViewErrorAdapter<T extends PasswordChangeView> extends
		ApiExceptionErrorAdapter<T> {

	@Override
	public boolean onHandleApiError(T view, ApiException error,
			Map<String, ?> args) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(error, "error");
		Intrinsics.checkNotNullParameter(args, "args");
		// Code 2030 or 2031 goes to view.displayError with that same code and the args map, and
		// the method returns true. Any other code returns false and leaves the error to other
		// handling.
		int errorCode = error.getErrorCode();
		if (errorCode != PasswordChangeView.ERROR_PASSWORD_IS_THE_SAME) {
			if (errorCode != PasswordChangeView.ERROR_INVALID_OLD_PASSWORD) {
				return false;
			}
			view.displayError(PasswordChangeView.ERROR_INVALID_OLD_PASSWORD, args);
		} else {
			view.displayError(PasswordChangeView.ERROR_PASSWORD_IS_THE_SAME, args);
		}
		return true;
	}
}
