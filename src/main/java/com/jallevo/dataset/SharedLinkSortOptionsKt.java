/*
 * Turns SortOptions over LinksOrderBy into Comparators of SharedLink and caches one comparator per
 * options value. createComparator sorts by the first ordering key and, for every key but NAME,
 * breaks ties by case-insensitive name. It then breaks remaining ties by link id and reverses the
 * whole chain when the options are descending. toComparator is the cached entry point that builds
 * a comparator on first use.
 */
package com.jallevo.dataset;

import com.jallevo.links.model.SharedLink;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SharedLinkSortOptionsKt {
    /**
     * Keyed by SortOptions, so lookups depend on its equals and hashCode. ConcurrentHashMap
     * permits access from several threads.
     */
    private static final Map<SortOptions<LinksOrderBy>, Comparator<SharedLink>> comparatorCache = new ConcurrentHashMap();
    /**
     * Case-insensitive name order, used for the NAME key and as the secondary key for the others;
     * for example "Alpha" sorts before "beta".
     */
    private static final Comparator<SharedLink> nameComparator = new Comparator<SharedLink>() {
        @Override
        public final int compare(SharedLink first, SharedLink second) {
            return StringsKt.compareTo(first.getMetadata().getName(), second.getMetadata().getName(), true);
        }
    };

    public static final Comparator<SharedLink> createComparator(SortOptions<LinksOrderBy> sortOptions) {
        Comparator<SharedLink> comparator;
        // Only the first ordering key is used. An empty ordering makes first throw
        // NoSuchElementException.
        LinksOrderBy linksOrderBy = (LinksOrderBy) CollectionsKt.first((Iterable) sortOptions.getOrdering());
        switch (linksOrderBy) {
            case NAME:
                comparator = nameComparator;
                break;
            case DATE_CREATED:
                comparator = new Comparator<SharedLink>() {
                    @Override
                    public final int compare(SharedLink first, SharedLink second) {
                        return first.getCreated().compareTo(second.getCreated());
                    }
                };
                break;
            case VIEWS:
                comparator = new Comparator<SharedLink>() {
                    @Override
                    public final int compare(SharedLink first, SharedLink second) {
                        return Intrinsics.compare(first.getViews(), second.getViews());
                    }
                };
                break;
            case TRAFFIC:
                comparator = new Comparator<SharedLink>() {
                    @Override
                    public final int compare(SharedLink first, SharedLink second) {
                        return Intrinsics.compare(first.getTraffic(), second.getTraffic());
                    }
                };
                break;
            case DOWNLOADS:
                comparator = new Comparator<SharedLink>() {
                    @Override
                    public final int compare(SharedLink first, SharedLink second) {
                        return Intrinsics.compare(first.getDownloads(), second.getDownloads());
                    }
                };
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // NAME already compares names, so the name tie-break is added only for the other keys.
        Comparator<SharedLink> thenComparator = linksOrderBy != LinksOrderBy.NAME ? ComparisonsKt.then(comparator, nameComparator) : comparator;
        // Falls back to the link id so that equal entries keep a stable order.
        Comparator<SharedLink> tieBreaker = new Comparator<SharedLink>() {
            @Override
            public final int compare(SharedLink first, SharedLink second) {
                int compare = thenComparator.compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                return ComparisonsKt.compareValues(first.getId(), second.getId());
            }
        };
        // Descending reverses the full chain, tie-breaks included. Two links with 10 views named
        // "Alpha" and "beta" come out as "beta" then "Alpha".
        if (sortOptions.getDescending()) {
            Comparator<SharedLink> reverseOrder = Collections.reverseOrder(tieBreaker);
            Intrinsics.checkNotNullExpressionValue(reverseOrder, "reverseOrder(...)");
            return reverseOrder;
        }
        return tieBreaker;
    }

    public static final Comparator<SharedLink> toComparator(SortOptions<LinksOrderBy> sortOptions) {
        Intrinsics.checkNotNullParameter(sortOptions, "<this>");
        Map<SortOptions<LinksOrderBy>, Comparator<SharedLink>> map = comparatorCache;
        // On a miss the comparator is built and stored, so later calls with an equal SortOptions
        // get the same instance.
        Comparator<SharedLink> comparator = map.get(sortOptions);
        if (comparator == null) {
            comparator = createComparator(sortOptions);
            map.put(sortOptions, comparator);
        }
        return comparator;
    }
}
