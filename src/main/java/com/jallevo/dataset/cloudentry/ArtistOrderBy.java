/*
 * Artist sort order with an integer code per constant; the companion's fromValue maps a code back
 * to its constant, and getEntries returns the entry list built once from values().
 */
package com.jallevo.dataset.cloudentry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArtistOrderBy {
    /**
     * Code 1 is the only code fromValue accepts.
     */
    NAME(1);

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final EnumEntries<ArtistOrderBy> ENTRIES = EnumEntriesKt.enumEntries(ArtistOrderBy.values());
    private final int value;

    private ArtistOrderBy(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<ArtistOrderBy> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ArtistOrderBy fromValue(int value) {
            if (value == 1) {
                return ArtistOrderBy.NAME;
            }
            // Any other code, such as 0 or 2, throws IllegalArgumentException without a message.
            throw new IllegalArgumentException();
        }
    }
}
