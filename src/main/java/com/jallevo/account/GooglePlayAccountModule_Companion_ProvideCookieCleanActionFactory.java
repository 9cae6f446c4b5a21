package com.jallevo.account;

import unnamed.eng;
import unnamed.h9c;
import unnamed.pg6;
import unnamed.pi5;

public final class GooglePlayAccountModule_Companion_ProvideCookieCleanActionFactory implements pi5<pg6<AccountEntry, AccountState, eng>> {
  @Override
  public pg6<AccountEntry, AccountState, eng> get() {
    return provideCookieCleanAction();
  }

  /**
   * Callers share one factory instance. It is created when InstanceHolder is first accessed, which
   * works because the factory has no fields.
   */
  public static GooglePlayAccountModule_Companion_ProvideCookieCleanActionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static pg6<AccountEntry, AccountState, eng> provideCookieCleanAction() {
    return h9c.e(GooglePlayAccountModule.Companion.provideCookieCleanAction());
  }

  public static final class InstanceHolder {
    static final GooglePlayAccountModule_Companion_ProvideCookieCleanActionFactory INSTANCE = new GooglePlayAccountModule_Companion_ProvideCookieCleanActionFactory();

    private InstanceHolder() {
    }
  }
}
