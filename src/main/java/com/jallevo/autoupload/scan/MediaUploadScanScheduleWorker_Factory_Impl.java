/*
 * Implements MediaUploadScanScheduleWorker.Factory by forwarding createWorker to
 * MediaUploadScanScheduleWorker_Factory. create and createFactoryProvider each wrap a new adapter
 * in an InstanceFactory, giving a provider that returns that one adapter on every call. They
 * differ only in the Provider type they return.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class MediaUploadScanScheduleWorker_Factory_Impl implements MediaUploadScanScheduleWorker.Factory {
  private final MediaUploadScanScheduleWorker_Factory delegateFactory;

  public MediaUploadScanScheduleWorker_Factory_Impl(
      MediaUploadScanScheduleWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaUploadScanScheduleWorker createWorker(Context context, WorkerParameters workerParams) {
    // Context and parameters pass straight through, and the delegate resolves the injected values.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<MediaUploadScanScheduleWorker.Factory> create(
      MediaUploadScanScheduleWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaUploadScanScheduleWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MediaUploadScanScheduleWorker.Factory> createFactoryProvider(
      MediaUploadScanScheduleWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaUploadScanScheduleWorker_Factory_Impl(delegateFactory));
  }
}
