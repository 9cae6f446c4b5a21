/*
 * Start and End placement values; each constant carries its string, "start" or "end", in a
 * ParameterValue annotation.
 */
package com.jallevo.payments;

import com.jallevo.networking.serialization.ParameterValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Position {
    @ParameterValue("start") Start,
    @ParameterValue("end") End;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Position> getEntries() {
        return $ENTRIES;
    }
}
