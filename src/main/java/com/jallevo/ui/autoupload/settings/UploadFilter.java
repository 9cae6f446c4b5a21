package com.jallevo.ui.autoupload.settings;

import unnamed.e95;
import unnamed.f95;
import unnamed.fu3;

/**
 * Each index must stay unique, because fromIndex returns the first filter whose index matches.
 */
public enum UploadFilter {

    ONLY_PHOTOS(0),
    ONLY_VIDEOS(1);

    private static final e95 $ENTRIES = f95.a(values());
    public static final Companion Companion = new Companion(null);

    private final int index;


    public static final class Companion {
        public Companion(fu3 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Linear scan over all values. An unknown index such as 2 throws IllegalArgumentException
         * naming that index.
         */
        public final UploadFilter fromIndex(int index) {
            UploadFilter[] values = UploadFilter.values();
            UploadFilter uploadFilter = null;
            int length = values.length;
            for (int i = 0; i < length; i++) {
                UploadFilter next = values[i];
                if (next.getIndex() == index) {
                    uploadFilter = next;
                    break;
                }
            }
            if (uploadFilter != null) {
                return uploadFilter;
            }
            throw new IllegalArgumentException("Invalid index provided " + index);
        }
    }

    UploadFilter(int i) {
        this.index = i;
    }

    public static e95<UploadFilter> getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }
}
