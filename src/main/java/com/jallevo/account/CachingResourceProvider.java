/*
 * Hands out one resource per user id, building it through the subclass's createResource only when
 * no live instance is cached. Access is synchronized on this provider.
 */
package com.jallevo.account;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class CachingResourceProvider<T> implements AccountResourceProvider<T> {
    /**
     * Values are weak references, so a resource that nothing else holds can be collected. It is
     * then rebuilt on the next get for that user id.
     */
    private final Map<Long, WeakReference<T>> resourceCache;

    public CachingResourceProvider() {
        resourceCache = new HashMap<>();
    }

    @Override
    public T get(long userId) {
        synchronized (this) {
            WeakReference<T> instance = resourceCache.get(userId);
            T resource = null;
            if(instance != null) {
                resource = instance.get();
                if(resource == null) {
                    resourceCache.remove(userId);
                }
            }

            if (resource == null) {
                resource = createResource(userId);
                resourceCache.put(userId, new WeakReference<>(resource));
            }

            return resource;
        }

    }

    protected abstract T createResource(long userId);
}
