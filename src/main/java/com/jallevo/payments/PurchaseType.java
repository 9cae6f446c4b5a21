/*
 * Two purchase kinds, each tied to a raw string, "subs" or "inapp". rawType and toString both
 * return that string, and from maps it back to the constant.
 */
package com.jallevo.payments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum PurchaseType {
    SUBSCRIPTION("subs"),
    IN_APP_ITEM("inapp");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String type;

    private PurchaseType(String type) {
        this.type = type;
    }

    public static EnumEntries<PurchaseType> getEntries() {
        return $ENTRIES;
    }

    public static final PurchaseType from(String type) {
        return Companion.from(type);
    }

    public final String rawType() {
        return this.type;
    }

    /**
     * Returns the raw string, not the constant name, so logging or string concatenation shows
     * "subs" rather than "SUBSCRIPTION", and PurchaseType.valueOf(toString()) would throw.
     */
    @Override
    public String toString() {
        return this.type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Matching is exact and case-sensitive. Any other string, such as "SUBS", throws an
         * IllegalStateException with no message, whereas PlaceholderKey.fromString returns null
         * for an unknown key.
         */
        public final PurchaseType from(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            if (Intrinsics.areEqual(type, "subs")) {
                return PurchaseType.SUBSCRIPTION;
            }
            if (Intrinsics.areEqual(type, "inapp")) {
                return PurchaseType.IN_APP_ITEM;
            }
            throw new IllegalStateException();
        }
    }
}
