/*
 * Creates MediaScanNotifierDownloadTaskCleanupAction objects from a Context provider. get()
 * resolves the Context and builds a new action; newInstance takes the Context directly.
 */
package com.jallevo.tasks;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MediaScanNotifierDownloadTaskCleanupAction_Factory implements Factory<MediaScanNotifierDownloadTaskCleanupAction> {
  private final Provider<Context> contextProvider;

  private MediaScanNotifierDownloadTaskCleanupAction_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaScanNotifierDownloadTaskCleanupAction get() {
    // A new action is built on every call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static MediaScanNotifierDownloadTaskCleanupAction_Factory create(
      Provider<Context> contextProvider) {
    return new MediaScanNotifierDownloadTaskCleanupAction_Factory(contextProvider);
  }

  public static MediaScanNotifierDownloadTaskCleanupAction newInstance(Context context) {
    return new MediaScanNotifierDownloadTaskCleanupAction(context);
  }
}
