/*
 * Provides the PushMessage.Factory for accepted outgoing shares by calling
 * PushMessageModule.Companion and enforcing a non-null result. The stateless wrapper is shared
 * through InstanceHolder, so create() never allocates after the first call.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushMessageModule_Companion_ProvideOutgoingShareAcceptedPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    // Delegates to the static method, so injecting through get() and calling the static method
    // directly give the same checked result.
    return provideOutgoingShareAcceptedPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideOutgoingShareAcceptedPushMessageFactory$android_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideOutgoingShareAcceptedPushMessageFactory$android_release(
      ) {
    // Throws if the companion method returns null, and holds no reference to the returned factory
    // afterward.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideOutgoingShareAcceptedPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    static final PushMessageModule_Companion_ProvideOutgoingShareAcceptedPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideOutgoingShareAcceptedPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
