/*
 * Declares a single Retry value; getEntries returns the entries list, built once from values()
 * when the enum class loads.
 */
package com.jallevo.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum BackupErrorAction {
    Retry;

    private static final EnumEntries<BackupErrorAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BackupErrorAction> getEntries() {
        return $ENTRIES;
    }
}
