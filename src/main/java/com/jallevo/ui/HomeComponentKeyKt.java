package com.jallevo.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HomeComponentKeyKt {
    /**
     * Builds the default key implementation; a null id throws before any object is created.
     */
    public static final HomeComponentKey HomeComponentKey(String id, boolean customizable) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new DefaultHomeComponentKey(id, customizable);
    }
}
