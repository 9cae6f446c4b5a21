/*
 * Two policies for a name clash, Rename and Fail, with an entries list built once from values()
 * and returned by getEntries.
 */
package com.jallevo.file;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NameConflict {
    Rename, Fail;

    private static final EnumEntries<NameConflict> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NameConflict> getEntries() {
        return $ENTRIES;
    }
}
