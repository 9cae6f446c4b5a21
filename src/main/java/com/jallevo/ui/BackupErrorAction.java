package com.jallevo.ui;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

enum BackupErrorAction {
    Retry;

    /**
     * Built once, so getEntries does not copy the values() array on each call.
     */
    private static final EnumEntries<BackupErrorAction> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<BackupErrorAction> getEntries() {
        return $ENTRIES;
    }
}
