/*
 * Lists the sort keys for links, each with a fixed integer code that getValue exposes.
 * Companion.fromValue maps a code back to its constant, and the codes, not the ordinals, are the
 * stable form.
 */
package com.jallevo.dataset;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LinksOrderBy {
    /**
     * Codes run from 1 to 5 in declaration order, so each is one more than the ordinal, but
     * fromValue matches on the code alone.
     */
    NAME(1),
    DATE_CREATED(2),
    VIEWS(3),
    TRAFFIC(4),
    DOWNLOADS(5);

    private static final EnumEntries<LinksOrderBy> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int value;

    LinksOrderBy(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Any code outside 1 to 5, e.g. 0 or 6, throws IllegalArgumentException. A new constant
         * needs its own case here.
         */
        public final LinksOrderBy fromValue(int i) {
            switch (i) {
                case 1:
                    return LinksOrderBy.NAME;
                case 2:
                    return LinksOrderBy.DATE_CREATED;
                case 3:
                    return LinksOrderBy.VIEWS;
                case 4:
                    return LinksOrderBy.TRAFFIC;
                case 5:
                    return LinksOrderBy.DOWNLOADS;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public static EnumEntries<LinksOrderBy> getEntries() {
        return $ENTRIES;
    }
}
