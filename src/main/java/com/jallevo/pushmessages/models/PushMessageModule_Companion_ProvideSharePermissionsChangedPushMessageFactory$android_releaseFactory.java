/*
 * Supplies the PushMessage.Factory for changed share permissions to Dagger by calling
 * PushMessageModule.Companion and rejecting null. The class has no fields, so a single instance
 * from InstanceHolder is returned by every create() call.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushMessageModule_Companion_ProvideSharePermissionsChangedPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    // Each get() reaches the companion anew through the static method, and no result is stored on
    // this object.
    return provideSharePermissionsChangedPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideSharePermissionsChangedPushMessageFactory$android_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideSharePermissionsChangedPushMessageFactory$android_release(
      ) {
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideSharePermissionsChangedPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first initialized, which happens on the first create()
     * call.
     */
    static final PushMessageModule_Companion_ProvideSharePermissionsChangedPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideSharePermissionsChangedPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
