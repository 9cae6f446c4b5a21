package com.jallevo.payments;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

public enum GradientType {
    Horizontal,
    Vertical,
    Diagonal;

    /**
     * Built once from values(), so getEntries() returns the same instance on every call.
     */
    private static final EnumEntries<GradientType> ENTRIES = EnumEntriesFactory.a(values());

    public static EnumEntries<GradientType> getEntries() {
        return ENTRIES;
    }
}
