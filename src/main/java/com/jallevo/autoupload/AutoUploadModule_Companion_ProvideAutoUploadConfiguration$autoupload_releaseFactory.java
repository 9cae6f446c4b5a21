package com.jallevo.autoupload;

import unnamed.h9c;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

public final class AutoUploadModule_Companion_ProvideAutoUploadConfiguration$autoupload_releaseFactory implements pi5<AutoUploadConfiguration> {
  private final llc<AutoUploadManager> autoUploadManagerProvider;

  @Override
  public AutoUploadConfiguration get() {
    // The provider itself, not its current value, is handed on, so this call never obtains the
    // manager.
    return provideAutoUploadConfiguration$autoupload_release(autoUploadManagerProvider);
  }

  private AutoUploadModule_Companion_ProvideAutoUploadConfiguration$autoupload_releaseFactory(
      llc<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  public static AutoUploadModule_Companion_ProvideAutoUploadConfiguration$autoupload_releaseFactory create(
      llc<AutoUploadManager> autoUploadManagerProvider) {
    return new AutoUploadModule_Companion_ProvideAutoUploadConfiguration$autoupload_releaseFactory(autoUploadManagerProvider);
  }

  /**
   * Static form usable without a factory instance; it forwards the provider unchanged to the
   * module companion.
   */
  public static AutoUploadConfiguration provideAutoUploadConfiguration$autoupload_release(
      klc<AutoUploadManager> autoUploadManager) {
    return h9c.e(AutoUploadModule.Companion.provideAutoUploadConfiguration$autoupload_release(autoUploadManager));
  }
}
