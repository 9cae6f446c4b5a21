/*
 * create returns the LogoutViewModel class, to be used as a ViewModel map key.
 */
package com.jallevo.login;

import androidx.lifecycle.ViewModel;

public final class LoginModule_LogoutViewModelMapKey {
  private LoginModule_LogoutViewModelMapKey() {}

  public static Class<? extends ViewModel> create() {
    return LogoutViewModel.class;
  }
}
