/*
 * Three states of an operation. getEntries exposes them as Kotlin EnumEntries, built once from
 * values().
 */
package com.jallevo.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationStatus {
    ACTIVE,
    COMMITTED,
    ABORTED;

    public static EnumEntries<OperationStatus> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<OperationStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
}
