/*
 * Supplies Dagger with the PushMessage.Factory for incoming share cancellations by delegating to
 * PushMessageModule.Companion. get() and the static provide method reach the same call, and
 * create() hands out one shared instance that has no fields.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushMessageModule_Companion_ProvideIncomingShareCanceledPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    return provideIncomingShareCanceledPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideIncomingShareCanceledPushMessageFactory$android_releaseFactory create(
      ) {
    // Every call returns the same object held by InstanceHolder, which is built the first time the
    // holder is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideIncomingShareCanceledPushMessageFactory$android_release(
      ) {
    // checkNotNullFromProvides throws if the companion returns null, so callers of either entry
    // point never receive null.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideIncomingShareCanceledPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    static final PushMessageModule_Companion_ProvideIncomingShareCanceledPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideIncomingShareCanceledPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
