/*
 * Combines ItemPickFilter predicates with and, or and not. Each returns a new anonymous filter
 * that keeps its operands in fields and evaluates them on every invoke. The results are
 * ItemPickFilters themselves, so they nest, such as and(a, not(b)).
 */
package com.jallevo.navigation.files;

import com.jallevo.file.CloudEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPickFilterKt {

    public static final <T extends CloudEntry> ItemPickFilter<T> and(final ItemPickFilter<T> filter, final ItemPickFilter<T> other) {
        Intrinsics.checkNotNullParameter(filter, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return new ItemPickFilter<T>() {
            final ItemPickFilter<T> $filter;
            final ItemPickFilter<T> $other;

            {
                this.$filter = filter;
                this.$other = other;
            }

            @Override
            public Boolean invoke(T cloudEntry) {
                // A null entry is refused before either operand runs.
                Intrinsics.checkNotNullParameter(cloudEntry, "p1");
                // Short-circuits: when filter returns false, other is never called and the result
                // is false after a single evaluation.
                return Boolean.valueOf(this.$filter.invoke(cloudEntry).booleanValue() && this.$other.invoke(cloudEntry).booleanValue());
            }
        };
    }

    public static final <T extends CloudEntry> ItemPickFilter<T> or(final ItemPickFilter<T> filter, final ItemPickFilter<T> other) {
        Intrinsics.checkNotNullParameter(filter, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return new ItemPickFilter<T>() {
            final ItemPickFilter<T> $filter;
            final ItemPickFilter<T> $other;

            {
                this.$filter = filter;
                this.$other = other;
            }

            @Override
            public Boolean invoke(T cloudEntry) {
                Intrinsics.checkNotNullParameter(cloudEntry, "p1");
                // Short-circuits the other way: when filter returns true, other is skipped and the
                // result is true.
                return Boolean.valueOf(this.$filter.invoke(cloudEntry).booleanValue() || this.$other.invoke(cloudEntry).booleanValue());
            }
        };
    }

    public static final <T extends CloudEntry> ItemPickFilter<T> not(final ItemPickFilter<T> filter) {
        Intrinsics.checkNotNullParameter(filter, "<this>");
        return new ItemPickFilter<T>() {
            final ItemPickFilter<T> $filter;

            {
                this.$filter = filter;
            }

            @Override
            public Boolean invoke(T cloudEntry) {
                Intrinsics.checkNotNullParameter(cloudEntry, "p1");
                // Inverts the wrapped result, so not(not(f)) answers the same as f at the cost of
                // two extra wrapper calls.
                return Boolean.valueOf(!this.$filter.invoke(cloudEntry).booleanValue());
            }
        };
    }
}
