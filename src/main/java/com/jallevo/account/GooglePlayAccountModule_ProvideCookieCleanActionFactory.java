/*
 * Dagger factory for an action taking an AccountEntry and an AccountState, built by
 * GooglePlayAccountModule.provideCookieCleanAction with no dependencies.
 */
package com.jallevo.account;

import kotlin.Unit;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function2;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePlayAccountModule_ProvideCookieCleanActionFactory implements Factory<Function2<AccountEntry, AccountState, Unit>> {
  @Override
  public Function2<AccountEntry, AccountState, Unit> get() {
    return provideCookieCleanAction();
  }

  public static GooglePlayAccountModule_ProvideCookieCleanActionFactory create() {
    // The factory holds no state, so every create() call returns the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static Function2<AccountEntry, AccountState, Unit> provideCookieCleanAction() {
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.provideCookieCleanAction());
  }

  // The holder class delays building INSTANCE until create() first touches it, following JVM class
  // initialization rules.
  public static final class InstanceHolder {
    static final GooglePlayAccountModule_ProvideCookieCleanActionFactory INSTANCE = new GooglePlayAccountModule_ProvideCookieCleanActionFactory();

    private InstanceHolder() {
    }
  }
}
