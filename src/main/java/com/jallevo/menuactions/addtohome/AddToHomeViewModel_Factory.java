/*
 * Builds AddToHomeViewModel instances from four providers: a Context, the account entry, a loader
 * of cloud entries and the app shortcut manager. create stores the providers without resolving
 * them, and each get call asks every provider for a value, in argument order, and passes the
 * results to newInstance, which constructs a new view model.
 */
package com.jallevo.menuactions.addtohome;

import android.content.Context;

import com.jallevo.AppShortcutManager;
import com.jallevo.account.AccountEntry;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToHomeViewModel_Factory implements Factory<AddToHomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<AppShortcutManager> shortcutManagerProvider;

  /**
   * Private, so instances are made only through create.
   */
  private AddToHomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public AddToHomeViewModel get() {
    // Providers are resolved here on each call rather than at construction, so every get builds a
    // fresh view model from whatever the providers return at that moment.
    return newInstance(contextProvider.get(), accountEntryProvider.get(), cloudEntryLoaderProvider.get(), shortcutManagerProvider.get());
  }

  public static AddToHomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    return new AddToHomeViewModel_Factory(contextProvider, accountEntryProvider, cloudEntryLoaderProvider, shortcutManagerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, without
   * going through providers.
   */
  public static AddToHomeViewModel newInstance(Context context, AccountEntry accountEntry,
      CloudEntryLoader<CloudEntry> cloudEntryLoader, AppShortcutManager shortcutManager) {
    return new AddToHomeViewModel(context, accountEntry, cloudEntryLoader, shortcutManager);
  }
}
