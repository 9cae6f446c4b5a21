/*
 * Presents an ordered list of caches as one ContentCache. get and edit stop at the first cache
 * that answers, while delete, clear and close are sent to every cache, and size adds up the
 * children. Order matters because earlier caches shadow later ones, and CacheModule supplies the
 * list sorted by priority.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class CompositeContentCache implements ContentCache {

    private final List<ContentCache> contentCaches;

    public CompositeContentCache(Collection<? extends ContentCache> contentCaches) {
        // Copying into a new ArrayList means later changes to the caller's collection do not alter
        // the lookup order.
        this.contentCaches = new ArrayList<>(contentCaches);
    }

    public CompositeContentCache(ContentCache... contentCaches) {
        this(Arrays.asList(contentCaches));
    }

    @Override
    public Writer edit(ContentKey key) {
        // Returns the first non-null writer, and later caches are not asked. With an empty list,
        // or when no cache offers a writer, the result is null.
        Writer cacheWriter = null;
        for (ContentCache cache : contentCaches) {
            cacheWriter = cache.edit(key);
            if (cacheWriter != null) {
                break;
            }
        }
        return cacheWriter;
    }

    @Override
    public ContentData get(ContentKey key) {
        // Same first-hit rule as edit: a hit in an earlier cache hides the entry in later ones,
        // and a full miss returns null.
        ContentData contentData = null;
        for (ContentCache cache : contentCaches) {
            contentData = cache.get(key);
            if (contentData != null) {
                break;
            }
        }
        return contentData;
    }

    @Override
    public boolean delete(ContentKey key) {
        boolean anyFalse = false;
        for (ContentCache cache : contentCaches) {
            // Using |= rather than a short-circuit keeps delete going to every cache. The result
            // is true only if all returned true: true, false, true gives false, and an empty list
            // gives true.
            anyFalse |= !cache.delete(key);
        }
        return !anyFalse;
    }

    @Override
    public void clear() {
        for (ContentCache cache : contentCaches) {
            cache.clear();
        }
    }

    @Override
    public long size() {
        long size = 0;
        long unsupported = -1;
        for (ContentCache cache : contentCaches) {
            long childSize = cache.size();
            // Children reporting a negative size are skipped, so child sizes 10, -1 and 5 sum to
            // 15.
            if (childSize > unsupported) {
                size += childSize;
            }
        }
        return size;
    }

    @Override
    public void close() {
        for (ContentCache cache : contentCaches) {
            cache.close();
        }
    }
}
