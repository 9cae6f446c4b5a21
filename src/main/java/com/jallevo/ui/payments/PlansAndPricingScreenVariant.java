/*
 * Maps the string keys of the plans-and-pricing screen variants to enum constants. Each constant
 * carries a fixed key. Companion.invoke turns a key back into its constant, or fails with a
 * message listing every valid key.
 */
package com.jallevo.ui.payments;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PlansAndPricingScreenVariant {
    WITH_BUTTONS("with_buttons"),
    WITH_CARDS("with_cards"),;

    /**
     * Built once from values() when the class loads, and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    PlansAndPricingScreenVariant(String key) {
        this.key = key;
    }

    public static EnumEntries<PlansAndPricingScreenVariant> getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PlansAndPricingScreenVariant invoke(String key) {
            // A null key is rejected with an exception before any lookup.
            Intrinsics.checkNotNullParameter(key, "key");
            for (PlansAndPricingScreenVariant item : values()) {
                // The match is exact and case-sensitive: "with_cards" gives WITH_CARDS, while
                // "WITH_CARDS" falls through to the error.
                if (Intrinsics.areEqual(item.getKey(), key)) {
                    return item;
                }
            }
            PlansAndPricingScreenVariant[] variants = values();
            Collection<String> validKeys = new ArrayList<>(variants.length);
            for (PlansAndPricingScreenVariant item : variants) {
                validKeys.add(item.getKey());
            }
            // For key "x" the message reads: Invalid screen variant value "x". Valid options are
            // [with_buttons, with_cards].
            throw new IllegalArgumentException("Invalid screen variant value \"" + key + "\". Valid options are " + validKeys);
        }

    }
}
