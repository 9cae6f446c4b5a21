/*
 * Maps the string keys "formatted_price" and "currency" to enum constants and back. fromString
 * scans the cached entries in declaration order and returns null when no key matches, so callers
 * must handle an unrecognised key themselves.
 */
package com.jallevo.payments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

enum PlaceholderKey {
    FormattedPrice("formatted_price"),
    Currency("currency");

    /**
     * Built once from values() when the class is initialised, so getEntries returns the same list
     * instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String key;

    PlaceholderKey(String key) {

        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public static PlaceholderKey fromString(String key) {
        return Companion.fromString(key);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PlaceholderKey fromString(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            for (PlaceholderKey value : PlaceholderKey.getEntries()) {
                // Matching is exact and case-sensitive: "currency" matches Currency, but
                // "Currency" or "CURRENCY" yields null.
                if (Intrinsics.areEqual(value.getKey(), key)) {
                    return value;
                }
            }
            return null;
        }
    }

    public static EnumEntries<PlaceholderKey> getEntries() {
        return $ENTRIES;
    }
}
