/*
 * Dagger factory for SafeKeyTransformer, which has no dependencies. create() returns one shared
 * factory, while each get() or newInstance() builds a new transformer with its own key-hash cache.
 */
package com.jallevo.content.cache;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SafeKeyTransformer_Factory implements Factory<SafeKeyTransformer> {
    @Override
    public SafeKeyTransformer get() {
        return newInstance();
    }

    public static SafeKeyTransformer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SafeKeyTransformer newInstance() {
        return new SafeKeyTransformer();
    }

    // INSTANCE is built when InstanceHolder is first initialized, which happens on the first
    // create() call.
    public static final class InstanceHolder {
        static final SafeKeyTransformer_Factory INSTANCE = new SafeKeyTransformer_Factory();

        private InstanceHolder() {
        }
    }
}
