/*
 * Enumerates four external-use action kinds. getEntries returns a Kotlin EnumEntries list that is
 * built once from values() when the class initializes.
 */
package com.jallevo.file.externaluse;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExternalUseAction {
    VIEW,

    VIEW_WITH,

    SEND,

    EDIT;
    public static EnumEntries<ExternalUseAction> getEntries() {
        return entries;
    }
    private static final EnumEntries<ExternalUseAction> entries = EnumEntriesKt.enumEntries(values());
}
