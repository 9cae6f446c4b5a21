/*
 * Fills ShortcutActivity's shortcutManager and accountManager fields by direct assignment from two
 * providers. injectMembers takes one value from each provider per call, the shortcut manager
 * first. The static inject methods let callers set either field on its own. Because they assign
 * the fields directly, those fields must stay visible within this package.
 */
package com.jallevo.appshortcuts;

import com.jallevo.AppShortcutManager;
import com.jallevo.account.AccountManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShortcutActivity_MembersInjector implements MembersInjector<ShortcutActivity> {
  private final Provider<AppShortcutManager> shortcutManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private ShortcutActivity_MembersInjector(Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ShortcutActivity instance) {
    injectShortcutManager(instance, shortcutManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ShortcutActivity> create(
      Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ShortcutActivity_MembersInjector(shortcutManagerProvider, accountManagerProvider);
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectAccountManager(ShortcutActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectShortcutManager(ShortcutActivity instance,
      AppShortcutManager shortcutManager) {
    instance.shortcutManager = shortcutManager;
  }
}
