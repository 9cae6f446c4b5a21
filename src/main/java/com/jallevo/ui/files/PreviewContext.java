/*
 * Enum with two constants, Default and Memories, exposing a cached entries list and no other
 * behavior.
 */
package com.jallevo.ui.files;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PreviewContext {
    Default,
    Memories;

    private static final EnumEntries<PreviewContext> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PreviewContext> getEntries() {
        return $ENTRIES;
    }
}
