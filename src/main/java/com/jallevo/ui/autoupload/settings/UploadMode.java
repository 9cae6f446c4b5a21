/*
 * Enum of the two upload modes, new media only and all media, each tied to a fixed integer value.
 * fromValue turns a value back into its constant.
 */
package com.jallevo.ui.autoupload.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UploadMode {

    UPLOAD_NEW(0),
    UPLOAD_ALL(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    private final int value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final UploadMode fromValue(int value) {
            for (UploadMode uploadMode : UploadMode.values()) {
                if (uploadMode.getValue() == value) {
                    return uploadMode;
                }
            }
            // Any value but 0 or 1 throws an IllegalArgumentException with no message. For
            // example, fromValue(1) returns UPLOAD_ALL, while fromValue(5) throws.
            throw new IllegalArgumentException();
        }
    }

    UploadMode(int i) {
        this.value = i;
    }

    public static EnumEntries<UploadMode> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
