/*
 * Creates a new, empty in-memory link cache backed by a concurrent map.
 */
package com.jallevo.content;

public final class ContentLinkCacheKt {
    public static final ContentLinkCache inMemoryContentLinkCache() {
        return new ConcurrentContentLinkCache();
    }
}
