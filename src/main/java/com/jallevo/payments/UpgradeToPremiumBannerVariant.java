/*
 * Enumerates the two banner variants, each paired with a string key, and resolves a key back to
 * its constant through the Companion's withKey. Keys are compared for exact, case-sensitive
 * equality, and an unknown key throws rather than returning a default.
 */
package com.jallevo.payments;

import java.util.NoSuchElementException;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import static kotlin.enums.EnumEntriesKt.enumEntries;

public enum UpgradeToPremiumBannerVariant {

    WITHOUT_BUTTON(
            "without_button"
    ),
    WITH_BUTTON(
            "with_button"
    );

    /**
     * Built once from values(), so getEntries hands out the same list on every call.
     */
    private static final EnumEntries<UpgradeToPremiumBannerVariant> $ENTRIES = enumEntries(values());

    public static final UpgradeToPremiumBannerVariant.Companion Companion = new UpgradeToPremiumBannerVariant.Companion(null);

    private final String key;

    private UpgradeToPremiumBannerVariant(String key) {
        this.key = key;
    }

    public static EnumEntries<UpgradeToPremiumBannerVariant> getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }


    public static final class Companion {
        /**
         * Only forwards to the private constructor; the marker argument is ignored and may be
         * null, as in the Companion field above.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans the constants in declaration order and returns the first whose key equals the
         * argument. For example "with_button" yields WITH_BUTTON, while "With_Button" finds no
         * match and throws NoSuchElementException. A null key fails the parameter check before the
         * scan.
         */
        public final UpgradeToPremiumBannerVariant withKey(String key) {
            UpgradeToPremiumBannerVariant match;
            Intrinsics.checkNotNullParameter(key, "key");
            UpgradeToPremiumBannerVariant[] values = UpgradeToPremiumBannerVariant.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    UpgradeToPremiumBannerVariant candidate = values[i];
                    if (Intrinsics.areEqual(candidate.getKey(), key)) {
                        match = candidate;
                        break;
                    }
                    i++;
                } else {
                    match = null;
                    break;
                }
            }
            if (match != null) {
                return match;
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
