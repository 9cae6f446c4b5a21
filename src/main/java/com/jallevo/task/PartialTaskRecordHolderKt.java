/*
 * Builds a category-limited view of a CategorizedTaskRecordHolder, picking the simplest form for
 * the number of categories.
 */
package com.jallevo.task;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PartialTaskRecordHolderKt {
    public static final <T> TaskRecordHolder partial(CategorizedTaskRecordHolder<T> holder, Set<? extends T> categories) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(categories, "categories");

        // An empty set throws. A single category such as {A} returns holder.getByType(A) itself
        // with no wrapper. Two or more are copied into a new set, so later changes to the caller's
        // set do not alter the view.
        switch (categories.size()) {
            case 0:
                throw new IllegalArgumentException("Empty categories.");
            case 1:
                return holder.getByType(CollectionsKt.single(categories));
            default:
                Set<T> uniqueCategories = CollectionsKt.toSet(categories);
                return new PartialTaskRecordHolder<>(uniqueCategories, holder);
        }
    }
}
