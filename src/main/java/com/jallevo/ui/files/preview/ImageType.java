/*
 * Enumerates three image preview modes and exposes their constants, in declaration order, through
 * a cached entries list.
 */
package com.jallevo.ui.files.preview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ImageType {
    Subsampling,
    Gif,
    Thumbnail;

    private static final EnumEntries<ImageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImageType> getEntries() {
        return $ENTRIES;
    }
}
