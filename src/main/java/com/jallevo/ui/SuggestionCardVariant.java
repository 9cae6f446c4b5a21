/*
 * Defines two suggestion card variants, each tied to a lowercase string key, and maps a key back
 * to its variant through Companion.invoke. Lookup scans the constants in declaration order and
 * compares keys exactly. An unknown key fails with an exception that lists every valid key.
 */
package com.jallevo.ui;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum SuggestionCardVariant {
    Detailed("detailed"),
    Compact("compact");
    
    public static final Companion Companion;
    private static final EnumEntries entries;
    /**
     * The string that invoke matches against; matching is case-sensitive.
     */
    private final String key;

    static {
        EnumEntries entryList;
        // entries exposes the constants as a list in declaration order, Detailed first.
        entryList = EnumEntriesKt.enumEntries(values());
        entries = entryList;
        Companion = new Companion(null);
    }

    private SuggestionCardVariant(String key) {
        this.key = key;
    }

    public static EnumEntries<SuggestionCardVariant> getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }

    public static final class Companion {
        /**
         * The unused marker parameter only lets the static block call the private constructor;
         * Companion is created once there.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Example: invoke("compact") skips Detailed, matches Compact on the second step and
         * returns it; invoke("Compact") matches nothing and throws.
         */
        public final SuggestionCardVariant invoke(String key) {
            SuggestionCardVariant suggestionCardVariant;
            Intrinsics.checkNotNullParameter(key, "key");
            SuggestionCardVariant[] variants = SuggestionCardVariant.values();
            int length = variants.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // Null signals that the scan found no match, letting the code below build the
                    // error.
                    suggestionCardVariant = null;
                    break;
                }
                suggestionCardVariant = variants[i];
                if (Intrinsics.areEqual(suggestionCardVariant.getKey(), key)) {
                    break;
                }
                i++;
            }
            if (suggestionCardVariant != null) {
                return suggestionCardVariant;
            }
            SuggestionCardVariant[] allVariants = SuggestionCardVariant.values();
            ArrayList arrayList = new ArrayList(allVariants.length);
            for (SuggestionCardVariant variant : allVariants) {
                arrayList.add(variant.getKey());
            }
            // Keys appear in declaration order, e.g. Invalid card variant value "wide". Valid
            // options are [detailed, compact].
            throw new IllegalArgumentException(("Invalid card variant value \"" + key + "\". Valid options are " + arrayList).toString());
        }
    }
}
