/*
 * Exposes the download link seen factory provider to the dependency graph. create hands out one
 * shared wrapper, and every get() asks the Companion again, which constructs a new
 * DownloadLinkSeenPushMessage.Factory on each call.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushMessageModule_Companion_ProvideDownloadLinkSeenPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    return provideDownloadLinkSeenPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideDownloadLinkSeenPushMessageFactory$android_releaseFactory create(
      ) {
    // InstanceHolder is loaded on first use, so the one wrapper is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideDownloadLinkSeenPushMessageFactory$android_release(
      ) {
    // Throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideDownloadLinkSeenPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    static final PushMessageModule_Companion_ProvideDownloadLinkSeenPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideDownloadLinkSeenPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {}
  }
}
