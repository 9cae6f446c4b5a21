/*
 * Three screen sizes declared in ascending order, Small, Medium, Large, so ordinal comparison
 * follows size. getEntries returns a list built once from values(); the Companion has no members.
 */
package com.jallevo.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenDisplayMode {
    Small,
    Medium,
    Large;

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<ScreenDisplayMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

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
