package com.jallevo.file.addtohome;

import android.content.Context;

import com.jallevo.AppShortcutManager;
import com.jallevo.account.AccountEntry;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import unnamed.a32;
import unnamed.dz4;

/**
 * Builds an AddToHomeViewModel from four dz4 sources. Nothing is kept here, so each get() call
 * reads all four sources again and returns a new view model.
 */
public final class AddToHomeViewModel_Factory implements a32<AddToHomeViewModel> {
  private final dz4<Context> contextProvider;

  private final dz4<AccountEntry> accountEntryProvider;

  private final dz4<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final dz4<AppShortcutManager> shortcutManagerProvider;

  public AddToHomeViewModel_Factory(dz4<Context> contextProvider,
      dz4<AccountEntry> accountEntryProvider,
      dz4<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      dz4<AppShortcutManager> shortcutManagerProvider) {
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

  public static AddToHomeViewModel_Factory create(dz4<Context> contextProvider,
      dz4<AccountEntry> accountEntryProvider,
      dz4<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      dz4<AppShortcutManager> shortcutManagerProvider) {
    return new AddToHomeViewModel_Factory(contextProvider, accountEntryProvider, cloudEntryLoaderProvider, shortcutManagerProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through the dz4
   * sources.
   */
  public static AddToHomeViewModel newInstance(Context context, AccountEntry accountEntry,
      CloudEntryLoader<CloudEntry> cloudEntryLoader, AppShortcutManager shortcutManager) {
    return new AddToHomeViewModel(context, accountEntry, cloudEntryLoader, shortcutManager);
  }
}
