/*
 * Lists the two property flags and caches them once as an EnumEntries view built from values().
 */
package com.jallevo.features;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Flag {

    CONSTANT,

    REMOTELY_CONFIGURABLE;

    public static EnumEntries<Flag> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<Flag> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
