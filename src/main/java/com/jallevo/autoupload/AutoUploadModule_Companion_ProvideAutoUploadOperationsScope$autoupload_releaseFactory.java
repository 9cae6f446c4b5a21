package com.jallevo.autoupload;

import com.jallevo.utils.CompositeDisposable;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;
import unnamed.qw2;

public final class AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory implements pi5<qw2> {
  private final llc<CompositeDisposable> disposableProvider;

  @Override
  public qw2 get() {
    // Each call fetches a CompositeDisposable from its provider and gives it to the module
    // companion to obtain the scope.
    return provideAutoUploadOperationsScope$autoupload_release(disposableProvider.get());
  }

  private AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory(
      llc<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory create(
      llc<CompositeDisposable> disposableProvider) {
    return new AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory(disposableProvider);
  }

  /**
   * Static form for callers that already hold the disposable.
   */
  public static qw2 provideAutoUploadOperationsScope$autoupload_release(
      CompositeDisposable disposable) {
    return h9c.e(AutoUploadModule.Companion.provideAutoUploadOperationsScope$autoupload_release(disposable));
  }
}
