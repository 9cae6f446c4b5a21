/*
 * Maps ApiExceptions onto a FacebookView: only code 3004, the unreachable-Facebook error, is shown
 * through displayError with the caller's args.
 */
package com.jallevo.login.facebook;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class FacebookViewErrorAdapter<T extends FacebookView> extends ApiExceptionErrorAdapter<T> {
   @Override
   public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
      boolean handled;
      switch(error.getErrorCode()) {
      case 3004:
         view.displayError(3004, args);
         handled = true;
         break;
      // Any other code returns false, and nothing is displayed by this adapter.
      default:
         handled = false;
      }

      return handled;
   }
}
