/*
 * Exposes the PushMessage.Factory for stopped incoming shares to Dagger. get() forwards to the
 * static provide method, which asks PushMessageModule.Companion for the factory and rejects a null
 * result.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushMessageModule_Companion_ProvideIncomingShareStoppedPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    return provideIncomingShareStoppedPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideIncomingShareStoppedPushMessageFactory$android_releaseFactory create(
      ) {
    // Returns the shared holder instance rather than a new object, which works because this class
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideIncomingShareStoppedPushMessageFactory$android_release(
      ) {
    // A null from the companion method becomes a NullPointerException here instead of being passed
    // on to whatever requested the factory.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideIncomingShareStoppedPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    static final PushMessageModule_Companion_ProvideIncomingShareStoppedPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideIncomingShareStoppedPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
