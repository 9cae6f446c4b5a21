/*
 * Supplies an AutoUploadClient: each get call fetches a CompositeDisposable and a
 * RealAutoUploadClient from their providers and passes both to
 * AutoUploadModule.provideAutoUploadClient. Nothing is cached here, so repeated get calls query
 * both providers again.
 */
package com.jallevo.autoupload;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadModule_ProvideAutoUploadClientFactory implements Factory<AutoUploadClient> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<RealAutoUploadClient> implProvider;

  public AutoUploadModule_ProvideAutoUploadClientFactory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<RealAutoUploadClient> implProvider) {
    this.disposableProvider = disposableProvider;
    this.implProvider = implProvider;
  }

  @Override
  public AutoUploadClient get() {
    return provideAutoUploadClient(disposableProvider.get(), implProvider.get());
  }

  public static AutoUploadModule_ProvideAutoUploadClientFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<RealAutoUploadClient> implProvider) {
    return new AutoUploadModule_ProvideAutoUploadClientFactory(disposableProvider, implProvider);
  }

  /**
   * impl is typed Object and cast to RealAutoUploadClient before delegating, so any other type
   * fails with ClassCastException here; a null result from the module throws as well.
   */
  public static AutoUploadClient provideAutoUploadClient(CompositeDisposable disposable,
      Object impl) {
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.provideAutoUploadClient(disposable, (RealAutoUploadClient) impl));
  }
}
