package com.jallevo.payments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Billing periods; BillingTypeAdapter maps wire codes 1 to 4 onto these constants in declaration
 * order.
 */
public enum BillingType {
    MONTHLY, ANNUAL, NONRECURRING, LIFETIME;

    private static final EnumEntries<BillingType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BillingType> getEntries() {
        return ENTRIES;
    }
}
