/*
 * Declares three action constants, VIEW, VIEW_WITH and SEND, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.jallevo.menuactions.externaluse;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExternalUseAction {
    VIEW,
    VIEW_WITH,
    SEND;

    private static final EnumEntries<ExternalUseAction> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExternalUseAction> getEntries() {
        return ENTRIES;
    }

}
