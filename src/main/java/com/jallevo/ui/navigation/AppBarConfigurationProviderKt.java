package com.jallevo.ui.navigation;

import unnamed.mx;
import unnamed.po7;

public final class AppBarConfigurationProviderKt {
    /**
     * Either argument may be null; its parts are then compared as null.
     */
    static final boolean isEqual(mx configuration, mx other) {
        return po7.c(configuration != null ? configuration.c() : null, other != null ? other.c() : null)
                && !po7.c(configuration != null ? configuration.b() : null, other != null ? other.b() : null);
    }
}
