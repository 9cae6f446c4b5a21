/*
 * Describes a media file through its content type, modification time, size, id, name, URI and
 * volume, along with a coarse media category. MediaType converts between that category and an
 * integer code.
 */
package com.jallevo.autoupload;

import android.net.Uri;

public interface FileTarget {

    enum MediaType {
        /**
         * Each constant stores the code that fromValue maps back to it.
         */
        IMAGE(1), VIDEO(3), OTHER(0);

        public final int value;

        MediaType(int value) {
            this.value = value;
        }

        /**
         * Codes 0, 2, 4, 5 and 6 all become OTHER, whose own value is 0. A code of 2 therefore
         * comes back as 0, and any code outside 0 to 6 throws.
         */
        public static MediaType fromValue(int value) {
            switch (value) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    return OTHER;
                case 1:
                    return IMAGE;
                case 3:
                    return VIDEO;
                default:
                    throw new IllegalArgumentException("Unknown value" + value);
            }
        }
    }

    String contentType();

    long dateModified();

    long fileSize();

    long id();

    MediaType mediaType();

    String name();

    Uri uri();

    String volumeName();
}
