/*
 * Supplies Dagger with the PushMessage.Factory for declined outgoing shares, which it obtains from
 * PushMessageModule.Companion on each request. Because the class keeps no state, one instance held
 * in InstanceHolder backs every create() call.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushMessageModule_Companion_ProvideOutgoingShareDeclinePushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    return provideOutgoingShareDeclinePushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideOutgoingShareDeclinePushMessageFactory$android_releaseFactory create(
      ) {
    // Reuses the holder's single instance, which is constructed lazily when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideOutgoingShareDeclinePushMessageFactory$android_release(
      ) {
    // The null check runs on every call, turning a null companion result into an exception at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideOutgoingShareDeclinePushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    static final PushMessageModule_Companion_ProvideOutgoingShareDeclinePushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideOutgoingShareDeclinePushMessageFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
