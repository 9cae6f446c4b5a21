/*
 * Delegates each ContentCache operation to a single wrapped cache that is fixed at construction.
 * Subclasses override only the calls they change and call super to reach the wrapped cache.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;

/**
 * A base {@link ContentCache} implementation that forwards everything to the wrapped cache.
 */
public abstract class ForwardingContentCache implements ContentCache {

    private final ContentCache wrappedCache;


    public ForwardingContentCache(ContentCache wrappedCache) {
        // The reference is stored as given, with no null check.
        this.wrappedCache = wrappedCache;
    }


    @Override
    public void clear() {
        wrappedCache.clear();
    }

    @Override
    public void close() {
        wrappedCache.close();
    }

    @Override
    public boolean delete(ContentKey key) {
        return wrappedCache.delete(key);
    }

    @Override
    public ContentCache.Writer edit(ContentKey key) {
        return wrappedCache.edit(key);
    }

    @Override
    public ContentData get(ContentKey key) {
        return wrappedCache.get(key);
    }

    /**
     * Final, so no subclass can expose a different cache than the one it forwards to.
     */
    public final ContentCache getWrappedCache() {
        return wrappedCache;
    }

    @Override
    public long size() {
        return wrappedCache.size();
    }

}
