package com.jallevo.subscriptions;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. The manager provider is handed over as is, so the handler resolves the
 * manager lazily; the scope disposable is resolved when the handler is made.
 */
public final class OfflineFilesChannelHandler_Factory implements Factory<OfflineFilesChannelHandler> {
  private final Provider<OfflineAccessManager> managerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private OfflineFilesChannelHandler_Factory(Provider<OfflineAccessManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public OfflineFilesChannelHandler get() {
    return newInstance(managerProvider, disposableProvider.get());
  }

  public static OfflineFilesChannelHandler_Factory create(Provider<OfflineAccessManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OfflineFilesChannelHandler_Factory(managerProvider, disposableProvider);
  }

  public static OfflineFilesChannelHandler newInstance(Provider<OfflineAccessManager> manager,
      CompositeDisposable disposable) {
    return new OfflineFilesChannelHandler(manager, disposable);
  }
}
