/*
 * A Dagger Factory for DefaultAppShortcutManager. It holds providers for Context and
 * AccountStateProvider and, on each get, takes one value from each and passes them to the
 * constructor through newInstance. The constructor is private, so outside code builds the factory
 * only through create.
 */
package com.jallevo.appshortcuts;

import android.content.Context;

import com.jallevo.account.AccountStateProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultAppShortcutManager_Factory implements Factory<DefaultAppShortcutManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  private DefaultAppShortcutManager_Factory(Provider<Context> contextProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    this.contextProvider = contextProvider;
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public DefaultAppShortcutManager get() {
    // Provider values are fetched in argument order, context first, and a new manager is built on
    // every call.
    return newInstance(contextProvider.get(), accountStateProvider.get());
  }

  public static DefaultAppShortcutManager_Factory create(Provider<Context> contextProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    return new DefaultAppShortcutManager_Factory(contextProvider, accountStateProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static DefaultAppShortcutManager newInstance(Context context,
      AccountStateProvider accountStateProvider) {
    return new DefaultAppShortcutManager(context, accountStateProvider);
  }
}
