/*
 * Declares the user-scoped content dependencies in two halves. The abstract methods each take one
 * implementation and return the type the rest of the app asks for: an edit-complete action, worker
 * factories keyed by worker class, and runnables tagged as user session start actions. The
 * Companion's concrete methods build values from the global Context or from ApiComposer. The
 * Factory classes in this package call these companion methods and reject a null result.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.cache.RootCacheDirectory;
import com.jallevo.content.cache.TempFileCache;
import com.jallevo.content.cache.TempUploadFileDirectory;
import com.jallevo.content.images.ThumbnailBuckets;
import com.jallevo.crypto.qualifier.Crypto;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.pcloud.R;
import com.jallevo.user.UserSessionStartActions;
import com.jallevo.utils.AssistedWorkerFactory;
import com.jallevo.utils.WorkerKey;

import java.io.File;

import javax.inject.Provider;

/**
 * Instances are never built here; members are reached only through the static Companion field.
 */
public abstract class PCloudUserContentModule {
    public static final Companion Companion = new Companion();

    /**
     * Returns its subtype, so whatever requests ContentUrisProvider gets this module's
     * contribution.
     */
    public abstract ContentUrisProvider contributeContentUrisProvider();

    public abstract FilePreviewSupportedFileTypesPropertyProvider contributeSupportedTypesPropertyProvider();

    /**
     * Held once per user scope, so every edited-file flow in a session shares one action.
     */
    @UserScope
    public abstract DocumentDescriptorProvider.EditCompleteAction provideEditCompleteAction$pcloud_googleplay_pCloudRelease(EditedFileWorker.EditCompleteAction editCompleteAction);

    /**
     * The WorkerKey entry lets a worker lookup by class find the EditedFileWorker factory.
     */
    @WorkerKey(EditedFileWorker.class)
    public abstract AssistedWorkerFactory<?> provideEditedFileWorkerFactory$pcloud_googleplay_pCloudRelease(EditedFileWorker.Factory factory);

    @WorkerKey(DuplicateScanWorker.class)
    public abstract AssistedWorkerFactory<?> bindDuplicateScanWorkerFactory$pcloud_googleplay_pCloudRelease(DuplicateScanWorker.Factory factory);

    /**
     * Tagged as a session start action, so the duplicate scan setup runs with the other start-up
     * runnables.
     */
    @UserSessionStartActions
    public abstract Runnable provideDuplicateScanInitialization$pcloud_googleplay_pCloudRelease(DuplicateScanConfiguration configuration);

    @UserSessionStartActions
    public abstract Runnable provideFileCollaborationSupportedFileTypesInitialization$pcloud_googleplay_pCloudRelease(FileCollaborationSupportedFileTypesInitialization init);

    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * The qualifier keeps this String apart from other injected Strings, and user scope
         * computes the authority once per session.
         */
        @UserScope
        @ContentUrisProviderAuthority
        public final String provideContentUrisAuthority(@Global Context context) {
            return ContentUrisProvider.Companion.getAuthority(context);
        }

        /**
         * Sizes come from R.array.thumbnail_bucket_sizes and are scaled by screen density, so 100
         * at density 2.0 becomes 200.
         */
        @UserScope
        public final ThumbnailBuckets provideThumbnailBuckets(@Global Context context) {
            return ThumbnailBucketsKt.invoke(ThumbnailBuckets.Companion, context, R.array.thumbnail_bucket_sizes);
        }

        /**
         * Not user-scoped; the value is the app's cache directory from Context.getCacheDir().
         */
        @RootCacheDirectory
        public final File provideCacheRootDirectory(@Global Context context) {
            return context.getCacheDir();
        }

        /**
         * Only the context and directory are passed as values; the loader, cache and entry loader
         * stay Providers, so DocumentDescriptorProvider decides when to resolve them.
         */
        @UserScope
        public final DocumentDescriptorProvider provideDocumentDescriptorProvider(@Global Context context,
                                                                     @TempUploadFileDirectory File tempUploadDirectory,
                                                                     Provider<ContentLoader> contentLoaderProvider,
                                                                     @TempFileCache Provider<ContentCache> cacheProvider,
                                                                     @Crypto Provider<CloudEntryLoader<CloudEntry>> cloudEntryProvider) {
            return DocumentDescriptorProvider.Companion.invoke(context, tempUploadDirectory,
                    contentLoaderProvider, cacheProvider, cloudEntryProvider);
        }

        /**
         * ApiComposer builds the implementation from the interface's class.
         */
        public final FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi provideSupportedTypesApi$pcloud_googleplay_pCloudRelease(ApiComposer apiComposer){
         return apiComposer.compose(FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi.class);
        }

    }

}
