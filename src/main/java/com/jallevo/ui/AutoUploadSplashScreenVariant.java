/*
 * An enum of splash screen variants, each tied to a string key, with a companion lookup that turns
 * a key back into its constant. The lookup scans the constants in declaration order and returns
 * the first whose key equals the argument exactly; an unknown key throws an exception that lists
 * every valid key.
 */
package com.jallevo.ui;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutoUploadSplashScreenVariant {
    Baseline("baseline"),
    Variant1("variant_1"),
    Variant2("variant_2"),
    Variant3("variant_3");

    public static final Companion Companion = new Companion();

    /**
     * Built once from values() and handed out by getEntries on every call.
     */
    private static final EnumEntries<AutoUploadSplashScreenVariant> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<AutoUploadSplashScreenVariant> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Matching is case-sensitive: "variant_1" yields Variant1, but "Variant_1" throws
         * IllegalArgumentException with the message Invalid screen variant value "Variant_1".
         * Valid options are [baseline, variant_1, variant_2, variant_3].
         */
        public final AutoUploadSplashScreenVariant invoke(String key) {
            AutoUploadSplashScreenVariant value;
            Intrinsics.checkNotNullParameter(key, "key");
            AutoUploadSplashScreenVariant[] values = values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    value = null;
                    break;
                }
                AutoUploadSplashScreenVariant value2 = values[i];
                if (Intrinsics.areEqual(value2.getKey(), key)) {
                    value = value2;
                    break;
                }
                i++;
            }
            if (value != null) {
                return value;
            }
            // Only reached on a miss; the key list is rebuilt from values() so the message names
            // every constant.
            AutoUploadSplashScreenVariant[] values2 = values();
            ArrayList arrayList = new ArrayList(values2.length);
            int length2 = values2.length;
            int i2 = 0;
            while (i2 < length2) {
                AutoUploadSplashScreenVariant value3 = values2[i2];
                i2++;
                arrayList.add(value3.getKey());
            }
            String message = "Invalid screen variant value \"" + key + "\". Valid options are " + arrayList;
            throw new IllegalArgumentException(message.toString());
        }
    }

    private final String key;

    AutoUploadSplashScreenVariant(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
