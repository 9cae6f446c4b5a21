/*
 * Dagger factory that supplies the auto-upload splash key string by delegating to the module
 * companion; every call to create returns the same shared instance.
 */
package com.jallevo.ui.autoupload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoUploadUIModule_Companion_BindAutoUploadSplashKey$autoupload_releaseFactory implements Factory<String> {
  @Override
  public String get() {
    return bindAutoUploadSplashKey$autoupload_release();
  }

  public static AutoUploadUIModule_Companion_BindAutoUploadSplashKey$autoupload_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String bindAutoUploadSplashKey$autoupload_release() {
    // Throws if the module method returns null, so a null key never reaches injection.
    return Preconditions.checkNotNullFromProvides(AutoUploadUIModule.Companion.bindAutoUploadSplashKey$autoupload_release());
  }

  /**
   * The holder class delays building the singleton until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final AutoUploadUIModule_Companion_BindAutoUploadSplashKey$autoupload_releaseFactory INSTANCE = new AutoUploadUIModule_Companion_BindAutoUploadSplashKey$autoupload_releaseFactory();

    private InstanceHolder() {
    }
  }
}
