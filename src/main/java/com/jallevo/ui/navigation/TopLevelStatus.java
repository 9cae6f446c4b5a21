package com.jallevo.ui.navigation;

import unnamed.e95;
import unnamed.f95;

/**
 * Default clears an override; the other two values force a destination in or out of the top-level
 * set.
 */
public enum TopLevelStatus {
    Default,
    TopLevel,
    NotTopLevel;

    private static final e95 ENTRIES = f95.a(values());

    public static e95<TopLevelStatus> getEntries() {
        return ENTRIES;
    }
}
