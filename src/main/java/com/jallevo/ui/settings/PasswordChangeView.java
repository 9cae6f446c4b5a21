/*
 * The view contract for the password-change screen. It joins the loading, error-display and
 * password-input contracts and adds a success callback. The two error codes appear both as
 * interface constants and on Companion, with equal values.
 */
package com.jallevo.ui.settings;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.login.PasswordInputView;
import com.jallevo.base.views.LoadingStateView;

public interface PasswordChangeView extends LoadingStateView, ErrorDisplayView, PasswordInputView {
   int ERROR_PASSWORD_IS_THE_SAME = 2030;
   int ERROR_INVALID_OLD_PASSWORD = 2031;
   PasswordChangeView.Companion Companion = PasswordChangeView.Companion.INSTANCE;

   void displayPasswordChanged();

   final class Companion {
      public static final int ERROR_PASSWORD_IS_THE_SAME = 2030;
      public static final int ERROR_INVALID_OLD_PASSWORD = 2031;
      static final PasswordChangeView.Companion INSTANCE = new PasswordChangeView.Companion();

      private Companion() {}
   }
}
