/*
 * Creates MediaUploadScanWorker instances from the injected AutoUploadManager plus the Context and
 * WorkerParameters supplied when the worker is created. create builds the factory, and get
 * resolves the manager and calls newInstance, which holds the constructor call.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.autoupload.AutoUploadManager;

import javax.inject.Provider;

public final class MediaUploadScanWorker_Factory {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private MediaUploadScanWorker_Factory(Provider<AutoUploadManager> autoUploadManagerProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  /**
   * Each call builds a new worker; whether the manager is shared depends on its provider.
   */
  public MediaUploadScanWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(autoUploadManagerProvider.get(), context, workerParams);
  }

  public static MediaUploadScanWorker_Factory create(
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    return new MediaUploadScanWorker_Factory(autoUploadManagerProvider);
  }

  public static MediaUploadScanWorker newInstance(AutoUploadManager autoUploadManager,
      Context context, WorkerParameters workerParams) {
    return new MediaUploadScanWorker(autoUploadManager, context, workerParams);
  }
}
