/*
 * An enum of go premium variants, each tied to a string key, with a companion lookup that maps a
 * key back to its constant. The lookup walks the constants in declaration order and returns the
 * one whose key equals the argument exactly; an unknown key throws an exception that lists the
 * valid keys.
 */
package com.jallevo.ui;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GoPremiumVariant {
    ToolbarIcon("toolbar_icon"),
    Card("card");

    public static final Companion Companion = new Companion();

    /**
     * Built once from values() and returned by getEntries on every call.
     */
    private static final EnumEntries<GoPremiumVariant> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<GoPremiumVariant> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Matching is case-sensitive: "card" yields Card, but "Card" throws
         * IllegalArgumentException with Invalid go premium variant value "Card". Valid options are
         * [toolbar_icon, card].
         */
        public final GoPremiumVariant invoke(String key) {
            GoPremiumVariant value;
            Intrinsics.checkNotNullParameter(key, "key");
            GoPremiumVariant[] values = values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    value = null;
                    break;
                }
                GoPremiumVariant value2 = values[i];
                if (Intrinsics.areEqual(value2.getKey(), key)) {
                    value = value2;
                    break;
                }
                i++;
            }
            if (value != null) {
                return value;
            }
            // Only reached on a miss; the keys are gathered from values() so the message names
            // each constant.
            GoPremiumVariant[] values2 = values();
            ArrayList arrayList = new ArrayList(values2.length);
            int length2 = values2.length;
            int i2 = 0;
            while (i2 < length2) {
                GoPremiumVariant value3 = values2[i2];
                i2++;
                arrayList.add(value3.getKey());
            }
            String message = "Invalid go premium variant value \"" + key + "\". Valid options are " + arrayList;
            throw new IllegalArgumentException(message.toString());
        }
    }

    private final String key;

    GoPremiumVariant(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
