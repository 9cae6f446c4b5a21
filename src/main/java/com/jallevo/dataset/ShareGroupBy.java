/*
 * Grouping keys for shares, each tied to a fixed int code from FOLDER as 1 to STATUS as 4.
 * getValue returns the code and Companion.fromValue maps it back.
 */
package com.jallevo.dataset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareGroupBy {
    FOLDER(1),
    USER(2),
    DATE(3),
    STATUS(4);
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Built once from values() and handed out by getEntries.
     */
    private static final EnumEntries<ShareGroupBy> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries<ShareGroupBy> getEntries() {
        return ENTRIES;
    }
    private ShareGroupBy(int value2) {
        this.value = value2;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Inverse of getValue: fromValue(2) returns USER, and any code outside 1 to 4 throws
         * IllegalArgumentException.
         */
        public final ShareGroupBy fromValue(int value) {
            switch (value) {
                case 1:
                    return ShareGroupBy.FOLDER;
                case 2:
                    return ShareGroupBy.USER;
                case 3:
                    return ShareGroupBy.DATE;
                case 4:
                    return ShareGroupBy.STATUS;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
}
