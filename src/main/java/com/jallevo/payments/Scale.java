package com.jallevo.payments;

import com.jallevo.networking.serialization.ParameterValue;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

public enum Scale {
    @ParameterValue("center") Center,
    @ParameterValue("centerfit") CenterFit,
    @ParameterValue("fitxy") FitXY;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<Scale> getEntries() {
        return $ENTRIES;
    }
}
