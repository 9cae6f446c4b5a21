/*
 * Maps ApiExceptions onto a GoogleView: only code 3013 is displayed, passing the error's own code
 * and the caller's args to displayError; codes 4200 and 4210 are not matched here.
 */
package com.jallevo.login.google;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class GoogleViewErrorAdapter<T extends GoogleView> extends ApiExceptionErrorAdapter<T> {
   @Override
   public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
      boolean handled;
      switch(error.getErrorCode()) {
      case 3013:
         view.displayError(error.getErrorCode(), args);
         handled = true;
         break;
      // Every other code returns false, and nothing is shown.
      default:
         handled = false;
      }

      return handled;
   }
}
