/*
 * Outcomes an action can report; getEntries returns the four constants in declaration order.
 */
package com.jallevo.ui.menuactions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionResult {
    SUCCESS,
    FAIL,
    CANCEL,
    NO_ENTRIES;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ActionResult> getEntries() {
        return ENTRIES;
    }
}
