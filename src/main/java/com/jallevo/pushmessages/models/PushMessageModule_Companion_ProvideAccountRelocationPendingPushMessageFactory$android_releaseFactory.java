/*
 * Wraps the Companion's relocation factory provider for the dependency graph. create returns one
 * shared wrapper, and get() calls the static provide method, which fetches the factory from the
 * Companion and rejects null. Because the Companion returns its shared Factory field, every get()
 * yields the same object.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushMessageModule_Companion_ProvideAccountRelocationPendingPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    return provideAccountRelocationPendingPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideAccountRelocationPendingPushMessageFactory$android_releaseFactory create(
      ) {
    // InstanceHolder is initialised only when it is first used here, and JVM class initialisation
    // guarantees a single INSTANCE even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideAccountRelocationPendingPushMessageFactory$android_release(
      ) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideAccountRelocationPendingPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    static final PushMessageModule_Companion_ProvideAccountRelocationPendingPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideAccountRelocationPendingPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {}
  }
}
