/*
 * Turns an event target into a text label: numbers through toString (42 gives "42"), strings
 * unchanged, and any other object the simple name of its class. A single shared INSTANCE serves
 * all callers because it holds no state.
 */
package com.jallevo.tracking;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class DefaultOriginAdapter implements EventOriginAdapter {

    public static final DefaultOriginAdapter INSTANCE = new DefaultOriginAdapter();

    private DefaultOriginAdapter() {
    }

    @Override
    public String invoke(Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
        if (target instanceof Number) {
            return target.toString();
        }
        else if (target instanceof String) {
            return (String) target;
        }
        else {
            return Reflection.getOrCreateKotlinClass(target.getClass()).getSimpleName();
        }
    }
}
