/*
 * Supplies DiffSubscriptionHandler instances for Dagger, taking a DiffDbUpdater and a
 * CompositeDisposable from their providers on each get() call and passing both to the constructor.
 */
package com.jallevo.subscriptions.handlers;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiffSubscriptionHandler_Factory implements Factory<DiffSubscriptionHandler> {
  private final Provider<DiffDbUpdater> diffDbUpdaterProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DiffSubscriptionHandler_Factory(
      Provider<DiffDbUpdater> diffDbUpdaterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.diffDbUpdaterProvider = diffDbUpdaterProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DiffSubscriptionHandler get() {
    return new DiffSubscriptionHandler(diffDbUpdaterProvider.get(), disposableProvider.get());
  }

  public static DiffSubscriptionHandler_Factory create(
      Provider<DiffDbUpdater> diffDbUpdaterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DiffSubscriptionHandler_Factory(diffDbUpdaterProvider, disposableProvider);
  }

  /**
   * Takes the updater as Object and casts it, so any value that is not a DiffDbUpdater throws
   * ClassCastException. The constructor then registers the updater with the given composite.
   */
  public static DiffSubscriptionHandler newDiffSubscriptionHandler(Object diffDbUpdater, CompositeDisposable disposable) {
    return new DiffSubscriptionHandler((DiffDbUpdater) diffDbUpdater, disposable);
  }
}
