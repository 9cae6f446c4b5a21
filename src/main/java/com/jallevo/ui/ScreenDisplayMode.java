package com.jallevo.ui;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals and the order of getEntries. Inserting or reordering
 * constants changes both.
 */
public enum ScreenDisplayMode {
    Small,
    Medium,
    Large;

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<ScreenDisplayMode> $ENTRIES = EnumEntriesKt.a(values());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static EnumEntries<ScreenDisplayMode> getEntries() {
        return $ENTRIES;
    }
}
