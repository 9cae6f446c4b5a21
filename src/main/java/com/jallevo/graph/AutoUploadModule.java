/*
 * Binds the auto-upload collaborators into the dependency graph. The folder store, migration state
 * and media scanning notifier are built from the global context, and the auto-upload api is built
 * from the api factory. The target provider and the cache are bound to concrete classes that the
 * graph builds itself. Singleton providers yield one shared instance per component, while the
 * checksum api, checksum calculator and mobile data controller are made anew for each injection.
 */
package com.jallevo.graph;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jallevo.autoupload.AutoUploadApi;
import com.jallevo.autoupload.AutoUploadBinaryApi;
import com.jallevo.autoupload.cache.AutoUploadCache;
import com.jallevo.autoupload.cache.DataBaseAutoUploadCache;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.folderidentification.SharedPrefsAutoUploadFolderStore;
import com.jallevo.autoupload.media.MediaScanningNotifier;
import com.jallevo.autoupload.migration.AutoUploadMigrationState;
import com.jallevo.autoupload.settings.MobileDataController;
import com.jallevo.autoupload.uploadedfilesidentification.ChecksumApi;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.autoupload.uploadedfilesidentification.MediaStoreTargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCUser;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.utils.checksum.ChecksumCalculator;
import com.jallevo.library.utils.checksum.NativeChecksumCalculator;
import com.jallevo.networking.api.ApiComposer;

import dagger.Provides;

import java.util.concurrent.Executors;

import javax.inject.Singleton;

@dagger.Module
public class AutoUploadModule {

    @Provides
    @Singleton
    public AutoUploadFolderStore provideAutoUploadFolderStore(@Global Context context){
        return new SharedPrefsAutoUploadFolderStore(context);
    }

    @Provides
    @Singleton
    public AutoUploadApi provideAutoUploadApi(PCloudApiFactory factory){
        return new AutoUploadBinaryApi(factory);
    }

    @Provides
    @Singleton
    public AutoUploadMigrationState provideAutoUploadMigrationState(@Global Context context){
        return new AutoUploadMigrationState(context);
    }

    @Provides
    public ChecksumApi provideChecksumApi(ApiComposer apiComposer){
        // Unscoped, so every injection asks the composer for a fresh ChecksumApi implementation.
        return apiComposer.compose(ChecksumApi.class);
    }

    @Provides
    ChecksumCalculator provideChecksumCalculator(@Global Context context) {
        // Package-private and unscoped; each request creates a new NativeChecksumCalculator on the
        // global context.
        return new NativeChecksumCalculator(context);
    }

    @Provides
    public MobileDataController provideMobileDataController(BackgroundTasksManager2 backgroundTasksManager, UserSettings userSettings, @Nullable PCUser pcUser){
        // The user is nullable and is passed through unchanged. Because this provider is unscoped,
        // each injection builds a controller with its own new single-thread executor, so two
        // injection points get two executors.
        return new MobileDataController(backgroundTasksManager, userSettings, pcUser, Executors.newSingleThreadExecutor());
    }

    @Provides
    @Singleton
    public DeleteUploadedFilesPresenterHolder providePresenterHolder() {
        return new DeleteUploadedFilesPresenterHolder();
    }

    @Provides
    @Singleton
    public MediaScanningNotifier provideAutoUploadNotifier(@Global Context context){
        return new MediaScanningNotifier.MediaScanningNotifierImpl(context);
    }

    @Provides @Singleton
    TargetProvider provideUploadTargetProvider(MediaStoreTargetProvider mediaStoreTargetProvider) {
        // Binds the TargetProvider interface to MediaStoreTargetProvider, which the graph must be
        // able to construct through its injectable constructor or another binding.
        return mediaStoreTargetProvider;
    }

    @Provides
    @Singleton
    public AutoUploadCache provideAutoUploadCache(DataBaseAutoUploadCache cache) {
        // Same pattern for the cache: every consumer of AutoUploadCache receives the one
        // singleton-scoped DataBaseAutoUploadCache.
        return cache;
    }
}
