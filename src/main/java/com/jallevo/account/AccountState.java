package com.jallevo.account;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

/**
 * AccountStateProvider holds these as a pair of previous and current state.
 */
public enum AccountState {
    AUTHORIZED,
    UNAUTHORIZED,
    NO_ACCOUNT;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries<AccountState> getEntries() {
        return $ENTRIES;
    }
}
