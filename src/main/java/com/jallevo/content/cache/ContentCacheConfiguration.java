/*
 * Pairs a ContentCache provider with an integer priority. compareTo orders by ascending priority,
 * and CacheModule uses that order to decide which cache the composite consults first.
 */
package com.jallevo.content.cache;

import javax.inject.Provider;

public final class ContentCacheConfiguration implements Comparable<ContentCacheConfiguration> {

    private final Provider<ContentCache> cacheProvider;
    private final int priority;

    public ContentCacheConfiguration(Provider<ContentCache> cacheProvider, int priority) {
        this.cacheProvider = cacheProvider;
        this.priority = priority;
    }

    public final Provider<ContentCache> getCacheProvider() {
        return this.cacheProvider;
    }

    public final int getPriority() {
        return this.priority;
    }

    @Override
    public int compareTo(ContentCacheConfiguration other) {
        // Integer.compare returns only the sign of the difference, so extreme priorities cannot
        // overflow, and equal priorities compare as 0.
        return Integer.compare(this.priority, other.priority);
    }

}
