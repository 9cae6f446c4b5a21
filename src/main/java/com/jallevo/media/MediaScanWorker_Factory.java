/*
 * Assisted factory for MediaScanWorker. The AutoUploadManager comes from an injected provider,
 * while Context and WorkerParameters are passed in at each call. It does not implement a Dagger
 * Factory because get needs those runtime arguments; MediaScanWorker_Factory_Impl adapts it to
 * MediaScanWorker.Factory.
 */
package com.jallevo.media;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.autoupload.AutoUploadManager;

import javax.inject.Provider;

public final class MediaScanWorker_Factory {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private MediaScanWorker_Factory(Provider<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  public static MediaScanWorker_Factory create(
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    return new MediaScanWorker_Factory(autoUploadManagerProvider);
  }

  public static MediaScanWorker newInstance(AutoUploadManager autoUploadManager, Context context,
      WorkerParameters params) {
    return new MediaScanWorker(autoUploadManager, context, params);
  }

  public MediaScanWorker get(Context context, WorkerParameters params) {
    // Resolves the AutoUploadManager anew on each call and builds a new worker.
    return newInstance(autoUploadManagerProvider.get(), context, params);
  }
}
