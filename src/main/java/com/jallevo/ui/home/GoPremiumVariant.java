/*
 * Names the two places a go-premium prompt can appear and ties each to a string key. The
 * Companion's invoke turns a key back into a variant by scanning values() in declaration order and
 * returning the first match. When nothing matches, it gathers every key into a list for the error
 * message.
 */
package com.jallevo.ui.home;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum GoPremiumVariant {
    ToolbarIcon("toolbar_icon"),
    Card("card");
    
    /**
     * Built once from values() and handed out by getEntries, so every caller shares this one list.
     */
    private static final EnumEntries<GoPremiumVariant> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String key;

    GoPremiumVariant(String variantKey) {
        this.key = variantKey;
    }

    public static EnumEntries<GoPremiumVariant> getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }

    public static final class Companion {
        /**
         * Forwards to the private constructor; the enum creates its Companion through this path,
         * passing null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Looks up the variant by its key; throws if no variant has that key.
        public final GoPremiumVariant invoke(String variantKey) {
            GoPremiumVariant goPremiumVariant;
            // Null keys are rejected before the scan. Matching uses equals, so it is exact and
            // case-sensitive: "Card" does not match "card".
            Intrinsics.checkNotNullParameter(variantKey, "key");
            GoPremiumVariant[] values = GoPremiumVariant.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    goPremiumVariant = values[i];
                    if (Intrinsics.areEqual(goPremiumVariant.getKey(), variantKey)) {
                        break;
                    }
                    i++;
                } else {
                    goPremiumVariant = null;
                    break;
                }
            }
            GoPremiumVariant goPremiumVariant2 = goPremiumVariant;
            if (goPremiumVariant2 != null) {
                return goPremiumVariant2;
            }
            // Reached only when no key matched. For example, invoke("banner") throws with the text
            // Valid options are [toolbar_icon, card].
            GoPremiumVariant[] values2 = GoPremiumVariant.values();
            Collection arrayList = new ArrayList(values2.length);
            int length2 = values2.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                arrayList.add(values2[i2].getKey());
                i2++;
            }
            throw new IllegalArgumentException(("Invalid go premium variant value \"" + variantKey + "\". Valid options are " + arrayList).toString());
        }
    }
}
