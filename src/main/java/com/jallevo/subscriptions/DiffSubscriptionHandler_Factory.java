package com.jallevo.subscriptions;

import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.Metadata;
import com.jallevo.shares.store.ShareEntryStore;
import com.jallevo.user.UserRepository;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

/**
 * Builds a new DiffSubscriptionHandler on each get().
 */
public final class DiffSubscriptionHandler_Factory implements Factory<DiffSubscriptionHandler> {
  private final Provider<CloudEntryStore<Metadata>> cloudEntryRepositoryProvider;

  private final Provider<ShareEntryStore> shareEntryStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  @Override
  public DiffSubscriptionHandler get() {
    // The three stores go in as unresolved providers and are obtained only when the handler uses
    // them. The disposable is resolved immediately, once per get().
    return newInstance(cloudEntryRepositoryProvider, shareEntryStoreProvider, userRepositoryProvider, disposableProvider.get());
  }

  private DiffSubscriptionHandler_Factory(
      Provider<CloudEntryStore<Metadata>> cloudEntryRepositoryProvider,
      Provider<ShareEntryStore> shareEntryStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.cloudEntryRepositoryProvider = cloudEntryRepositoryProvider;
    this.shareEntryStoreProvider = shareEntryStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.disposableProvider = disposableProvider;
  }

  public static DiffSubscriptionHandler_Factory create(
      Provider<CloudEntryStore<Metadata>> cloudEntryRepositoryProvider,
      Provider<ShareEntryStore> shareEntryStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DiffSubscriptionHandler_Factory(cloudEntryRepositoryProvider, shareEntryStoreProvider, userRepositoryProvider, disposableProvider);
  }

  /**
   * Takes Lazy for the stores so that building the handler does not create them.
   */
  public static DiffSubscriptionHandler newInstance(
      Provider<CloudEntryStore<Metadata>> cloudEntryRepositoryProvider,
      Provider<ShareEntryStore> shareEntryStoreProvider,
      Provider<UserRepository> userRepositoryProvider, CompositeDisposable disposable) {
    return new DiffSubscriptionHandler(cloudEntryRepositoryProvider, shareEntryStoreProvider, userRepositoryProvider, disposable);
  }
}
