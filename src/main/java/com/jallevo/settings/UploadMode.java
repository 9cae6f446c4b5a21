/*
 * Lists the two upload modes, uploading only new items or uploading all of them, each tied to a
 * stable int value. fromValue maps a stored value back to its constant and rejects any other
 * number.
 */
package com.jallevo.settings;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadMode {
    UPLOAD_NEW(0),
    UPLOAD_ALL(1);

    private static final EnumEntries<UploadMode> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /**
     * The number that identifies the mode, used instead of the constant's ordinal.
     */
    private final int value;

    UploadMode(int value) {
        this.value = value;
    }

    public static EnumEntries<UploadMode> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker DefaultConstructorMarker) {
            this();
        }

        /**
         * Scans the entries in declaration order: 0 gives UPLOAD_NEW and 1 gives UPLOAD_ALL. An
         * unknown value, such as 5, throws IllegalArgumentException without a message, unlike
         * UploadFilter.fromIndex.
         */
        public final UploadMode fromValue(int value) {
            Object match;
            Iterator<UploadMode> it = UploadMode.getEntries().iterator();
            while (true) {
                match = null;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((UploadMode) next).getValue() == value) {
                    match = next;
                    break;
                }
            }
            UploadMode uploadMode = (UploadMode) match;
            if (uploadMode != null) {
                return uploadMode;
            }
            throw new IllegalArgumentException();
        }
    }
}
