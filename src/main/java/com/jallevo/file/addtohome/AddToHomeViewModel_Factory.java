package com.jallevo.file.addtohome;

import android.content.Context;

import com.jallevo.AppShortcutManager;
import com.jallevo.account.AccountEntry;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AddToHomeViewModel from four Provider sources. Nothing is kept here, so each get() call
 * reads all four sources again and returns a new view model.
 */
public final class AddToHomeViewModel_Factory implements Factory<AddToHomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<AppShortcutManager> shortcutManagerProvider;

  public AddToHomeViewModel_Factory(Provider<Context> contextProvider,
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
    // The argument order must match the AddToHomeViewModel constructor: context, account entry,
    // loader, then shortcut manager.
    return newInstance(contextProvider.get(), accountEntryProvider.get(), cloudEntryLoaderProvider.get(), shortcutManagerProvider.get());
  }

  public static AddToHomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    return new AddToHomeViewModel_Factory(contextProvider, accountEntryProvider, cloudEntryLoaderProvider, shortcutManagerProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through the Provider
   * sources.
   */
  public static AddToHomeViewModel newInstance(Context context, AccountEntry accountEntry,
      CloudEntryLoader<CloudEntry> cloudEntryLoader, AppShortcutManager shortcutManager) {
    return new AddToHomeViewModel(context, accountEntry, cloudEntryLoader, shortcutManager);
  }
}
