/*
 * Turns a ContentKey into the hex SHA-256 of its serialized form. Results are remembered per key
 * in an LruCache, so a repeated key skips serialization and hashing. Every read and write of that
 * cache is synchronized on the cache object, while hashing runs outside the lock.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentKey;
import com.jallevo.utils.LruCache;

import java.io.IOException;

import okio.Buffer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SafeKeyTransformer implements KeyTransformer {

    public static final Companion Companion = new Companion(null);

    /**
     * Passed as the first LruCache argument by the no-argument constructor.
     */
    private static final long DEFAULT_CACHE_SIZE = 1000;
    private final LruCache<ContentKey, String> keyHashCache;

    public SafeKeyTransformer() {
        this(new LruCache<ContentKey, String>(DEFAULT_CACHE_SIZE, null, 2, null));
    }

    public SafeKeyTransformer(LruCache<ContentKey, String> keyHashCache) {
        this.keyHashCache = keyHashCache;
    }

    @Override
    public String transform(ContentKey key) throws IOException {
        String cacheKey;
        synchronized (this.keyHashCache) {
            cacheKey = this.keyHashCache.get(key);
        }
        // On a miss the hash is computed without the lock, so two threads missing the same key may
        // both compute it and the later set replaces the earlier one.
        if (cacheKey == null) {
            ContentKey.Companion companion = ContentKey.Companion;
            Buffer hashingBuffer = new Buffer();
            Buffer sourceAsBytes = new Buffer();
            ContentKey.Serializer.Companion.serialize(hashingBuffer, key, key.getClass());
            sourceAsBytes.readByteString();
            // sha256 yields 32 bytes, so the result is always 64 hex characters, for example a
            // 64-character string of 0-9 and a-f.
            cacheKey = (hashingBuffer.readByteString().sha256()).hex();
            synchronized (this.keyHashCache) {
                this.keyHashCache.set(key, cacheKey);
            }
        }

        return cacheKey;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
