/*
 * Maps the two purchase kinds to and from the lowercase type strings of the Google Play Billing
 * library: rawType and toString give the string, and from parses it back.
 */
package com.jallevo.payments.inappbilling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Purchase type, as named by the Google Play Billing library.
 */
public enum PurchaseType {
    SUBSCRIPTION("subs"),
    IN_APP_ITEM("inapp");

    /**
     * Both constants in declaration order, returned by getEntries.
     */
    private static final EnumEntries<PurchaseType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String type;

    PurchaseType(String type) {
        this.type = type;
    }

    public static EnumEntries<PurchaseType> getEntries() {
        return $ENTRIES;
    }

    public final String rawType() {
        return type;
    }

    @Override
    public String toString() {
        return type;
    }

    /**
     * Case-sensitive exact match, so from("subs") gives SUBSCRIPTION, while null, "SUBS" or any
     * other value throws IllegalStateException with no message.
     */
    public static PurchaseType from(String type) {
        if (SUBSCRIPTION.rawType().equals(type)) return SUBSCRIPTION;
        else if (IN_APP_ITEM.rawType().equals(type)) return IN_APP_ITEM;
        throw new IllegalStateException();
    }
}
