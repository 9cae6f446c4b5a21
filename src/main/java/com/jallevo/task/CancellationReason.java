/*
 * Three cancellation reasons; getEntries returns a Kotlin EnumEntries list built once from
 * values(), in declaration order.
 */
package com.jallevo.task;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CancellationReason {
    CANCELLED,
    TRANSIENT,
    REMOVED;

    private static final EnumEntries<CancellationReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CancellationReason> getEntries() {
        return $ENTRIES;
    }
}
