/*
 * Factory for DailyMemoryScanWorker. It holds providers for four dependencies, and get takes the
 * Context and WorkerParameters that differ per worker. get resolves each provider once per worker
 * and forwards everything to newInstance in constructor order. This class implements no Dagger
 * interface itself. DailyMemoryScanWorker_Factory_Impl wraps it to expose it as
 * DailyMemoryScanWorker.Factory.
 */
package com.jallevo.ui;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.images.ImageLoader;

import javax.inject.Provider;

public final class DailyMemoryScanWorker_Factory {
    private final Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<MemoriesNotificationStore> memoriesNotificationStoreProvider;
    private final Provider<DailyMemoryNotificationController> notificationControllerProvider;

    /**
     * Parameters arrive as data set, notification controller, store and image loader. The fields
     * are named by role, so the parameter order here and in create must stay in line with
     * newInstance.
     */
    private DailyMemoryScanWorker_Factory(Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> provider, Provider<DailyMemoryNotificationController> provider2, Provider<MemoriesNotificationStore> provider3, Provider<ImageLoader> provider4) {
        this.dataSetProvider = provider;
        this.notificationControllerProvider = provider2;
        this.memoriesNotificationStoreProvider = provider3;
        this.imageLoaderProvider = provider4;
    }

    public static DailyMemoryScanWorker_Factory create(Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> provider, Provider<DailyMemoryNotificationController> provider2, Provider<MemoriesNotificationStore> provider3, Provider<ImageLoader> provider4) {
        return new DailyMemoryScanWorker_Factory(provider, provider2, provider3, provider4);
    }

    public static DailyMemoryScanWorker newInstance(DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider, DailyMemoryNotificationController dailyMemoryNotificationController, MemoriesNotificationStore memoriesNotificationStore, ImageLoader imageLoader, Context context, WorkerParameters workerParameters) {
        return new DailyMemoryScanWorker(dataSetProvider, dailyMemoryNotificationController, memoriesNotificationStore, imageLoader, context, workerParameters);
    }

    /**
     * Nothing is cached: two calls build two workers, each with dependencies requested anew from
     * the providers.
     */
    public DailyMemoryScanWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(this.dataSetProvider.get(), this.notificationControllerProvider.get(), this.memoriesNotificationStoreProvider.get(), this.imageLoaderProvider.get(), context, workerParameters);
    }
}
