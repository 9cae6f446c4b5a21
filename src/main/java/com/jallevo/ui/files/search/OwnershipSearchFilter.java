/*
 * Defines the two ownership choices for search, Mine and SharedWithMe, as singleton filters that
 * share the type "ownership". Each one adds a single rule to a FileDataSetRule.Builder: owned
 * files only or non-owned files only. canApply accepts either one whatever else is selected.
 * Companion.getALL() returns the pair in that order for building chips.
 */
package com.jallevo.ui.files.search;

import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.NonOwnedFilesOnly;
import com.jallevo.dataset.cloudentry.OwnedFilesOnly;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OwnershipSearchFilter extends SearchFilter {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * The list is built on first access, under the lazy lock. This keeps it from reading
     * Mine.INSTANCE or SharedWithMe.INSTANCE while those nested classes are still initializing,
     * which could leave null entries.
     */
    private static final Lazy<List<OwnershipSearchFilter>> ALL = LazyKt.lazy(() -> CollectionsKt.listOf(new OwnershipSearchFilter[]{Mine.INSTANCE, SharedWithMe.INSTANCE}));

    /**
     * Lets the nested subclasses reach the private constructor; they pass null for the unused
     * marker.
     */
    public OwnershipSearchFilter(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override
    public boolean canApply(List<? extends SearchFilter> list) {
        Intrinsics.checkNotNullParameter(list, "selectedFilters");
        return true;
    }

    private OwnershipSearchFilter() {
        super("ownership", null);
    }

    /**
     * The list of every filter of this kind, as Kotlin callers reach it (they cannot name the
     * Companion field of this Java class).
     */
    public static List<OwnershipSearchFilter> getALL() {
        return Companion.getALL();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final List<OwnershipSearchFilter> getALL() {
            return OwnershipSearchFilter.ALL.getValue();
        }
    }

    public static final class Mine extends OwnershipSearchFilter {
        public static final int $stable = 0;
        public static final Mine INSTANCE = new Mine();

        private Mine() {
            super(null);
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            builder.addFilter(OwnedFilesOnly.INSTANCE);
        }

        /**
         * Equality goes by class rather than identity, so a copy made by deserializing this
         * Serializable filter still equals INSTANCE. The fixed hashCode keeps hashing consistent
         * with it.
         */
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Mine);
        }

        public int hashCode() {
            return 1528748643;
        }

        public String toString() {
            return "Mine";
        }
    }

    public static final class SharedWithMe extends OwnershipSearchFilter {
        public static final int $stable = 0;
        public static final SharedWithMe INSTANCE = new SharedWithMe();

        private SharedWithMe() {
            super(null);
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            builder.addFilter(NonOwnedFilesOnly.INSTANCE);
        }

        /**
         * Uses the same class-based equality as Mine, so deserialized copies match INSTANCE and
         * the entry in getALL().
         */
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof SharedWithMe);
        }

        public int hashCode() {
            return -212254765;
        }

        public String toString() {
            return "SharedWithMe";
        }
    }
}
