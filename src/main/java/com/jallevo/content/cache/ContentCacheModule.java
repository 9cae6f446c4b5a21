/*
 * Builds three user-scoped disk caches under the root cache directory, named blob, thumbnail and
 * temp. Each is wrapped in a FilteredContentCache whose predicates admit only certain unencrypted
 * key types, and each is tied to the user-scoped CompositeDisposable when built. The module also
 * contributes one ContentCacheConfiguration per cache to the set that CacheModule sorts into a
 * composite. Priorities 1 (thumbnail), 2 (temp) and 3 (blob) fix the lookup order. The
 * configurations hold Providers rather than caches, so each cache is obtained when CacheModule
 * assembles the composite.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentKey;
import com.jallevo.content.FileContentKey;
import com.jallevo.content.documents.DocumentPreviewKey;
import com.jallevo.content.files.OriginalContentKey;
import com.jallevo.content.images.ThumbnailContentKey;
import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposables;

import java.io.File;

import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public abstract class ContentCacheModule {

    /**
     * 52428800 bytes is 50 × 1024 × 1024, that is 50 MiB; it is passed to
     * EntryAcceptStrategy.noMoreThan for the blob cache only.
     */
    private static final int MAX_CACHEABLE_SIZE_BYTES = 52428800;
    /**
     * 350 MiB (350 × 1024 × 1024), passed as the size argument of the blob LruDiskContentCache.
     */
    private static final int BLOB_CACHE_MAX_SIZE_BYTES = 367001600;
    /**
     * 150 MiB (150 × 1024 × 1024), passed as the size argument of the thumbnail
     * LruDiskContentCache.
     */
    private static final int THUMBNAIL_CACHE_MAX_SIZE_BYTES = 157286400;

    public static final Companion Companion = new Companion();

    /**
     * True only for an OriginalContentKey whose getEncrypted is false; every other key type yields
     * false.
     */
    private static final Function1<ContentKey, Boolean> FULL_PLAINTEXT_FILES_ONLY = key -> {
        return key instanceof OriginalContentKey && !((OriginalContentKey) key).getEncrypted();
    };

    /**
     * The && short-circuits, so the cast to FileContentKey is reached only after one of the two
     * instanceof checks has passed.
     */
    private static final Function1<ContentKey, Boolean> FULL_OR_DOC_PREVIEW_PLAINTEXT_FILES_ONLY = key -> {
        return (key instanceof OriginalContentKey || key instanceof DocumentPreviewKey)
                && !((FileContentKey) key).getEncrypted();
    };

    /**
     * The thumbnail counterpart of FULL_PLAINTEXT_FILES_ONLY: encrypted thumbnails and all other
     * key types are refused.
     */
    private static final Function1<ContentKey, Boolean> PLAINTEXT_THUMBNAILS_ONLY = key -> {
        return key instanceof ThumbnailContentKey && !((ThumbnailContentKey) key).getEncrypted();
    };

    public static final class Companion {

        private Companion() {
        }

        @UserScope
        @BlobFileCache
        public final ContentCache provideBlobCache$files(@UserScope CompositeDisposable disposable, @RootCacheDirectory File cacheRoot, KeyTransformer keyTransformer) {
            // The same predicate fills all three filter slots, so every check FilteredContentCache
            // makes is limited to unencrypted original content. Keys go through an
            // OriginalContentKeyTransformer wrapped around the shared transformer.
            FilteredContentCache contentCache = new FilteredContentCache(
                    new LruDiskContentCache(new File(cacheRoot, "blob"),
                            BLOB_CACHE_MAX_SIZE_BYTES,
                            LruDiskContentCache.EntryAcceptStrategy.Companion.noMoreThan(MAX_CACHEABLE_SIZE_BYTES),
                            new OriginalContentKeyTransformer(keyTransformer)
                    ),
                    FULL_PLAINTEXT_FILES_ONLY,
                    FULL_PLAINTEXT_FILES_ONLY,
                    FULL_PLAINTEXT_FILES_ONLY
            );
            // Registers the cache with the user-scoped disposable before it is handed out.
            Disposables.plusAssign(disposable, contentCache);
            return contentCache;
        }

        @UserScope
        @ThumbnailCache
        public final ContentCache provideThumbnailCache$files(@UserScope CompositeDisposable disposable, @RootCacheDirectory File cacheRoot, KeyTransformer keyTransformer) {
            // Unlike the blob cache, keys go to the shared transformer directly, the DEFAULT
            // accept strategy applies, and only two filter slots are supplied.
            FilteredContentCache contentCache = new FilteredContentCache(
                    new LruDiskContentCache(new File(cacheRoot, "thumbnail"),
                            THUMBNAIL_CACHE_MAX_SIZE_BYTES,
                            LruDiskContentCache.EntryAcceptStrategy.DEFAULT,
                            keyTransformer
                    ),
                    PLAINTEXT_THUMBNAILS_ONLY,
                    PLAINTEXT_THUMBNAILS_ONLY
            );
            Disposables.plusAssign(disposable, contentCache);
            return contentCache;
        }

        @UserScope
        @TempFileCache
        public final ContentCache provideTempFileCache$files(@UserScope CompositeDisposable disposable, @RootCacheDirectory File cacheRoot, KeyTransformer transformer) {
            // UnboundContentCache gets no size limit and the ACCEPT_ALL strategy. The filter
            // admits unencrypted originals and document previews.
            FilteredContentCache contentCache = new FilteredContentCache(
                    new UnboundContentCache(
                            new File(cacheRoot, "temp"),
                            LruDiskContentCache.EntryAcceptStrategy.ACCEPT_ALL,
                            transformer
                    ),
                    FULL_OR_DOC_PREVIEW_PLAINTEXT_FILES_ONLY,
                    FULL_OR_DOC_PREVIEW_PLAINTEXT_FILES_ONLY
            );
            Disposables.plusAssign(disposable, contentCache);
            return contentCache;
        }

        @ContentCacheConfigurations
        @UserScope
        public final ContentCacheConfiguration provideThumbnailCacheConfiguration$files(@ThumbnailCache Provider<ContentCache> cacheProvider) {
            // Priority 1 puts the thumbnail cache first in the composite, so its hits shadow the
            // temp and blob caches.
            return new ContentCacheConfiguration(cacheProvider, 1);
        }

        @ContentCacheConfigurations
        @UserScope
        public final ContentCacheConfiguration provideTempFileCacheConfiguration$files(@TempFileCache Provider<ContentCache> tempFileCacheProvider) {
            // Every call of this provider wraps a fresh FilteredContentCache, built with
            // ACCEPT_ALL, ACCEPT_NONE and ACCEPT_ALL, around the temp cache. That wrapper sits on
            // top of the temp cache's own filters.
            Provider<ContentCache> fileCacheProvider = () -> new FilteredContentCache(
                    tempFileCacheProvider.get(),
                    FilteredContentCache.Filter.ACCEPT_ALL,
                    FilteredContentCache.Filter.ACCEPT_NONE,
                    FilteredContentCache.Filter.ACCEPT_ALL
            );
            // Priority 2 places the wrapped temp cache between the thumbnail and blob caches.
            return new ContentCacheConfiguration(fileCacheProvider, 2);
        }

        @ContentCacheConfigurations
        @UserScope
        public final ContentCacheConfiguration provideBlobCacheConfiguration$files(@BlobFileCache Provider<ContentCache> cacheProvider) {
            // Priority 3 makes the blob cache the last one the composite consults.
            return new ContentCacheConfiguration(cacheProvider, 3);
        }

    }
}
