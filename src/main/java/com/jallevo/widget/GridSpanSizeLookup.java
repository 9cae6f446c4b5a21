/*
 * Adapts a grouped grid span lookup to an adapter that puts full-width header rows before the
 * content and footer rows after it. Headers and footers are tracked only as counts of distinct
 * string keys. Keys are added or removed directly, or by the adapter-change observers that the
 * Companion registers. While no header or footer key exists, every query goes straight to the
 * delegate. Otherwise positions are shifted by the header count before delegating, and positions
 * outside the content range are answered locally. Changing the span count rebuilds the delegate
 * and clears both cached indexes.
 */
package com.jallevo.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.dataset.GroupOffsetHelper;
import com.jallevo.ui.GroupsSpanSizeLookup;
import com.jallevo.utils.ViewUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

public final class GridSpanSizeLookup extends ForwardingGridSpanSizeLookup {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    // Static call form for Kotlin callers (the Java Companion is no Kotlin companion object).
    public static <VH extends RecyclerView.ViewHolder> void registerFooterManagingObserver(RecyclerView.Adapter<VH> adapter, String footerKey, GridSpanSizeLookup spanSizeLookup) {
        Companion.registerFooterManagingObserver(adapter, footerKey, spanSizeLookup);
    }

    /**
     * Header counterpart of the footer form above; it forwards to the Companion so that header
     * keys follow the adapter's inserts and removals.
     */
    public static <VH extends RecyclerView.ViewHolder> void registerHeaderManagingObserver(RecyclerView.Adapter<VH> adapter, String headerKey, GridSpanSizeLookup spanSizeLookup) {
        Companion.registerHeaderManagingObserver(adapter, headerKey, spanSizeLookup);
    }

    /**
     * Only the size of this set matters for position shifting; the set form lets addHeader and
     * removeHeader detect duplicate or unknown keys.
     */
    private final Set<String> headerKeys;
    private final Set<String> footerKeys;
    /**
     * Supplies the content item count used to find where footers begin, and is handed to every
     * delegate built for a new span count.
     */
    private final GroupOffsetHelper groupHelper;
    /**
     * Last applied span count; setSpanCount keeps it at 1 or more, but the constructor stores the
     * value as given.
     */
    private int spanCount;

    public GridSpanSizeLookup(int spanCount, GroupOffsetHelper groupHelper) {
        // Java requires the super call first, so the delegate is built before groupHelper is
        // checked for null.
        super(new GroupsSpanSizeLookup(spanCount, groupHelper));
        Intrinsics.checkNotNullParameter(groupHelper, "groupHelper");
        this.groupHelper = groupHelper;
        this.spanCount = spanCount;
        this.headerKeys = new LinkedHashSet();
        this.footerKeys = new LinkedHashSet();
    }

    /**
     * Content occupies adapter positions headers through headers+count-1. Example: 2 headers and 5
     * items give 4 + 2 = 6, so position 7 onward is a footer.
     */
    private final int getLastContentIndexIncludingHeaders() {
        return (groupHelper.getAdapterItemCount() - 1) + getHeadersCount();
    }

    public final void addFooter(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Set.add returns false for a key already present, so a duplicate throws instead of
        // silently leaving the count unchanged.
        if (!this.footerKeys.add(key)) {
            throw new IllegalArgumentException(("Footer with key " + key + " already added.").toString());
        }
    }

    public final void addHeader(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!this.headerKeys.add(key)) {
            throw new IllegalArgumentException(("Header with key " + key + " already added.").toString());
        }
    }

    public final int getFootersCount() {
        return this.footerKeys.size();
    }

    public final int getHeadersCount() {
        return this.headerKeys.size();
    }

    public final int getSpanCount() {
        return this.spanCount;
    }

    @Override
    public int getSpanGroupIndex(int adapterPosition, int spanCount) {
        // With no headers or footers, adapter positions equal content positions, so the delegate
        // answers directly.
        if (getHeadersCount() <= 0 && getFootersCount() <= 0) {
            return getDelegate().getSpanGroupIndex(adapterPosition, spanCount);
        }
        // Header and footer positions return their own adapter position instead of consulting the
        // delegate.
        if (adapterPosition < getHeadersCount() || adapterPosition > getLastContentIndexIncludingHeaders()) {
            return adapterPosition;
        }
        // The position is shifted down for the delegate and the group index shifted back up.
        // Example: with 2 headers, position 4 asks about item 2, and 2 is added to the group it
        // reports.
        return getDelegate().getSpanGroupIndex(adapterPosition - getHeadersCount(), spanCount) + getHeadersCount();
    }

    @Override
    public int getSpanIndex(int adapterPosition, int spanCount) {
        if (getHeadersCount() <= 0 && getFootersCount() <= 0) {
            return getDelegate().getSpanIndex(adapterPosition, spanCount);
        }
        if (adapterPosition < getHeadersCount() || adapterPosition > getLastContentIndexIncludingHeaders()) {
            return adapterPosition;
        }
        // Only the position is shifted here; the index within a row is returned as the delegate
        // gives it.
        return getDelegate().getSpanIndex(adapterPosition - getHeadersCount(), spanCount);
    }

    @Override
    public int getSpanSize(int position) {
        if (getHeadersCount() <= 0 && getFootersCount() <= 0) {
                return getDelegate().getSpanSize(position);
            }
            // Headers, and footers below, take the whole row.
            if (position < getHeadersCount()) {
                return this.spanCount;
            }
        if (position > getLastContentIndexIncludingHeaders()) {
                return this.spanCount;
            }
        return getDelegate().getSpanSize(position - getHeadersCount());
    }

    public final void removeFooter(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Set.remove returns false for a key never added, which throws rather than being ignored.
        if (!this.footerKeys.remove(key)) {
            throw new IllegalArgumentException(("Footer with key " + key + " not added.").toString());
        }
    }

    public final void removeHeader(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!this.headerKeys.remove(key)) {
            throw new IllegalArgumentException(("Header with key " + key + " not added.").toString());
        }
    }

    public final void setSpanCount(int spanCount) {
        // Values below 1 are raised to 1. An unchanged value returns early, so the caches are
        // kept.
        int newSpanCount = RangesKt.coerceAtLeast(spanCount, 1);
        if (this.spanCount != newSpanCount) {
            this.spanCount = newSpanCount;
            // The delegate is built for a fixed span count, so a new one replaces it, and both
            // caches are cleared because indexes computed for the old count are stale.
            setDelegate(new GroupsSpanSizeLookup(newSpanCount, this.groupHelper));
            invalidateSpanIndexCache();
            invalidateSpanGroupIndexCache();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Each INSERT event adds the footer key once and each REMOVE event drops it, whatever
         * itemCount is; other change types are ignored. A second insert before a removal makes
         * addFooter throw, and a removal before any insert makes removeFooter throw, inside the
         * observer callback.
         */
        public final <VH extends RecyclerView.ViewHolder> void registerFooterManagingObserver(RecyclerView.Adapter<VH> adapter, String footerKey, final GridSpanSizeLookup spanSizeLookup) {
            Intrinsics.checkNotNullParameter(adapter, "<this>");
            Intrinsics.checkNotNullParameter(footerKey, "key");
            Intrinsics.checkNotNullParameter(spanSizeLookup, "spanSizeLookup");
            ViewUtils.registerAdapterChangeObserver(adapter, (type, positionStart, itemCount, toPosition, payload) -> {
                Intrinsics.checkNotNullParameter(type, "type");
                switch (type) {
                    case INSERT:
                        spanSizeLookup.addFooter(footerKey);
                        break;
                    case REMOVE:
                        spanSizeLookup.removeFooter(footerKey);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            });
        }

        /**
         * Same contract as the footer observer, applied to the header key: inserts add it,
         * removals drop it, and a repeated or unmatched event throws.
         */
        public final <VH extends RecyclerView.ViewHolder> void registerHeaderManagingObserver(RecyclerView.Adapter<VH> adapter, String headerKey, final GridSpanSizeLookup spanSizeLookup) {
            Intrinsics.checkNotNullParameter(adapter, "<this>");
            Intrinsics.checkNotNullParameter(headerKey, "key");
            Intrinsics.checkNotNullParameter(spanSizeLookup, "spanSizeLookup");
            ViewUtils.registerAdapterChangeObserver(adapter, (type, positionStart, itemCount, toPosition, payload) -> {
                Intrinsics.checkNotNullParameter(type, "type");
                switch (type) {
                    case INSERT:
                        spanSizeLookup.addHeader(headerKey);
                        break;
                    case REMOVE:
                        spanSizeLookup.removeHeader(headerKey);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            });
        }
    }
}
