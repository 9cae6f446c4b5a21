/*
 * Builds MediaScanJobsInitializer objects for Dagger from a Context, the user-session
 * CompositeDisposable and the auto-upload state store. The Context and the disposable are resolved
 * eagerly on each get. The state store is passed as a Provider wrapped in DoubleCheck.lazy, so it
 * is not resolved until the initializer first asks for it and is then reused by that initializer.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import com.jallevo.settings.AutoUploadStateStore;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaScanJobsInitializer_Factory implements Factory<MediaScanJobsInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> userSessionDisposableProvider;

  private final Provider<AutoUploadStateStore> autoUploadStateStoreProvider;

  private MediaScanJobsInitializer_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider,
      Provider<AutoUploadStateStore> autoUploadStateStoreProvider) {
    this.contextProvider = contextProvider;
    this.userSessionDisposableProvider = userSessionDisposableProvider;
    this.autoUploadStateStoreProvider = autoUploadStateStoreProvider;
  }

  @Override
  public MediaScanJobsInitializer get() {
    // The provider itself, not its value, is forwarded; calling get on it here would resolve the
    // store eagerly and lose the lazy wrapping.
    return newInstance(contextProvider.get(), userSessionDisposableProvider.get(), autoUploadStateStoreProvider);
  }

  public static MediaScanJobsInitializer_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider,
      Provider<AutoUploadStateStore> autoUploadStateStoreProvider) {
    return new MediaScanJobsInitializer_Factory(contextProvider, userSessionDisposableProvider, autoUploadStateStoreProvider);
  }

  public static MediaScanJobsInitializer newInstance(Context context,
      CompositeDisposable userSessionDisposable,
      javax.inject.Provider<AutoUploadStateStore> autoUploadStateStoreProvider) {
    // Each call makes a new Lazy, so the store is cached per initializer.
    return new MediaScanJobsInitializer(context, userSessionDisposable, dagger.internal.DoubleCheck.lazy(autoUploadStateStoreProvider));
  }
}
