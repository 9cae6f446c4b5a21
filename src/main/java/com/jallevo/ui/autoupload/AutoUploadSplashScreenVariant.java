package com.jallevo.ui.autoupload;

import java.util.ArrayList;

import unnamed.ea1;
import unnamed.q02;
import unnamed.r02;
import unnamed.w43;

/**
 * Keys are the strings invoke matches against. Renaming one stops the old string from resolving,
 * and keys must stay unique because the first match wins.
 */
public enum AutoUploadSplashScreenVariant {
    Baseline("baseline"),
    Variant1("variant_1"),
    Variant2("variant_2"),
    Variant3("variant_3");
    
    public static final Companion Companion;
    private static final q02 entries;
    private final String key;

    static {
        q02 entryList;
        entryList = r02.a(values());
        entries = entryList;
        Companion = new Companion(null);
    }

    private AutoUploadSplashScreenVariant(String key) {
        this.key = key;
    }

    public static q02<AutoUploadSplashScreenVariant> getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }

    public static final class Companion {
        public Companion(ea1 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the variant whose key matches. Any other value throws instead of falling back to
         * Baseline.
         */
        public final AutoUploadSplashScreenVariant invoke(String key) {
            AutoUploadSplashScreenVariant autoUploadSplashScreenVariant;
            w43.g(key, "key");
            AutoUploadSplashScreenVariant[] variants = AutoUploadSplashScreenVariant.values();
            int length = variants.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    autoUploadSplashScreenVariant = null;
                    break;
                }
                autoUploadSplashScreenVariant = variants[i];
                if (w43.b(autoUploadSplashScreenVariant.getKey(), key)) {
                    break;
                }
                i++;
            }
            if (autoUploadSplashScreenVariant != null) {
                return autoUploadSplashScreenVariant;
            }
            AutoUploadSplashScreenVariant[] allVariants = AutoUploadSplashScreenVariant.values();
            ArrayList arrayList = new ArrayList(allVariants.length);
            for (AutoUploadSplashScreenVariant variant : allVariants) {
                arrayList.add(variant.getKey());
            }
            // The message lists every key in declaration order, for example: Valid options are
            // [baseline, variant_1, variant_2, variant_3].
            throw new IllegalArgumentException(("Invalid screen variant value \"" + key + "\". Valid options are " + arrayList).toString());
        }
    }
}
