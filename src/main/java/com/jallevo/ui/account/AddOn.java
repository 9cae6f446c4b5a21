/*
 * Two add-on kinds; getEntries returns a list of both, built once from values() in declaration
 * order.
 */
package com.jallevo.ui.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AddOn {
    Encryption,
    ExtendedFileHistory;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AddOn> getEntries() {
        return $ENTRIES;
    }
}
