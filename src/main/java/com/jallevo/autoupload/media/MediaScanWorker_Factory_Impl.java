/*
 * Adapts MediaScanWorker_Factory to the MediaScanWorker.Factory interface by forwarding
 * createWorker's context and parameters to the delegate's get().
 */
package com.jallevo.autoupload.media;

import com.jallevo.media.MediaScanWorker;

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
    public MediaScanWorker createWorker(Context appContext, WorkerParameters workerParams) {
        // Each call creates a new worker through the delegate.
        return delegateFactory.get(appContext, workerParams);
    }

    /**
     * Wraps one adapter in an InstanceFactory, so the returned Provider hands back that same
     * adapter on every get().
     */
    public static Provider<MediaScanWorker.Factory> create(MediaScanWorker_Factory delegateFactory) {
        return InstanceFactory.create(new MediaScanWorker_Factory_Impl(delegateFactory));
    }
}
