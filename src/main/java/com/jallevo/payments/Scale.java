/*
 * Three scale modes; each constant carries its string, "center", "centerfit" or "fitxy", in a
 * ParameterValue annotation, and getEntries returns a list built once.
 */
package com.jallevo.payments;

import com.jallevo.networking.serialization.ParameterValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Scale {
    @ParameterValue("center") Center,
    @ParameterValue("centerfit") CenterFit,
    @ParameterValue("fitxy") FitXY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Scale> getEntries() {
        return $ENTRIES;
    }
}
