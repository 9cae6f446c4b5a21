/*
 * Lists the plans-and-pricing screen layouts, each tied to a string key, and turns such a key back
 * into a constant. Companion.invoke scans values() in declaration order and returns the first
 * constant whose key matches; an unknown key throws instead of returning null.
 */
package com.jallevo.payments.ui;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum PlansAndPricingScreenVariant {
    WITH_BUTTONS("with_buttons"),
    WITH_CARDS("with_cards");

    /**
     * Built once from values() and returned as-is by getEntries.
     */
    private static final EnumEntries<PlansAndPricingScreenVariant> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String key;

    PlansAndPricingScreenVariant(String key) {
        this.key = key;
    }

    public static EnumEntries<PlansAndPricingScreenVariant> getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PlansAndPricingScreenVariant invoke(String key) {
            // A null key fails here with an exception, before any lookup.
            Intrinsics.checkNotNullParameter(key, "key");
            PlansAndPricingScreenVariant match = null;
            PlansAndPricingScreenVariant[] values = PlansAndPricingScreenVariant.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    PlansAndPricingScreenVariant variant = values[i];
                    // Intrinsics.areEqual compares exactly, so "WITH_CARDS" does not match the key
                    // "with_cards".
                    if (Intrinsics.areEqual(variant.getKey(), key)) {
                        match = variant;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
            // A key with no match falls through to an IllegalArgumentException that lists every
            // valid key; for example "cards" gives the message: Invalid screen variant value
            // "cards". Valid options are [with_buttons, with_cards].
            if (match != null) {
                return match;
            }
            PlansAndPricingScreenVariant[] variants = PlansAndPricingScreenVariant.values();
            Collection keys = new ArrayList(variants.length);
            int variantCount = variants.length;
            for (int index = 0; index < variantCount; index++) {
                keys.add(variants[index].getKey());
            }
            throw new IllegalArgumentException(("Invalid screen variant value \"" + key + "\". Valid options are " + keys).toString());
        }
    }
}
