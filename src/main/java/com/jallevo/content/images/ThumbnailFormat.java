/*
 * Lists the two thumbnail image formats, each tied to a fixed int that serializers write out.
 * Companion.from turns such an int back into its constant, and the static from(int) forwards to
 * it, so writer and reader must agree on these numbers.
 */
package com.jallevo.content.images;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThumbnailFormat {
    PNG(0),
    JPEG(1);
    
    /**
     * Built once from values(), so the entries keep declaration order: PNG, then JPEG.
     */
    private static final EnumEntries<ThumbnailFormat> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int value;

    public static EnumEntries<ThumbnailFormat> getEntries() {
        return $ENTRIES;
    }

    ThumbnailFormat(int i) {
        this.value = i;
    }

    public final int value() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Inverse of value(): maps the serialized value back to its format.
        public final ThumbnailFormat from(int value) {
            switch (value) {
                case 0:
                    return ThumbnailFormat.PNG;
                case 1:
                    return ThumbnailFormat.JPEG;
                default:
                    // Anything other than 0 or 1, such as a corrupted byte read from a stream, is
                    // rejected here instead of mapping to a default format.
                    throw new IllegalArgumentException("Unknown value " + value);
            }
        }
    }

    /**
     * Static entry point, so Java callers do not need to go through Companion.
     */
    public static final ThumbnailFormat from(int i) {
        return Companion.from(i);
    }
}
