package com.jallevo.subscriptions;

import com.jallevo.backups.BackupsRepository;

import unnamed.llc;
import unnamed.pi5;

/**
 * create() always returns a new factory; nothing is cached between calls.
 */
public final class BackupsSubscriptionHandler_Factory implements pi5<BackupsSubscriptionHandler> {
  private final llc<BackupsRepository> repositoryProvider;

  @Override
  public BackupsSubscriptionHandler get() {
    // Each get() asks the provider for a repository and builds a new handler around it.
    return newInstance(repositoryProvider.get());
  }

  private BackupsSubscriptionHandler_Factory(llc<BackupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BackupsSubscriptionHandler_Factory create(
      llc<BackupsRepository> repositoryProvider) {
    return new BackupsSubscriptionHandler_Factory(repositoryProvider);
  }

  public static BackupsSubscriptionHandler newInstance(BackupsRepository repository) {
    return new BackupsSubscriptionHandler(repository);
  }
}
