/*
 * Runs a configuration block on a HeaderActionDefinition and returns the same definition, so it
 * can be set up inline and passed on.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MenuActionsControllerFragmentKt {

    public static final MenuHeaderConfiguration.HeaderActionDefinition invoke(MenuHeaderConfiguration.HeaderActionDefinition $this$invoke, Function1<? super MenuHeaderConfiguration.HeaderActionDefinition, Unit> action) {
        Intrinsics.checkNotNullParameter($this$invoke, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The block changes the definition in place; nothing is copied.
        action.invoke($this$invoke);
        return $this$invoke;
    }

}
