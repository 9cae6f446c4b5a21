package com.jallevo.content.cache;

import okhttp3.internal.cache.DiskLruCache;

public final class LruDiskContentCacheKt {

    /**
     * Ignores the IllegalStateException thrown by the editor when the cache has already been closed.
     */
    static final void abortEditorUnlessCommittedSafely(DiskLruCache diskLruCache, DiskLruCache.Editor editor) {
        try {
            editor.abort();
        } catch (IllegalStateException e) {
            // On a cache that is still open the exception is rethrown; only the closed case is
            // silenced.
            if (!diskLruCache.isClosed()) {
                throw e;
            }
        }
    }
}
