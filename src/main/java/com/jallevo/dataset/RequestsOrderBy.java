/*
 * Sort keys for requests, each tied to a fixed int code from NAME as 1 to UPLOADED_FILES_SIZE as
 * 4. getValue returns the code and Companion.fromValue maps it back.
 */
package com.jallevo.dataset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestsOrderBy {
    NAME(1),
    DATE_CREATED(2),
    UPLOADED_FILES_COUNT(3),
    UPLOADED_FILES_SIZE(4);
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Default sort options built from NAME, an empty RequestsOrderBy array and false.
     */
    public static final SortOptions<RequestsOrderBy> DEFAULT = new SortOptions<>(NAME, new RequestsOrderBy[0], false);

    /**
     * Built once from values() and handed out by getEntries.
     */
    private static final EnumEntries<RequestsOrderBy> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries<RequestsOrderBy> getEntries() {
        return ENTRIES;
    }
    private RequestsOrderBy(int value2) {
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
         * Inverse of getValue: fromValue(3) returns UPLOADED_FILES_COUNT, and any code outside 1
         * to 4, such as 0, throws IllegalArgumentException. Stored codes must therefore stay in
         * step with the constructor arguments above.
         */
        public final RequestsOrderBy fromValue(int value) {
            switch (value) {
                case 1:
                    return RequestsOrderBy.NAME;
                case 2:
                    return RequestsOrderBy.DATE_CREATED;
                case 3:
                    return RequestsOrderBy.UPLOADED_FILES_COUNT;
                case 4:
                    return RequestsOrderBy.UPLOADED_FILES_SIZE;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
}
