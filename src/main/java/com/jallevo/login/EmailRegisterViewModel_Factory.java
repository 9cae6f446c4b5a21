package com.jallevo.login;

import com.jallevo.account.PCloudAccountManager;

import unnamed.gv3;
import unnamed.mv3;

public final class EmailRegisterViewModel_Factory implements gv3<EmailRegisterViewModel>{
  private final mv3<PCloudAccountManager> accountManagerProvider;

  public EmailRegisterViewModel_Factory(mv3<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static EmailRegisterViewModel_Factory create(
      mv3<PCloudAccountManager> accountManagerProvider) {
    return new EmailRegisterViewModel_Factory(accountManagerProvider);
  }

  public static EmailRegisterViewModel newInstance(
      mv3<PCloudAccountManager> accountManagerProvider) {
    return new EmailRegisterViewModel(accountManagerProvider);
  }

  /**
   * Each get() builds a new view model and passes it the provider itself, so the account manager
   * is fetched on every registerAccount call.
   */
  @Override
  public EmailRegisterViewModel get() {
    return newInstance(accountManagerProvider);
  }
}
