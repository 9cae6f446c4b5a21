/*
 * Builds a DefaultComponentKey from a non-null id and a customizable flag.
 */
package com.jallevo.component;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentKeyKt {
    public static final ComponentKey ComponentKey(String id, boolean isCustomizable) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new DefaultComponentKey(id, isCustomizable);
    }
}
