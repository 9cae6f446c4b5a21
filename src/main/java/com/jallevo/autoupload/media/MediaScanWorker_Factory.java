/*
 * Creates MediaScanWorker instances whose AutoUploadManager comes from a provider, while the
 * Context and WorkerParameters arrive with each call. get() needs those per-call arguments, so
 * this class implements no Factory interface. MediaScanWorker_Factory_Impl adapts it to
 * MediaScanWorker.Factory.
 */
package com.jallevo.autoupload.media;

import com.jallevo.media.MediaScanWorker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.autoupload.AutoUploadManager;

import javax.inject.Provider;

public final class MediaScanWorker_Factory {
    private final Provider<AutoUploadManager> autoUploadManagerProvider;

    public MediaScanWorker_Factory(Provider<AutoUploadManager> autoUploadManagerProvider) {
        this.autoUploadManagerProvider = autoUploadManagerProvider;
    }

    /**
     * The manager is fetched from the provider on every call, before the worker is constructed.
     */
    public MediaScanWorker get(Context appContext, WorkerParameters workerParams) {
        return newInstance(autoUploadManagerProvider.get(), appContext, workerParams);
    }

    public static MediaScanWorker_Factory create(Provider<AutoUploadManager> autoUploadManagerProvider) {
        return new MediaScanWorker_Factory(autoUploadManagerProvider);
    }

    /**
     * Builds the worker directly from an already resolved manager and the two runtime arguments.
     */
    public static MediaScanWorker newInstance(AutoUploadManager autoUploadManager, Context appContext, WorkerParameters workerParams) {
        return new MediaScanWorker(autoUploadManager, appContext, workerParams);
    }
}
