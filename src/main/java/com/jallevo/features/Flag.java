package com.jallevo.features;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

public enum Flag {

    CONSTANT,

    REMOTELY_CONFIGURABLE;

    public static EnumEntries<Flag> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so entries keep declaration order: CONSTANT, then
     * REMOTELY_CONFIGURABLE.
     */
    private static final EnumEntries<Flag> $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
