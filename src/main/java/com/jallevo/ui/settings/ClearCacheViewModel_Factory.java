/*
 * Builds ClearCacheViewModel from three providers for the dependency graph. get resolves the file
 * system and root cache directory anew on every call but hands over the content-cache provider
 * itself, so the cache is fetched only when a clear actually runs. newInstance constructs the
 * model directly from values the caller supplies.
 */
package com.jallevo.ui.settings;

import com.jallevo.content.cache.ContentCache;
import com.jallevo.utils.FileSystem;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearCacheViewModel_Factory implements Factory<ClearCacheViewModel> {
    private final Provider<ContentCache> contentCacheProvider;
    private final Provider<FileSystem> fileSystemProvider;
    private final Provider<File> rootCacheDirectoryProvider;

    private ClearCacheViewModel_Factory(Provider<ContentCache> contentCacheProvider, Provider<FileSystem> fileSystemProvider, Provider<File> rootCacheDirectoryProvider) {
        this.contentCacheProvider = contentCacheProvider;
        this.fileSystemProvider = fileSystemProvider;
        this.rootCacheDirectoryProvider = rootCacheDirectoryProvider;
    }

    @Override
    public ClearCacheViewModel get() {
        // If a provider returns null for the file system or the directory, the model's constructor
        // throws on its null-parameter check.
        return newInstance(this.contentCacheProvider, this.fileSystemProvider.get(), this.rootCacheDirectoryProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static ClearCacheViewModel_Factory create(Provider<ContentCache> contentCacheProvider, Provider<FileSystem> fileSystemProvider, Provider<File> rootCacheDirectoryProvider) {
        return new ClearCacheViewModel_Factory(contentCacheProvider, fileSystemProvider, rootCacheDirectoryProvider);
    }

    public static ClearCacheViewModel newInstance(Provider<ContentCache> contentCache, FileSystem fileSystem, File file) {
        return new ClearCacheViewModel(contentCache, fileSystem, file);
    }
}
