/*
 * Lists the bottom-navigation tutorials, currently only the customization one, and maps each
 * tutorial to a fixed string key.
 */
package com.jallevo.ui;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum BottomNavigationTutorial {
    BottomNavigationCustomization


    ;

    /**
     * Built once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomNavigationTutorial> getEntries() {
        return $ENTRIES;
    }

    public static final class Keys {
        public static final int $stable = 0;

        public static final Keys INSTANCE = new Keys();

        public static final String BottomNavigation = "tutorial_bottom_navigation";

        private Keys() {
        }

        public final String get(BottomNavigationTutorial type) {
            Intrinsics.checkNotNullParameter(type, "type");
            switch (type) {
                case BottomNavigationCustomization:
                    return BottomNavigation;
                // Unreachable while only one constant exists. A new constant without its own case
                // would throw here at runtime.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
