/*
 * Lists the thumbnail image formats, each with a parameter name used in requests and a small
 * integer code used when a key is serialized. from maps a code back to its format and throws
 * IllegalArgumentException for any other value, such as 2.
 */
package com.jallevo.content;

import com.jallevo.networking.serialization.ParameterValue;

public enum ThumbnailFormat {
    @ParameterValue("png")
    PNG(0),

    @ParameterValue("jpg")
    JPEG(1);

    private int value;

    ThumbnailFormat(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ThumbnailFormat from(int value) {
        switch (value) {
            case 0:
                return PNG;
            case 1:
                return JPEG;
            default:
                throw new IllegalArgumentException("Unknown value " + value);
        }
    }
}
