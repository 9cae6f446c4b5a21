/*
 * Supplies the per-account push token journal resource provider to Dagger by passing a Context
 * from its Provider holder to the binding method on the module's Companion object rather than the
 * module's static method.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GooglePlayAccountModule_Companion_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<ResourceProvider<AccountEntry, PushTokenJournal>> {
  private final Provider<Context> contextProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public ResourceProvider<AccountEntry, PushTokenJournal> get() {
    // A Context is resolved and the Companion is called on every get(); nothing is cached here.
    return bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudRelease(contextProvider.get());
  }

  private GooglePlayAccountModule_Companion_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point that get() delegates to, so callers holding a Context can use it without a
   * factory.
   */
  public static ResourceProvider<AccountEntry, PushTokenJournal> bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudRelease(
      Context context) {
    // The Companion's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.Companion.bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudRelease(context));
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static GooglePlayAccountModule_Companion_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<Context> contextProvider) {
    return new GooglePlayAccountModule_Companion_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory(contextProvider);
  }
}
