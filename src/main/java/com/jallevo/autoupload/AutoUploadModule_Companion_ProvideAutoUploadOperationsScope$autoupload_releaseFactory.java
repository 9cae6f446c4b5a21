/*
 * Supplies the CoroutineScope for auto-upload operations by handing a CompositeDisposable to the
 * module companion, which builds the scope from it. The disposable provider is queried on every
 * get(), and a null scope from the companion fails the provision.
 */
package com.jallevo.autoupload;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory implements Factory<CoroutineScope> {
  private final Provider<CompositeDisposable> disposableProvider;

  @Override
  public CoroutineScope get() {
    // The resolved disposable goes straight to the static method, so get() and a direct static
    // call produce the same result.
    return provideAutoUploadOperationsScope$autoupload_release(disposableProvider.get());
  }

  private AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory(
      Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory create(
      Provider<CompositeDisposable> disposableProvider) {
    return new AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory(disposableProvider);
  }

  public static CoroutineScope provideAutoUploadOperationsScope$autoupload_release(
      CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.Companion.provideAutoUploadOperationsScope$autoupload_release(disposable));
  }
}
