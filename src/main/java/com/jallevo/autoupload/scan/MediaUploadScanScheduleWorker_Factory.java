/*
 * Supplies MediaUploadScanScheduleWorker instances by joining the injected AutoUploadStateStore
 * with the Context and WorkerParameters given when a worker is created. get resolves the store and
 * forwards all three values to newInstance, which calls the constructor; because it takes runtime
 * arguments, the class does not implement Factory.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.settings.AutoUploadStateStore;

import javax.inject.Provider;

public final class MediaUploadScanScheduleWorker_Factory {
  private final Provider<AutoUploadStateStore> autoUploadStateStoreProvider;

  private MediaUploadScanScheduleWorker_Factory(
      Provider<AutoUploadStateStore> autoUploadStateStoreProvider) {
    this.autoUploadStateStoreProvider = autoUploadStateStoreProvider;
  }

  /**
   * Each call resolves the store again and builds a new worker with the given runtime arguments.
   */
  public MediaUploadScanScheduleWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(autoUploadStateStoreProvider.get(), context, workerParams);
  }

  public static MediaUploadScanScheduleWorker_Factory create(
      Provider<AutoUploadStateStore> autoUploadStateStoreProvider) {
    return new MediaUploadScanScheduleWorker_Factory(autoUploadStateStoreProvider);
  }

  public static MediaUploadScanScheduleWorker newInstance(
      AutoUploadStateStore autoUploadStateStore, Context context, WorkerParameters workerParams) {
    return new MediaUploadScanScheduleWorker(autoUploadStateStore, context, workerParams);
  }
}
