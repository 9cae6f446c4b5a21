/*
 * Supplies the per-account push token journal resource provider to Dagger by passing a Context
 * from its Provider holder to the module's static binding method.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GooglePlayAccountModule_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<ResourceProvider<AccountEntry, PushTokenJournal>> {
  private final Provider<Context> contextProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public ResourceProvider<AccountEntry, PushTokenJournal> get() {
    // A Context is resolved and the module is called on every get(), and the factory keeps no
    // result between calls.
    return bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudRelease(contextProvider.get());
  }

  private GooglePlayAccountModule_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static, so code holding a Context can get the binding without a factory instance; get()
   * delegates here.
   */
  public static ResourceProvider<AccountEntry, PushTokenJournal> bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudRelease(
      Context context) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudRelease(context));
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static GooglePlayAccountModule_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<Context> contextProvider) {
    return new GooglePlayAccountModule_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory(contextProvider);
  }
}
