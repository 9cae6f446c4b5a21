/*
 * Gives Dagger the PushMessage.Factory for stopped outgoing shares by forwarding to
 * PushMessageModule.Companion. get() and the static method share one null-checked path, and
 * create() returns a lazily built shared instance.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushMessageModule_Companion_ProvideOutgoingShareStoppedPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    // Calls the static provide method again on each get(), keeping nothing between calls.
    return provideOutgoingShareStoppedPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideOutgoingShareStoppedPushMessageFactory$android_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideOutgoingShareStoppedPushMessageFactory$android_release(
      ) {
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideOutgoingShareStoppedPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so merely loading the outer class does not build
     * it.
     */
    static final PushMessageModule_Companion_ProvideOutgoingShareStoppedPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideOutgoingShareStoppedPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
