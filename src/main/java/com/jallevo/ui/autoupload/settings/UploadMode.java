package com.jallevo.ui.autoupload.settings;

import unnamed.e95;
import unnamed.f95;
import unnamed.fu3;

public enum UploadMode {

    UPLOAD_NEW(0),
    UPLOAD_ALL(1);

    private static final e95 $ENTRIES = f95.a(values());
    public static final Companion Companion = new Companion(null);

    private final int value;

    public static final class Companion {
        public Companion(fu3 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Unknown values, such as 2 or -1, throw IllegalArgumentException with no message, unlike
         * UploadFilter.fromIndex.
         */
        public final UploadMode fromValue(int value) {
            for (UploadMode uploadMode : UploadMode.values()) {
                if (uploadMode.getValue() == value) {
                    return uploadMode;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    UploadMode(int i) {
        this.value = i;
    }

    public static e95<UploadMode> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
