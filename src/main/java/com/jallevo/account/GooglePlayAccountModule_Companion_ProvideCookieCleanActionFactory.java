/*
 * Supplies Dagger with a two-argument action taking an AccountEntry and an AccountState, built by
 * the module's Companion without inputs, so one shared factory serves all create() calls.
 */
package com.jallevo.account;

import kotlin.Unit;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function2;
import dagger.internal.Factory;

public final class GooglePlayAccountModule_Companion_ProvideCookieCleanActionFactory implements Factory<Function2<AccountEntry, AccountState, Unit>> {
  @Override
  public Function2<AccountEntry, AccountState, Unit> get() {
    return provideCookieCleanAction();
  }

  public static GooglePlayAccountModule_Companion_ProvideCookieCleanActionFactory create() {
    // The holder's static field is set when InstanceHolder is first used, so the shared factory
    // comes into being on the first create().
    return InstanceHolder.INSTANCE;
  }

  public static Function2<AccountEntry, AccountState, Unit> provideCookieCleanAction() {
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.Companion.provideCookieCleanAction());
  }

  public static final class InstanceHolder {
    static final GooglePlayAccountModule_Companion_ProvideCookieCleanActionFactory INSTANCE = new GooglePlayAccountModule_Companion_ProvideCookieCleanActionFactory();

    private InstanceHolder() {
    }
  }
}
