/*
 * Builds a BackupsSubscriptionHandler on each get() call and resolves the repository from its
 * provider at that moment, so the handler receives a BackupsRepository itself rather than the
 * provider.
 */
package com.jallevo.subscriptions;

import com.jallevo.backups.BackupsRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BackupsSubscriptionHandler_Factory implements Factory<BackupsSubscriptionHandler> {
  private final Provider<BackupsRepository> repositoryProvider;

  @Override
  public BackupsSubscriptionHandler get() {
    // repositoryProvider.get() runs on every call, so whether repeated handlers share one
    // repository depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  private BackupsSubscriptionHandler_Factory(Provider<BackupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BackupsSubscriptionHandler_Factory create(
      Provider<BackupsRepository> repositoryProvider) {
    return new BackupsSubscriptionHandler_Factory(repositoryProvider);
  }

  public static BackupsSubscriptionHandler newInstance(BackupsRepository repository) {
    return new BackupsSubscriptionHandler(repository);
  }
}
