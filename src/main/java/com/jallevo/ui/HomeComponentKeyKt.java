package com.jallevo.ui;

import unnamed.iq6;

public final class HomeComponentKeyKt {
    /**
     * Each call creates a new DefaultHomeComponentKey.
     */
    public static final HomeComponentKey HomeComponentKey(String id, boolean customizable) {
        iq6.h(id, "id");
        return new DefaultHomeComponentKey(id, customizable);
    }
}
