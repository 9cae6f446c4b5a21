/*
 * Lists the three directions a gradient can run and exposes them, in declaration order, through
 * getEntries.
 */
package com.jallevo.payments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GradientType {
    Horizontal,
    Vertical,
    Diagonal;

    private static final EnumEntries<GradientType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GradientType> getEntries() {
        return ENTRIES;
    }
}
