/*
 * Creates an ActionMenuHost from three callbacks through ActionMenuHost.Companion; the companion
 * argument only selects this function and is not read.
 */
package com.jallevo.ui.menuactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionMenuHostKt {
    public static final <T extends ActionMenuState> ActionMenuHost<T> invoke(
            ActionMenuHost.Companion companion,
            Function1<? super ActionMenuState, Unit> onBind,
            Function1<? super ActionMenuState, Unit> onUpdate,
            Function1<? super ActionMenuState, Unit> onUnbind
    ) {
        // Bind, update and unbind callbacks go to DefaultActionMenuHost in that order.
        return new DefaultActionMenuHost<>(onBind, onUpdate, onUnbind);
    }
}
