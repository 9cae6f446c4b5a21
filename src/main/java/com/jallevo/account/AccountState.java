/*
 * Enumerates the account states AUTHORIZED, UNAUTHORIZED and NO_ACCOUNT, which
 * AccountStateProvider pairs as previous and current values.
 */
package com.jallevo.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountState {
    AUTHORIZED,
    UNAUTHORIZED,
    NO_ACCOUNT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountState> getEntries() {
        return $ENTRIES;
    }
}
