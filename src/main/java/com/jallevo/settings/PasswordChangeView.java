/*
 * Sets out what a password-change screen must offer: loading state, error display and password
 * input from its parent interfaces, plus a success callback.
 */
package com.jallevo.settings;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.login.PasswordInputView;

public interface PasswordChangeView extends LoadingStateView, ErrorDisplayView, PasswordInputView {

  public final static class Companion {
    static final PasswordChangeView.Companion INSTANCE = new PasswordChangeView.Companion();

    public static final int ERROR_PASSWORD_IS_THE_SAME = 2030;

    public static final int ERROR_INVALID_OLD_PASSWORD = 2031;

    private Companion() {
    }
  }

  /**
   * Codes 2030 and 2031 are declared both here and in Companion with equal values.
   * PasswordChangeViewErrorAdapter compares error codes against these outer copies.
   */
  public static final int ERROR_PASSWORD_IS_THE_SAME = 2030;

  public static final int ERROR_INVALID_OLD_PASSWORD = 2031;

  PasswordChangeView.Companion Companion = PasswordChangeView.Companion.INSTANCE;

  void displayPasswordChanged();
}
