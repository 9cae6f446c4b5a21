package com.jallevo.media.model;

/**
 * Something that keeps an index of keys of type K (for media data sets, the file ids in display
 * order), so callers can find an entry's position or key without walking the entries.
 */
public interface Indexed<K> {

    /**
     * The index of this object's keys.
     */
    Indexer<K> index();
}
