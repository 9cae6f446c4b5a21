package com.jallevo.navigation.files;

import unnamed.b73;
import unnamed.fb3;
import unnamed.ia1;
import unnamed.mb3;
import unnamed.rv5;
import unnamed.tw1;
import unnamed.ud3;
import unnamed.uw1;

@rv5
public enum NavigationViewMode {
    /**
     * fromValue maps 1 and 2 back to these constants, so any change here must be made there too.
     */
    LIST(1),
    GRID(2);

    private final int value;
    private static final tw1<NavigationViewMode> $ENTRIES = uw1.a(values());

    NavigationViewMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static tw1<NavigationViewMode> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(ia1 marker) {
            this();
        }

        private Companion() {
        }

        public final NavigationViewMode fromValue(int i) {
            if (i == 1) {
                return NavigationViewMode.LIST;
            }
            if (i == 2) {
                return NavigationViewMode.GRID;
            }
            // Any other value, such as 0 or 3, throws IllegalArgumentException.
            throw new IllegalArgumentException();
        }

        public final b73<NavigationViewMode> serializer() {
            return get$cachedSerializer();
        }

        private final b73 get$cachedSerializer() {
            return (b73) NavigationViewMode.$cachedSerializer$delegate.getValue();
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * The serializer is built on first use by CachedSerializerInitializer and then reused.
     */
    private static final fb3<b73<Object>> $cachedSerializer$delegate = mb3.b(ud3.PUBLICATION, CachedSerializerInitializer.INSTANCE);
}
