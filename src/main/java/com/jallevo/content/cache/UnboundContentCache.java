/*
 * LruDiskContentCache built with Long.MAX_VALUE as its maximum size. setMaxSize ignores its
 * argument, so the size set at construction is never changed through this class.
 */
package com.jallevo.content.cache;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnboundContentCache extends LruDiskContentCache {


    public UnboundContentCache(File directory, EntryAcceptStrategy entryAcceptStrategy, KeyTransformer keyTransformer) {
        super(directory, Long.MAX_VALUE, entryAcceptStrategy, keyTransformer);
    }

    // Default-arguments constructor: bit 4 of the mask means that keyTransformer was left out.
    public UnboundContentCache(File directory, EntryAcceptStrategy entryAcceptStrategy, KeyTransformer keyTransformer,
            int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 4 is set, a new SafeKeyTransformer is used; otherwise the passed transformer is
        // used as given, for example with a mask of 0 or 2.
        this(directory, entryAcceptStrategy, (defaultsMask & 4) != 0 ? new SafeKeyTransformer() : keyTransformer);
    }

    @Override
    public long getMaxSize() {
        return super.getMaxSize();
    }

    /**
     * The body is empty, so calls never reach the superclass setter.
     */
    @Override
    public void setMaxSize(long maxSize) {
    }
}
