/*
 * Kinds of product, with UNKNOWN as the catch-all; getEntries returns all four in declaration
 * order.
 */
package com.jallevo.payments.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductType {
    UNKNOWN,
    STORAGE_PLAN,
    CRYPTO,
    PASSWORDS;

    private static final EnumEntries<ProductType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductType> getEntries() {
        return $ENTRIES;
    }
}
