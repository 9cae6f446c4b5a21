/*
 * Supplies FirebaseTokenRefresher instances to Dagger through create(), get() and the static
 * newInstance(), which receives the resolved push token journal provider and API provider.
 */
package com.jallevo.account;

import com.jallevo.account.api.AccountApi;
import com.jallevo.networking.location.ServiceLocation;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get() call builds a new FirebaseTokenRefresher from the token journal provider and the API
 * provider held by the Provider holders.
 */
public final class FirebaseTokenRefresher_Factory implements Factory<FirebaseTokenRefresher> {
  /**
   * Read on every get(), so each refresher receives whatever the holder returns at that moment.
   */
  private final Provider<ResourceProvider<AccountEntry, PushTokenJournal>> tokenJournalProvider;

  private final Provider<ResourceProvider<ServiceLocation, AccountApi>> apiProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public FirebaseTokenRefresher get() {
    // The raw ResourceProvider casts drop the generic arguments, which is what the unchecked and
    // rawtypes suppressions cover.
    return newInstance((ResourceProvider) tokenJournalProvider.get(), (ResourceProvider) apiProvider.get());
  }

  /**
   * Private, so factories are made only through create().
   */
  private FirebaseTokenRefresher_Factory(
      Provider<ResourceProvider<AccountEntry, PushTokenJournal>> tokenJournalProvider,
      Provider<ResourceProvider<ServiceLocation, AccountApi>> apiProvider) {
    this.tokenJournalProvider = tokenJournalProvider;
    this.apiProvider = apiProvider;
  }

  public static FirebaseTokenRefresher_Factory create(
      Provider<ResourceProvider<AccountEntry, PushTokenJournal>> tokenJournalProvider,
      Provider<ResourceProvider<ServiceLocation, AccountApi>> apiProvider) {
    return new FirebaseTokenRefresher_Factory(tokenJournalProvider, apiProvider);
  }

  /**
   * Lets callers with already resolved dependencies build a refresher without going through
   * Provider holders.
   */
  public static FirebaseTokenRefresher newInstance(
      ResourceProvider<AccountEntry, PushTokenJournal> tokenJournalProvider,
      ResourceProvider<ServiceLocation, AccountApi> apiProvider) {
    return new FirebaseTokenRefresher(tokenJournalProvider, apiProvider);
  }
}
