/*
 * Adapts MediaScanWorker_Factory to the MediaScanWorker.Factory interface: createWorker forwards
 * its Context and WorkerParameters to the delegate's get. Both static methods wrap a new adapter
 * in an InstanceFactory, so the returned Provider hands out that one adapter on every get.
 */
package com.jallevo.media;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class MediaScanWorker_Factory_Impl implements MediaScanWorker.Factory {
  private final MediaScanWorker_Factory delegateFactory;

  public MediaScanWorker_Factory_Impl(MediaScanWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaScanWorker createWorker(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<MediaScanWorker.Factory> create(MediaScanWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaScanWorker_Factory_Impl(delegateFactory));
  }

  public static Provider<MediaScanWorker.Factory> createFactoryProvider(
      MediaScanWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaScanWorker_Factory_Impl(delegateFactory));
  }
}
