/*
 * Lists four auto-upload splash screen variants, each carrying a string key, and resolves a key
 * back to its variant through Companion.invoke. The scan follows declaration order and stops at
 * the first exact key match. An unmatched key ends in an IllegalArgumentException naming all four
 * keys.
 */
package com.jallevo.ui.autoupload;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum AutoUploadSplashScreenVariant {
    Baseline("baseline"),
    Variant1("variant_1"),
    Variant2("variant_2"),
    Variant3("variant_3");
    
    public static final Companion Companion;
    private static final EnumEntries entries;
    /**
     * Matched exactly by invoke, so case and the underscore matter.
     */
    private final String key;

    static {
        EnumEntries entryList;
        // entries lists the four constants in declaration order, starting with Baseline.
        entryList = EnumEntriesKt.enumEntries(values());
        entries = entryList;
        Companion = new Companion(null);
    }

    private AutoUploadSplashScreenVariant(String key) {
        this.key = key;
    }

    /**
     * Returns the one list built in the static block, not a fresh one per call.
     */
    public static EnumEntries<AutoUploadSplashScreenVariant> getEntries() {
        return entries;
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

        /**
         * Example: invoke("variant_2") checks Baseline and Variant1, then matches Variant2 on the
         * third step; invoke("variant2") matches none and throws.
         */
        public final AutoUploadSplashScreenVariant invoke(String key) {
            AutoUploadSplashScreenVariant autoUploadSplashScreenVariant;
            // A null key fails here, naming the parameter, before any scanning.
            Intrinsics.checkNotNullParameter(key, "key");
            AutoUploadSplashScreenVariant[] variants = AutoUploadSplashScreenVariant.values();
            int length = variants.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // Reached only after all four keys were compared without a match.
                    autoUploadSplashScreenVariant = null;
                    break;
                }
                autoUploadSplashScreenVariant = variants[i];
                if (Intrinsics.areEqual(autoUploadSplashScreenVariant.getKey(), key)) {
                    break;
                }
                i++;
            }
            // A found variant returns at once; the error path below never runs for a valid key.
            if (autoUploadSplashScreenVariant != null) {
                return autoUploadSplashScreenVariant;
            }
            AutoUploadSplashScreenVariant[] allVariants = AutoUploadSplashScreenVariant.values();
            ArrayList arrayList = new ArrayList(allVariants.length);
            for (AutoUploadSplashScreenVariant variant : allVariants) {
                arrayList.add(variant.getKey());
            }
            // E.g. Invalid screen variant value "x". Valid options are [baseline, variant_1,
            // variant_2, variant_3].
            throw new IllegalArgumentException(("Invalid screen variant value \"" + key + "\". Valid options are " + arrayList).toString());
        }
    }
}
