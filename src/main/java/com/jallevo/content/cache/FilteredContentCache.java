/*
 * Wraps another ContentCache and gates each per-key call with its own predicate: get by the read
 * filter, edit by the write filter and delete by the delete filter. A rejected get or edit returns
 * null, and a rejected delete returns false, without reaching the wrapped cache. clear, close and
 * size are inherited and always forwarded. Every constructor ends in the four-filter one, which
 * either defaults the delete filter to ACCEPT_ALL or reuses one Filter for all three.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class FilteredContentCache extends ForwardingContentCache {

    private final Function1<ContentKey, Boolean> readFilter;
    private final Function1<ContentKey, Boolean> writeFilter;
    private final Function1<ContentKey, Boolean> deleteFilter;


    public FilteredContentCache(
            ContentCache wrappedCache,
            Function1<? super ContentKey, Boolean> readFilter,
            Function1<? super ContentKey, Boolean> writeFilter) {
        // Deletes are never blocked through this constructor, because ACCEPT_ALL passes every key.
        this(wrappedCache, readFilter, writeFilter, /* deleteFilter */ Filter.ACCEPT_ALL);
    }

    public FilteredContentCache(
            ContentCache wrappedCache,
            Function1<? super ContentKey, Boolean> readFilter,
            Function1<? super ContentKey, Boolean> writeFilter,
            Function1<? super ContentKey, Boolean> deleteFilter) {
        super(wrappedCache);
        // The unchecked cast only narrows the parameter type, since a function that takes any
        // supertype of ContentKey already accepts every ContentKey.
        this.readFilter = (Function1<ContentKey, Boolean>) readFilter;
        this.writeFilter = (Function1<ContentKey, Boolean>) writeFilter;
        this.deleteFilter = (Function1<ContentKey, Boolean>) deleteFilter;
    }

    // Default-arguments constructor: bit 8 of the mask means that deleteFilter was left out.
    public FilteredContentCache(
            ContentCache wrappedCache,
            Function1<? super ContentKey, Boolean> readFilter,
            Function1<? super ContentKey, Boolean> writeFilter,
            Function1<? super ContentKey, Boolean> deleteFilter,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Only bit 8 is tested, so a mask of 8 or 12 picks ACCEPT_ALL and a mask of 0 or 4 keeps
        // the deleteFilter that was passed.
        this(wrappedCache, readFilter, writeFilter, (defaultsMask & 8) != 0 ? Filter.ACCEPT_ALL : deleteFilter);
    }

    public FilteredContentCache(ContentCache wrappedCache, Filter filter) {
        // One filter governs reads, writes and deletes alike; with ACCEPT_NONE, for example, every
        // get and edit returns null and every delete returns false.
        this(wrappedCache, /* readFilter */ filter, filter, filter);
    }

    @Override
    public boolean delete(ContentKey key) {
        // The && short-circuits, so false means either that the filter refused the key or that the
        // wrapped cache refused the delete; a null Boolean from the filter throws
        // NullPointerException on unboxing.
        return deleteFilter.invoke(key) && super.delete(key);
    }

    @Override
    public Writer edit(ContentKey key) {
        // The wrapped cache is not asked for a writer when the key is refused.
        return writeFilter.invoke(key) ? super.edit(key) : null;
    }

    @Override
    public ContentData get(ContentKey key) {
        // To the caller, a refused read looks the same as a cache miss.
        return readFilter.invoke(key) ? super.get(key) : null;
    }


    /**
     * A filter interface that accepts a {@link ContentKey} and decides if the key is acceptable
     * based on the implementation.
     */
    public interface Filter extends Function1<ContentKey, Boolean> {
        /**
         * Used as the default delete filter by two of the constructors.
         */
        Filter ACCEPT_ALL = new Filter() {
            @Override
            public Boolean invoke(ContentKey key) {
                return true;
            }
        };
        Filter ACCEPT_NONE = new Filter() {
            @Override
            public Boolean invoke(ContentKey key) {
                return false;
            }
        };
    }
}
