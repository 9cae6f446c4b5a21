/*
 * Four product categories, declared with UNKNOWN first so that its ordinal is 0; getEntries
 * returns a list built once.
 */
package com.jallevo.payments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductType {
    UNKNOWN,
    STORAGE_PLAN,
    CRYPTO,
    PASSWORDS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductType> getEntries() {
        return $ENTRIES;
    }
}
