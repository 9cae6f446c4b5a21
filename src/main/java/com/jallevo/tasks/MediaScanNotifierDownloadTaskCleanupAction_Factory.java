package com.jallevo.tasks;

import android.content.Context;

import unnamed.llc;
import unnamed.pi5;

/**
 * Creates a new cleanup action on every get(), reading the Context from its provider each time.
 */
public final class MediaScanNotifierDownloadTaskCleanupAction_Factory implements pi5<MediaScanNotifierDownloadTaskCleanupAction> {
  private final llc<Context> contextProvider;

  private MediaScanNotifierDownloadTaskCleanupAction_Factory(llc<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaScanNotifierDownloadTaskCleanupAction get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider. No Context is read until get().
   */
  public static MediaScanNotifierDownloadTaskCleanupAction_Factory create(
      llc<Context> contextProvider) {
    return new MediaScanNotifierDownloadTaskCleanupAction_Factory(contextProvider);
  }

  public static MediaScanNotifierDownloadTaskCleanupAction newInstance(Context context) {
    return new MediaScanNotifierDownloadTaskCleanupAction(context);
  }
}
