/*
 * Builds FileRequest comparators from SortOptions and caches them. createComparator takes the
 * first ordering entry as the primary key. It adds case-insensitive name and then id as
 * tie-breakers and reverses the whole chain when descending is set. toComparator looks the options
 * up in a shared concurrent map and builds and stores a comparator on a miss.
 */
package com.jallevo.dataset;

import com.jallevo.links.model.FileRequest;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileRequestSortOptionsKt {
    /**
     * Entries are never removed, so the map holds one comparator for each distinct SortOptions key
     * that has been seen.
     */
    private static final Map<SortOptions<RequestsOrderBy>, Comparator<FileRequest>> comparatorCache = new ConcurrentHashMap<>();
    /**
     * The third argument to StringsKt.compareTo turns on ignoreCase, so "alpha" and "Alpha"
     * compare as equal here and fall through to the id tie-breaker.
     */
    private static final Comparator<FileRequest> nameComparator = (fileRequest, fileRequest2) ->
            StringsKt.compareTo(fileRequest.getMetadata().getName(), fileRequest2.getMetadata().getName(), true);

    public static final Comparator<FileRequest> createComparator(SortOptions<RequestsOrderBy> sortOptions) {
        Intrinsics.checkNotNullParameter(sortOptions, "sortOptions");
        // Only the first ordering entry is used and later entries are ignored. CollectionsKt.first
        // throws NoSuchElementException when the ordering is empty.
        final RequestsOrderBy orderBy = CollectionsKt.first(sortOptions.getOrdering());
        Comparator<FileRequest> comparator;
        switch (orderBy) {
            case NAME:
                comparator = nameComparator;
                break;
            case DATE_CREATED:
                comparator = (fileRequest, fileRequest2) -> fileRequest.getCreated().compareTo(fileRequest2.getCreated());
                break;
            case UPLOADED_FILES_SIZE:
                // Compares the values numerically rather than by subtraction, e.g. 3 against 10
                // gives a negative result.
                comparator = (fileRequest, fileRequest2) -> Intrinsics.compare(fileRequest.getUploadedFilesSize(), fileRequest2.getUploadedFilesSize());
                break;
            case UPLOADED_FILES_COUNT:
                comparator = (fileRequest, fileRequest2) -> Intrinsics.compare(fileRequest.getUploadedFilesCount(), fileRequest2.getUploadedFilesCount());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Ties are broken by name, then by id.
        final Comparator<FileRequest> thenByName = orderBy == RequestsOrderBy.NAME ? comparator : ComparisonsKt.then(comparator, nameComparator);
        Comparator<FileRequest> comparator2 = new Comparator<FileRequest>() {
            @Override
            public final int compare(FileRequest obj, FileRequest obj2) {
                int compare = thenByName.compare(obj, obj2);
                // Example: two requests with equal upload counts and names that differ only in
                // case end up ordered by id, so no two distinct ids ever tie.
                return compare != 0 ? compare : ComparisonsKt.compareValues(obj.getId(), obj2.getId());
            }
        };
        if (sortOptions.getDescending()) {
            // Reverses the tie-breakers too, so a descending sort by size puts equal sizes in name
            // order Z to A, then in descending id.
            Comparator<FileRequest> reversed = Collections.reverseOrder(comparator2);
            Intrinsics.checkNotNullExpressionValue(reversed, "reverseOrder(...)");
            return reversed;
        }
        return comparator2;
    }

    public static final Comparator<FileRequest> toComparator(SortOptions<RequestsOrderBy> sortOptions) {
        Intrinsics.checkNotNullParameter(sortOptions, "<this>");
        Map<SortOptions<RequestsOrderBy>, Comparator<FileRequest>> comparatorCache2 = comparatorCache;
        Comparator<FileRequest> comparator = comparatorCache2.get(sortOptions);
        // The get and put are separate steps, so two threads can both build a comparator for the
        // same options and the later put replaces the earlier. Both order items the same way.
        if (comparator == null) {
            Comparator<FileRequest> createComparator = createComparator(sortOptions);
            comparatorCache2.put(sortOptions, createComparator);
            return createComparator;
        }
        return comparator;
    }
}
