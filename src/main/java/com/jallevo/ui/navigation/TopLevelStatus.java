/*
 * Lists the override choices for a destination's top-level status: Default clears any override,
 * TopLevel forces the destination into the top-level set, and NotTopLevel removes it.
 */
package com.jallevo.ui.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TopLevelStatus {
    Default,
    TopLevel,
    NotTopLevel;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TopLevelStatus> getEntries() {
        return ENTRIES;
    }
}
