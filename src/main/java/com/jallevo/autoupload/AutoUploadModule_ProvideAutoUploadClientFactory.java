package com.jallevo.autoupload;

import com.jallevo.utils.CompositeDisposable;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Supplies the AutoUploadClient by handing the module a disposable container and the concrete
 * client.
 */
public final class AutoUploadModule_ProvideAutoUploadClientFactory implements gv3<AutoUploadClient> {
  private final mv3<CompositeDisposable> disposableProvider;

  private final mv3<RealAutoUploadClient> implProvider;

  public AutoUploadModule_ProvideAutoUploadClientFactory(
      mv3<CompositeDisposable> disposableProvider,
      mv3<RealAutoUploadClient> implProvider) {
    this.disposableProvider = disposableProvider;
    this.implProvider = implProvider;
  }

  @Override
  public AutoUploadClient get() {
    return provideAutoUploadClient(disposableProvider.get(), implProvider.get());
  }

  public static AutoUploadModule_ProvideAutoUploadClientFactory create(
      mv3<CompositeDisposable> disposableProvider,
      mv3<RealAutoUploadClient> implProvider) {
    return new AutoUploadModule_ProvideAutoUploadClientFactory(disposableProvider, implProvider);
  }

  /**
   * The implementation is typed Object here and cast inside. Passing anything other than a
   * RealAutoUploadClient throws ClassCastException.
   */
  public static AutoUploadClient provideAutoUploadClient(CompositeDisposable disposable,
      Object impl) {
    return jv3.e(AutoUploadModule.provideAutoUploadClient(disposable, (RealAutoUploadClient) impl));
  }
}
