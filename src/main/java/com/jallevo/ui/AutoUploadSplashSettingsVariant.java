/*
 * An enum of splash settings variants, each tied to a string key, with a companion lookup that
 * maps a key back to its constant. The lookup walks the constants in declaration order and returns
 * the one whose key equals the argument exactly; any other key throws an exception listing all
 * valid keys.
 */
package com.jallevo.ui;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutoUploadSplashSettingsVariant {
    Baseline("baseline"),
    WithSettingsIcon("with_settings_icon");

    public static final Companion Companion = new Companion();

    /**
     * Built once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries<AutoUploadSplashSettingsVariant> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<AutoUploadSplashSettingsVariant> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Matching is exact and case-sensitive: "with_settings_icon" yields WithSettingsIcon,
         * while "With_Settings_Icon" throws IllegalArgumentException with Invalid screen variant
         * value "With_Settings_Icon". Valid options are [baseline, with_settings_icon].
         */
        public final AutoUploadSplashSettingsVariant invoke(String key) {
            AutoUploadSplashSettingsVariant value;
            Intrinsics.checkNotNullParameter(key, "key");
            AutoUploadSplashSettingsVariant[] values = values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    value = null;
                    break;
                }
                AutoUploadSplashSettingsVariant value2 = values[i];
                if (Intrinsics.areEqual(value2.getKey(), key)) {
                    value = value2;
                    break;
                }
                i++;
            }
            if (value != null) {
                return value;
            }
            // Only reached when no key matched; the list of keys is collected from values() in
            // declaration order for the message.
            AutoUploadSplashSettingsVariant[] values2 = values();
            ArrayList arrayList = new ArrayList(values2.length);
            int length2 = values2.length;
            int i2 = 0;
            while (i2 < length2) {
                AutoUploadSplashSettingsVariant value3 = values2[i2];
                i2++;
                arrayList.add(value3.getKey());
            }
            String message = "Invalid screen variant value \"" + key + "\". Valid options are " + arrayList;
            throw new IllegalArgumentException(message.toString());
        }
    }

    private final String key;

    AutoUploadSplashSettingsVariant(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
