/*
 * Enum of the two upload filters, photos only and videos only, each carrying a fixed integer
 * index. fromIndex maps an index back to its constant by scanning the values, and getIndex returns
 * the index.
 */
package com.jallevo.ui.autoupload.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UploadFilter {

    ONLY_PHOTOS(0),
    ONLY_VIDEOS(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    private final int index;


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final UploadFilter fromIndex(int index) {
            UploadFilter[] values = UploadFilter.values();
            UploadFilter uploadFilter = null;
            int length = values.length;
            for (int i = 0; i < length; i++) {
                UploadFilter next = values[i];
                // The loop stops at the first constant whose index matches; for example, 1 gives
                // ONLY_VIDEOS.
                if (next.getIndex() == index) {
                    uploadFilter = next;
                    break;
                }
            }
            if (uploadFilter != null) {
                return uploadFilter;
            }
            // Any index other than 0 or 1, such as -1 or 2, throws here instead of returning null.
            throw new IllegalArgumentException("Invalid index provided " + index);
        }
    }

    UploadFilter(int i) {
        this.index = i;
    }

    public static EnumEntries<UploadFilter> getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }
}
