/*
 * Disk content cache built on LruDiskContentCache with Long.MAX_VALUE as its size limit. The limit
 * cannot be lowered afterwards.
 */
package com.jallevo.content.cache;

import java.io.File;

/**
 * A disk content cache without a size limit.
 */
public class FileContentCache extends LruDiskContentCache {

    public FileContentCache(File directory, EntryAcceptStrategy entryAcceptStrategy, KeyTransformer keyFileNameTransformer) {
        super(directory, Long.MAX_VALUE, entryAcceptStrategy, keyFileNameTransformer);
    }

    public FileContentCache(File directory, EntryAcceptStrategy entryAcceptStrategy) {
        super(directory, Long.MAX_VALUE, entryAcceptStrategy);
    }

    public FileContentCache(File directory) {
        super(directory, Long.MAX_VALUE);
    }

    /**
     * Ignoring this call keeps the unlimited bound given to super in place.
     */
    @Override
    public void setMaxSize(long maxSize) {
        // Does nothing
    }
}
