/*
 * Supplies an InternalOfflineAccessManager to the Dagger graph through
 * OfflineAccessModule.bindInternalOfflineAccessManager. Each get() takes a
 * DefaultOfflineAccessManager and a CompositeDisposable from their providers, in that order, and
 * hands both to the module method. The static binding method and create let callers run the
 * binding or build the factory without an existing instance.
 */
package com.jallevo.file;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineAccessModule_BindInternalOfflineAccessManagerFactory implements Factory<InternalOfflineAccessManager>{
  private final Provider<DefaultOfflineAccessManager> implProvider;
  
  private final Provider<CompositeDisposable> disposableProvider;
  
  public OfflineAccessModule_BindInternalOfflineAccessManagerFactory(Provider<DefaultOfflineAccessManager> implProvider, Provider<CompositeDisposable> disposableProvider) {
    this.implProvider = implProvider;
    this.disposableProvider = disposableProvider;
  }
  
  @Override
  public InternalOfflineAccessManager get() {
    // Nothing is cached here: each call asks both providers again, and their scoping decides
    // whether the same objects come back.
    return bindInternalOfflineAccessManager(implProvider.get(), disposableProvider.get());
  }
  
  public static InternalOfflineAccessManager bindInternalOfflineAccessManager(
      DefaultOfflineAccessManager impl, CompositeDisposable disposable) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(OfflineAccessModule.bindInternalOfflineAccessManager(impl, disposable));
  }
  
  public static OfflineAccessModule_BindInternalOfflineAccessManagerFactory create(
      Provider<DefaultOfflineAccessManager> implProvider, Provider<CompositeDisposable> disposableProvider) {
    return new OfflineAccessModule_BindInternalOfflineAccessManagerFactory(implProvider, disposableProvider);
  }
}
