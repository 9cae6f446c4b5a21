package com.jallevo.ui.settings;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

import unnamed.po7;

public final class PasswordChangeViewErrorAdapter<T extends PasswordChangeView> extends ApiExceptionErrorAdapter<T> {
   public static final int $stable = ApiExceptionErrorAdapter.$stable;

   @Override
   public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
      po7.h(view, "view");
      po7.h(error, "error");
      po7.h(args, "args");
      // Only 2030 and 2031 are routed to the view; any other API error returns false and is left
      // to other handling.
      switch (error.getErrorCode()) {
         case 2030:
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
