/*
 * Decides, per ContentKey, whether a cache may be read, written or used exclusively. The five
 * constants cover fixed flag combinations through SimpleCachePolicy.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentKey;

public interface CachePolicy {

    CachePolicy NO_CACHE = new SimpleCachePolicy(false, false, false);
    CachePolicy ALLOW_READ = new SimpleCachePolicy(true, false, false);
    CachePolicy ALLOW_WRITE = new SimpleCachePolicy(false, true, false);
    CachePolicy ALLOW_READ_WRITE = new SimpleCachePolicy(true, true, false);
    /**
     * CACHE_ONLY is the only constant with the third flag set, and it also allows both read and
     * write.
     */
    CachePolicy CACHE_ONLY = new SimpleCachePolicy(true, true, true);

    boolean readAllowed(ContentKey key);

    boolean writeAllowed(ContentKey key);

    boolean cacheOnly(ContentKey key);

    /**
     * Ignores the key in all three methods and returns the flags fixed at construction, so every
     * key gets the same answer; per-key decisions need a different implementation.
     */
    static final class SimpleCachePolicy implements CachePolicy {
        private final boolean canRead;
        private final boolean canWrite;
        private final boolean cacheOnly;

        public SimpleCachePolicy(boolean canRead, boolean canWrite, boolean cacheOnly) {
            this.canRead = canRead;
            this.canWrite = canWrite;
            this.cacheOnly = cacheOnly;
        }

        @Override
        public boolean cacheOnly(ContentKey key) {
            return cacheOnly;
        }

        @Override
        public boolean writeAllowed(ContentKey key) {
            return canWrite;
        }

        @Override
        public boolean readAllowed(ContentKey key) {
            return canRead;
        }
    }

    Companion Companion = new Companion();

    static final class Companion {

        private Companion() {
        }

    }
}
