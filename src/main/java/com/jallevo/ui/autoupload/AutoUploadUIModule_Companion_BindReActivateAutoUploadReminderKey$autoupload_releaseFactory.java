/*
 * Supplies the reactivation-reminder screen-check key as a Factory<String>, null-checking the
 * companion's value. The factory holds no fields, so one shared instance serves every caller.
 */
package com.jallevo.ui.autoupload;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AutoUploadUIModule_Companion_BindReActivateAutoUploadReminderKey$autoupload_releaseFactory implements Factory<String> {
  @Override
  public String get() {
    return bindReActivateAutoUploadReminderKey$autoupload_release();
  }

  public static String bindReActivateAutoUploadReminderKey$autoupload_release() {
    // Usable without a factory; the companion's string goes through Preconditions.checkNotNullFromProvides first.
    return Preconditions.checkNotNullFromProvides(AutoUploadUIModule.Companion.bindReActivateAutoUploadReminderKey$autoupload_release());
  }

  /**
   * Always the same object, built lazily when InstanceHolder first loads on the first create call.
   */
  public static AutoUploadUIModule_Companion_BindReActivateAutoUploadReminderKey$autoupload_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final AutoUploadUIModule_Companion_BindReActivateAutoUploadReminderKey$autoupload_releaseFactory INSTANCE = new AutoUploadUIModule_Companion_BindReActivateAutoUploadReminderKey$autoupload_releaseFactory();

    private InstanceHolder() {
    }
  }
}
