/*
 * Supplies the missing-geolocation-permission screen-check key as a Factory<String>. Both get and
 * the static method end in the companion's method, and its value is null-checked on the way. The
 * factory keeps no state, so create hands out one shared instance.
 */
package com.jallevo.ui.autoupload;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AutoUploadUIModule_Companion_BindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_releaseFactory implements Factory<String> {
  @Override
  public String get() {
    return bindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_release();
  }

  public static String bindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_release() {
    // Static route that needs no factory instance; the companion's value passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(AutoUploadUIModule.Companion.bindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_release());
  }

  /**
   * Returns the same object every time; InstanceHolder is initialized only when INSTANCE is first
   * read, so no factory exists before the first create call.
   */
  public static AutoUploadUIModule_Companion_BindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final AutoUploadUIModule_Companion_BindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_releaseFactory INSTANCE = new AutoUploadUIModule_Companion_BindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_releaseFactory();

    private InstanceHolder() {
    }
  }
}
