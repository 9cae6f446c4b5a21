package com.jallevo.payments;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

/**
 * UNKNOWN is declared first, so its ordinal is 0.
 */
public enum ProductType {
    UNKNOWN,
    STORAGE_PLAN,
    CRYPTO,
    PASSWORDS;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<ProductType> getEntries() {
        return $ENTRIES;
    }
}
