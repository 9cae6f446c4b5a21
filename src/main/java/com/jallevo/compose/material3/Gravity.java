package com.jallevo.compose.material3;

import unnamed.e95;
import unnamed.f95;

public enum Gravity {
    Top,
    Bottom,
    Start,
    End;

    private static final e95 $ENTRIES;

    static {
        // Built once from values(); getEntries() returns this same object on every call.
        $ENTRIES = f95.a(values());
    }

    public static e95<Gravity> getEntries() {
        return $ENTRIES;
    }
}
