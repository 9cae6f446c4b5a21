package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.CompositeFilter;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merges the filters of type {@code T} in the set into a single filter when more than one is present.
 */
public final class AlbumRuleKt {
    public static final <T extends AlbumRuleFilter & CompositeFilter<T>> Set<AlbumRuleFilter> aggregateInstances(Set<AlbumRuleFilter> set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        ArrayList aggregatableFilters = new ArrayList<>();
        for (Object filter : (Iterable) set) {
            // the instance check against T is resolved where this function is inlined
            Intrinsics.reifiedOperationMarker(3, "T");
            if (filter instanceof CompositeFilter) {
                aggregatableFilters.add(filter);
            }
        }
        // With zero or one match the set is returned untouched. With two or more, they are removed
        // and replaced by first.plus(all of them), so three filters become one. The set is changed
        // in place and must be mutable.
        if (aggregatableFilters.size() > 1) {
            set.removeAll(aggregatableFilters);
            ((Set) set).add(((CompositeFilter) CollectionsKt.first(aggregatableFilters)).plus(aggregatableFilters));
        }
        return set;
    }
}
