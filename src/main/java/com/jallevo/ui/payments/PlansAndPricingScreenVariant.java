package com.jallevo.ui.payments;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.gq4;
import unnamed.i63;
import unnamed.j63;
import unnamed.v42;

public enum PlansAndPricingScreenVariant {
    WITH_BUTTONS("with_buttons"),
    WITH_CARDS("with_cards"),;

    /**
     * Built once from values() when the class is initialized.
     */
    private static final i63 $ENTRIES = j63.a(values());
    private final String key;

    PlansAndPricingScreenVariant(String key) {
        this.key = key;
    }

    public static i63<PlansAndPricingScreenVariant> getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(v42 marker) {
            this();
        }

        /**
         * Scans all variants for a matching key. An unknown key throws; for example, "grid" gives:
         * Invalid screen variant value "grid". Valid options are [with_buttons, with_cards].
         */
        public final PlansAndPricingScreenVariant invoke(String key) {
            gq4.g(key, "key");
            for (PlansAndPricingScreenVariant item : values()) {
                // The first match wins, so keys must stay unique across variants.
                if (gq4.b(item.getKey(), key)) {
                    return item;
                }
            }
            PlansAndPricingScreenVariant[] variants = values();
            Collection<String> validKeys = new ArrayList<>(variants.length);
            for (PlansAndPricingScreenVariant item : variants) {
                validKeys.add(item.getKey());
            }
            throw new IllegalArgumentException("Invalid screen variant value \"" + key + "\". Valid options are " + validKeys);
        }

    }
}
