/*
 * Supplies AutoUploadConfiguration by delegating to the module companion. The manager provider is
 * passed wrapped in DoubleCheck.lazy, so the manager is obtained only if and when the companion's
 * code asks for it.
 */
package com.jallevo.autoupload;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutoUploadModule_Companion_ProvideAutoUploadConfiguration$autoupload_releaseFactory implements Factory<AutoUploadConfiguration> {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  @Override
  public AutoUploadConfiguration get() {
    return provideAutoUploadConfiguration$autoupload_release(autoUploadManagerProvider);
  }

  private AutoUploadModule_Companion_ProvideAutoUploadConfiguration$autoupload_releaseFactory(
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  public static AutoUploadModule_Companion_ProvideAutoUploadConfiguration$autoupload_releaseFactory create(
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    return new AutoUploadModule_Companion_ProvideAutoUploadConfiguration$autoupload_releaseFactory(autoUploadManagerProvider);
  }

  public static AutoUploadConfiguration provideAutoUploadConfiguration$autoupload_release(
      Provider<AutoUploadManager> autoUploadManager) {
    // checkNotNullFromProvides throws if the companion returns null, so null never reaches an
    // injection site. A new Lazy is made per call, so its memoisation covers only this one
    // provision.
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.Companion.provideAutoUploadConfiguration$autoupload_release(DoubleCheck.lazy(autoUploadManager)));
  }
}
