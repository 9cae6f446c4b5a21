package com.jallevo.file;

import com.jallevo.utils.CompositeDisposable;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Supplies the InternalOfflineAccessManager binding by handing both dependencies to
 * OfflineAccessModule.bindInternalOfflineAccessManager.
 */
public final class OfflineAccessModule_BindInternalOfflineAccessManagerFactory implements gv3<InternalOfflineAccessManager>{
  private final mv3<DefaultOfflineAccessManager> implProvider;
  
  private final mv3<CompositeDisposable> disposableProvider;
  
  public OfflineAccessModule_BindInternalOfflineAccessManagerFactory(mv3<DefaultOfflineAccessManager> implProvider, mv3<CompositeDisposable> disposableProvider) {
    this.implProvider = implProvider;
    this.disposableProvider = disposableProvider;
  }
  
  @Override
  public InternalOfflineAccessManager get() {
    // Both providers are read on every call, so any sharing of instances comes from how those
    // providers are scoped.
    return bindInternalOfflineAccessManager(implProvider.get(), disposableProvider.get());
  }
  
  public static InternalOfflineAccessManager bindInternalOfflineAccessManager(
      DefaultOfflineAccessManager impl, CompositeDisposable disposable) {
    // The module's result is passed through jv3.e before it is returned.
    return jv3.e(OfflineAccessModule.bindInternalOfflineAccessManager(impl, disposable));
  }
  
  public static OfflineAccessModule_BindInternalOfflineAccessManagerFactory create(
      mv3<DefaultOfflineAccessManager> implProvider, mv3<CompositeDisposable> disposableProvider) {
    return new OfflineAccessModule_BindInternalOfflineAccessManagerFactory(implProvider, disposableProvider);
  }
}
