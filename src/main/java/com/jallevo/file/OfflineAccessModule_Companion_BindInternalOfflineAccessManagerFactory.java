/*
 * Dagger Factory for the internal offline-access manager: each get() pulls the implementation and
 * a composite disposable from their providers and passes them through the Companion binding. The
 * static create builds the factory, and the static bind method can be called directly; it rejects
 * a null result with checkNotNullFromProvides.
 */
package com.jallevo.file;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineAccessModule_Companion_BindInternalOfflineAccessManagerFactory implements Factory<InternalOfflineAccessManager> {
  private final Provider<PCloudOfflineAccessManager> implProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private OfflineAccessModule_Companion_BindInternalOfflineAccessManagerFactory(
      Provider<PCloudOfflineAccessManager> implProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.implProvider = implProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public InternalOfflineAccessManager get() {
    // The factory keeps no instance between calls, so each get() asks both providers again.
    return bindInternalOfflineAccessManager(implProvider.get(), disposableProvider.get());
  }

  public static OfflineAccessModule_Companion_BindInternalOfflineAccessManagerFactory create(
      Provider<PCloudOfflineAccessManager> implProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OfflineAccessModule_Companion_BindInternalOfflineAccessManagerFactory(implProvider, disposableProvider);
  }

  public static InternalOfflineAccessManager bindInternalOfflineAccessManager(
      PCloudOfflineAccessManager impl, CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(OfflineAccessModule.Companion.bindInternalOfflineAccessManager(impl, disposable));
  }
}
