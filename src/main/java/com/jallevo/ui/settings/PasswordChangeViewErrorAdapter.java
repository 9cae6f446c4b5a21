/*
 * Sends password-change API failures to the view. Codes 2030 and 2031 go to the view's
 * displayError with the original args and count as handled. Any other code returns false so the
 * caller deals with it.
 */
package com.jallevo.ui.settings;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeViewErrorAdapter<T extends PasswordChangeView> extends ApiExceptionErrorAdapter<T> {
   public static final int $stable = ApiExceptionErrorAdapter.$stable;

   @Override
   public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(args, "args");
      switch (error.getErrorCode()) {
         case 2030:
            // true is returned whatever displayError reports.
            view.displayError(2030, args);
            return true;
         case 2031:
            view.displayError(2031, args);
            return true;
         default:
            return false;
      }
   }
}
