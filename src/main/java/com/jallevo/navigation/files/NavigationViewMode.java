/*
 * Two display modes, each with a fixed int code for storage (LIST 1, GRID 2). fromValue maps a
 * code back to its mode. The kotlinx serializer writes the names "list" and "grid" instead of the
 * codes. That serializer is built on first use by CachedSerializerInitializer and cached in a
 * static lazy.
 */
package com.jallevo.navigation.files;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntries;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum NavigationViewMode {
    LIST(1),
    GRID(2);

    /**
     * Independent of the ordinal: LIST has ordinal 0 but value 1, so stored codes survive a
     * reordering of the constants.
     */
    private final int value;
    private static final EnumEntries<NavigationViewMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    NavigationViewMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<NavigationViewMode> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * fromValue(2) returns GRID, while fromValue(0) or fromValue(3) throws
         * IllegalArgumentException with no message, so callers reading stored codes must expect
         * it.
         */
        public final NavigationViewMode fromValue(int i) {
            if (i == 1) {
                return NavigationViewMode.LIST;
            }
            if (i == 2) {
                return NavigationViewMode.GRID;
            }
            throw new IllegalArgumentException();
        }

        public final KSerializer<NavigationViewMode> serializer() {
            return get$cachedSerializer();
        }

        private final KSerializer get$cachedSerializer() {
            // The first call runs CachedSerializerInitializer; under PUBLICATION, concurrent first
            // calls may each build one, but only the first published result is kept and returned
            // to all.
            return (KSerializer) NavigationViewMode.$cachedSerializer$delegate.getValue();
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Static form of Companion.fromValue, for Kotlin callers (they can't reach the Companion field
     * past the nested class of the same name).
     */
    public static NavigationViewMode fromValue(int value) {
        return Companion.fromValue(value);
    }

    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CachedSerializerInitializer.INSTANCE);
}
