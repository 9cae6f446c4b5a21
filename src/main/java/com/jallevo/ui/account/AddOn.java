package com.jallevo.ui.account;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

/**
 * Entries keep declaration order, so reordering constants changes iteration order and ordinals.
 */
enum AddOn {
    Encryption,
    ExtendedFileHistory;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<AddOn> getEntries() {
        return $ENTRIES;
    }
}
