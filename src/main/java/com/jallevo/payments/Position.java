package com.jallevo.payments;

import com.jallevo.networking.serialization.ParameterValue;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

public enum Position {
    @ParameterValue("start") Start,
    @ParameterValue("end") End;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<Position> getEntries() {
        return $ENTRIES;
    }
}
