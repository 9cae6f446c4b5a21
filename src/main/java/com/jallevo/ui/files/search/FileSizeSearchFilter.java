/*
 * Defines four file-size buckets, Tiny through Large, as singletons that share the key "fileSize".
 * Each apply adds a SmallerThanSize, a BiggerThanSize or both to the builder, and neighbouring
 * buckets meet at 100_000, 1_000_000 and 100_000_000. canApply is defined once here and always
 * returns true, so a size bucket never refuses any selection. getALL returns the four buckets in
 * ascending order from one shared list.
 */
package com.jallevo.ui.files.search;

import com.jallevo.dataset.cloudentry.BiggerThanSize;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.SmallerThanSize;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FileSizeSearchFilter extends SearchFilter {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * The list runs from smallest to largest. The sheet uses it both for the chip row and for
     * deciding whether size filters are active.
     * Built on first use, so a bucket read first (e.g. deserialised) is not still null in it.
     */
    private static final Lazy<List<FileSizeSearchFilter>> ALL = LazyKt.lazy(() -> CollectionsKt.listOf(new FileSizeSearchFilter[]{
            Tiny.INSTANCE,
            Small.INSTANCE,
            Medium.INSTANCE,
            Large.INSTANCE,
    }));

    /**
     * The marker argument is ignored; the buckets pass null to reach the private constructor.
     */
    public FileSizeSearchFilter(DefaultConstructorMarker marker) {
        this();
    }

    private FileSizeSearchFilter() {
        // All four buckets share the key "fileSize" and pass null as the second argument.
        super("fileSize", null);
    }

    /**
     * Shared by all four buckets, which override only apply, equals, hashCode and toString.
     */
    @Override
    public boolean canApply(List<? extends SearchFilter> selectedFilters) {
        return true;
    }

    public static final class Tiny extends FileSizeSearchFilter {
        public static final int $stable = 0;
        public static final Tiny INSTANCE = new Tiny();

        private Tiny() {
            super(null);
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            // Upper bound only; no lower bound is set.
            builder.addFilter(new SmallerThanSize(100_000L));
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by type, as in every bucket here.
            return this == other || other instanceof Tiny;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash consistent with the type-based equals.
            return 504357152;
        }

        @Override
        public String toString() {
            return "Tiny";
        }
    }

    public static final class Small extends FileSizeSearchFilter {
        public static final int $stable = 0;
        public static final Small INSTANCE = new Small();

        private Small() {
            super(null);
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            // The lower bound equals Tiny's upper bound and the upper bound equals Medium's lower
            // bound, so a size of exactly 100_000 or 1_000_000 is decided by how these bound rules
            // treat equality.
            builder.addFilter(new BiggerThanSize(100_000L));
            builder.addFilter(new SmallerThanSize(1_000_000L));
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Small;
        }

        @Override
        public int hashCode() {
            return -1545614617;
        }

        @Override
        public String toString() {
            return "Small";
        }
    }

    public static final class Medium extends FileSizeSearchFilter {
        public static final int $stable = 0;
        public static final Medium INSTANCE = new Medium();

        private Medium() {
            super(null);
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            // Spans 1_000_000 to 100_000_000, a range a hundred times wide, where Small's is ten
            // times wide.
            builder.addFilter(new BiggerThanSize(1_000_000L));
            builder.addFilter(new SmallerThanSize(100_000_000L));
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Medium;
        }

        @Override
        public int hashCode() {
            return -848489067;
        }

        @Override
        public String toString() {
            return "Medium";
        }
    }

    public static final class Large extends FileSizeSearchFilter {
        public static final int $stable = 0;
        public static final Large INSTANCE = new Large();

        private Large() {
            super(null);
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            // Lower bound only; no upper bound is set.
            builder.addFilter(new BiggerThanSize(100_000_000L));
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Large;
        }

        @Override
        public int hashCode() {
            return -1552420581;
        }

        @Override
        public String toString() {
            return "Large";
        }
    }

    /**
     * The list of every filter of this kind, as Kotlin callers reach it (they cannot name the
     * Companion field of this Java class).
     */
    public static List<FileSizeSearchFilter> getALL() {
        // Delegates to the Companion, so both paths share the one lazily built list.
        return Companion.getALL();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final List<FileSizeSearchFilter> getALL() {
            // The first call builds the list; later calls return the same list object.
            return ALL.getValue();
        }
    }
}
