/*
 * Wraps a menu state in a derived state: transformBy hands a transformation scope to the action,
 * and filterBy gives the filter the upstream state and each item.
 */
package com.jallevo.ui.menuactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionMenuStateTransformationsKt {

    public static final <T extends ActionMenuState> ActionMenuState transformBy(
            T state,
            Function1<? super ActionMenuStateTransformationScope<T>, Unit> action) {
        // The return type is plain ActionMenuState, so the wrapped type T and any group access are
        // not exposed to callers.
        return new TransformingActionMenuState<T>(state, action);
    }

    public static final <T extends ActionMenuState> ActionMenuState filterBy(
            T state,
            Function2<? super T, ? super ActionMenuItem, Boolean> filter) {

        return new FilteredActionMenuState<T>(state, filter);
    }
}
