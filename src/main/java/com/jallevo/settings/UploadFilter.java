/*
 * Lists the two upload filters, photos only and videos only, each tied to a stable int index.
 * fromIndex maps a stored index back to its constant and rejects any other number.
 */
package com.jallevo.settings;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadFilter {
    ONLY_PHOTOS(0),
    ONLY_VIDEOS(1);

    /**
     * Cached entry list that fromIndex scans.
     */
    private static final EnumEntries<UploadFilter> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /**
     * The number that identifies the filter, used instead of the constant's ordinal.
     */
    private final int index;

    UploadFilter(int index) {
        this.index = index;
    }

    // Static form of Companion.fromIndex for Java callers.
    public static UploadFilter fromIndex(int index) {
        return Companion.fromIndex(index);
    }

    public static EnumEntries<UploadFilter> getEntries() {
        return ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker DefaultConstructorMarker) {
            this();
        }

        /**
         * Linear search over the entries in declaration order that returns the first match. Index
         * 0 gives ONLY_PHOTOS and 1 gives ONLY_VIDEOS; any other index, such as 2, throws
         * IllegalArgumentException with the index in its message.
         */
        public final UploadFilter fromIndex(int index) {
            Object match;
            Iterator<UploadFilter> it = UploadFilter.getEntries().iterator();
            while (true) {
                // match is reset on every pass, so it is still null when the iterator runs out
                // without a hit.
                match = null;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((UploadFilter) next).getIndex() == index) {
                    match = next;
                    break;
                }
            }
            UploadFilter uploadFilter = (UploadFilter) match;
            if (uploadFilter != null) {
                return uploadFilter;
            }
            throw new IllegalArgumentException("Invalid index provided " + index);
        }
    }
}
