/*
 * Provides the PushMessage.Factory for used upload links by delegating to
 * PushMessageModule.Companion with a null check. create() returns one lazily built shared
 * instance, since there is no state to keep per instance.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushMessageModule_Companion_ProvideUploadLinkUsedPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    return provideUploadLinkUsedPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideUploadLinkUsedPushMessageFactory$android_releaseFactory create(
      ) {
    // Always the same object, because the holder field is assigned only once during class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideUploadLinkUsedPushMessageFactory$android_release(
      ) {
    // A null from the companion stops here with an exception rather than reaching the component.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideUploadLinkUsedPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    static final PushMessageModule_Companion_ProvideUploadLinkUsedPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideUploadLinkUsedPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
