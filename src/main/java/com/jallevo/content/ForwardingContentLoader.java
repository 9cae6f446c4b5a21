/*
 * Base class for loaders that wrap another ContentLoader and pass canLoad and both load calls
 * through to it unchanged. Subclasses override only the calls they need to alter and can reach the
 * inner loader through wrappedLoader(). toString shows the nesting, e.g. "Outer(Inner)".
 */
package com.jallevo.content;

import com.jallevo.content.cache.CachePolicy;

import java.io.IOException;

public abstract class ForwardingContentLoader implements ContentLoader {

    private ContentLoader wrappedLoader;

    protected ForwardingContentLoader(ContentLoader wrappedLoader) {
        if (wrappedLoader == null) {
            throw new IllegalArgumentException("ContentLoader argument cannot be null.");
        }
        this.wrappedLoader = wrappedLoader;
    }

    @Override
    public boolean canLoad(ContentKey key) {
        // Unlike the load methods, canLoad rejects a null key itself before delegating.
        if (key == null) {
            throw new IllegalArgumentException("ContentKey argument cannot be null.");
        }
        return wrappedLoader.canLoad(key);
    }

    @Override
    public ContentData load(ContentKey key) throws IOException {
        return wrappedLoader.load(key);
    }

    @Override
    public ContentData load(ContentKey key, CachePolicy cachePolicy) throws IOException {
        return wrappedLoader.load(key, cachePolicy);
    }

    protected ContentLoader wrappedLoader() {
        return wrappedLoader;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + wrappedLoader.toString() + ")";
    }
}
