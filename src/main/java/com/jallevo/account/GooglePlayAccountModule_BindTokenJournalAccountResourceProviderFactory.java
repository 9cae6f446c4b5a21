/*
 * Dagger factory that delegates creation of the push-token-journal resource provider to the static
 * GooglePlayAccountModule method, supplying only the Context it holds.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks GooglePlayAccountModule for a new provider using the current Context; the result
 * is passed through Preconditions.checkNotNullFromProvides before being returned.
 */
public final class GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory implements Factory<ResourceProvider<AccountEntry, PushTokenJournal>> {
  private final Provider<Context> contextProvider;

  public GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Usable without a factory instance when a Context is already at hand. checkNotNullFromProvides
   * throws NullPointerException if the module method returns null, so a null never reaches the
   * graph.
   */
  public static ResourceProvider<AccountEntry, PushTokenJournal> bindTokenJournalAccountResourceProvider(
      Context context) {
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.bindTokenJournalAccountResourceProvider(context));
  }

  /**
   * Same as calling the constructor; it stores the provider without resolving it.
   */
  public static GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory create(
      Provider<Context> contextProvider) {
    return new GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory(contextProvider);
  }

  @Override
  public ResourceProvider<AccountEntry, PushTokenJournal> get() {
    return bindTokenJournalAccountResourceProvider(contextProvider.get());
  }
}
