/*
 * Adapts a MediaUploadScanWorker_Factory to the MediaUploadScanWorker.Factory interface, so worker
 * creation with a Context and WorkerParameters goes straight to the delegate's get method. The two
 * static helpers each wrap a new adapter in a Dagger InstanceFactory, which returns that same
 * adapter on every get call.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class MediaUploadScanWorker_Factory_Impl implements MediaUploadScanWorker.Factory {
  private final MediaUploadScanWorker_Factory delegateFactory;

  public MediaUploadScanWorker_Factory_Impl(MediaUploadScanWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaUploadScanWorker createWorker(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static javax.inject.Provider<MediaUploadScanWorker.Factory> create(
      MediaUploadScanWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaUploadScanWorker_Factory_Impl(delegateFactory));
  }

  public static Provider<MediaUploadScanWorker.Factory> createFactoryProvider(
      MediaUploadScanWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaUploadScanWorker_Factory_Impl(delegateFactory));
  }
}
