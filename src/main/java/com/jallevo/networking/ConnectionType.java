/*
 * Three kinds of network connection. toString gives display labels; for example, MOBILE prints as
 * Cellular rather than its constant name.
 */
package com.jallevo.networking;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionType {
    OTHER,
    MOBILE,
    WIFI;

    private static final EnumEntries<ConnectionType> ENTRIES = EnumEntriesKt.enumEntries(ConnectionType.values());

    public static EnumEntries<ConnectionType> getEntries() {
        return ENTRIES;
    }

    @Override
    public String toString() {
        switch (this) {
            case OTHER:
                return "Other";
            case MOBILE:
                return "Cellular";
            case WIFI:
                return "Wi-Fi";
        }
        // Unreachable while every constant has a case above; a new constant without a case would
        // throw here.
        throw new NoWhenBranchMatchedException();
    }
}
