package com.jallevo.payments;

import com.jallevo.networking.serialization.ParameterValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Alignment {
    @ParameterValue("top")
    Top,
    @ParameterValue("bottom")
    Bottom,
    @ParameterValue("center")
    Center;

    /**
     * Built once from values(), so getEntries() returns the same list on every call.
     */
    private static final EnumEntries<Alignment> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Alignment> getEntries() {
        return ENTRIES;
    }
}
