/*
 * Lays out a media grid with a run of full-width header rows ahead of the grouped items. It
 * forwards to a GroupsSpanSizeLookup, first moving each adapter position back by the header count.
 * Only the count of keys affects layout; the keys themselves just catch duplicate adds and removal
 * of unknown headers.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.dataset.GroupOffsetHelper;
import com.jallevo.ui.GroupsSpanSizeLookup;
import com.jallevo.widget.ForwardingGridSpanSizeLookup;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MediaGridSpanSizeLookup extends ForwardingGridSpanSizeLookup {
    public static final int $stable = 8;
    private final int spanCount;
    /**
     * Header keys in insertion order; headers are taken to fill adapter positions 0 through size
     * minus 1.
     */
    private final Set<String> headerKeys;

    public MediaGridSpanSizeLookup(int spanCount, GroupOffsetHelper groupHelper) {
        super(new GroupsSpanSizeLookup(spanCount, groupHelper));
        Intrinsics.checkNotNullParameter(groupHelper, "groupHelper");
        this.spanCount = spanCount;
        this.headerKeys = new LinkedHashSet();
    }

    public final void addHeader$media_release(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Set.add returns false for a key already present, which turns into the exception below.
        if (this.headerKeys.add(key)) {
            return;
        }
        throw new IllegalArgumentException(("Header with key " + key + " already added.").toString());
    }

    public final int getHeadersCount() {
        return this.headerKeys.size();
    }

    @Override
    public int getSpanGroupIndex(int adapterPosition, int spanCount) {
        if (getHeadersCount() > 0) {
            if (adapterPosition < getHeadersCount()) {
                // Each header forms a span group of its own, numbered by its position.
                return adapterPosition;
            }
            // Example: with 2 headers, position 5 is item 3 to the delegate; a delegate group of 1
            // becomes group 3.
            return getHeadersCount() + getDelegate().getSpanGroupIndex(adapterPosition - getHeadersCount(), spanCount);
        }
        return getDelegate().getSpanGroupIndex(adapterPosition, spanCount);
    }

    @Override
    public int getSpanIndex(int adapterPosition, int spanCount) {
        if (getHeadersCount() > 0) {
            if (adapterPosition < getHeadersCount()) {
                // Headers always start in column 0.
                return 0;
            }
            return getDelegate().getSpanIndex(adapterPosition - getHeadersCount(), spanCount);
        }
        return getDelegate().getSpanIndex(adapterPosition, spanCount);
    }

    @Override
    public int getSpanSize(int position) {
        if (getHeadersCount() > 0) {
            // Headers span the whole grid width set in the constructor, not the spanCount passed
            // to the other methods.
            return position < getHeadersCount() ? this.spanCount : getDelegate().getSpanSize(position - getHeadersCount());
        }
        return getDelegate().getSpanSize(position);
    }

    public final void removeHeader$media_release(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing a key that was never added throws rather than being ignored quietly.
        if (this.headerKeys.remove(key)) {
            return;
        }
        throw new IllegalArgumentException(("Header with key " + key + " not added.").toString());
    }
}
