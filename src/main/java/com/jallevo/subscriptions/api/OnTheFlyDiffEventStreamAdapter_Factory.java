/*
 * Supplies OnTheFlyDiffEventStreamAdapter for dependency injection. Each get call builds a new
 * adapter, and create hands out one shared factory instance.
 */
package com.jallevo.subscriptions.api;

import dagger.internal.Factory;

/** Factory for {@link OnTheFlyDiffEventStreamAdapter} */
public final class OnTheFlyDiffEventStreamAdapter_Factory implements Factory<OnTheFlyDiffEventStreamAdapter> {
    @Override
    public OnTheFlyDiffEventStreamAdapter get() {
        return new OnTheFlyDiffEventStreamAdapter();
    }

    public static OnTheFlyDiffEventStreamAdapter_Factory create() {
        return INSTANCE;
    }

    public static OnTheFlyDiffEventStreamAdapter newOnTheFlyDiffEventStreamAdapter() {
        return new OnTheFlyDiffEventStreamAdapter();
    }

    /**
     * One instance is enough because the factory holds no state.
     */
    private static final OnTheFlyDiffEventStreamAdapter_Factory INSTANCE = new OnTheFlyDiffEventStreamAdapter_Factory();
}
