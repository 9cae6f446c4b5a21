/*
 * Four edges; LazyListStateSource uses them to choose which end of a list its scroll fraction is
 * measured from.
 */
package com.jallevo.compose.material3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gravity {
    Top,
    Bottom,
    Start,
    End;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<Gravity> getEntries() {
        return $ENTRIES;
    }
}
