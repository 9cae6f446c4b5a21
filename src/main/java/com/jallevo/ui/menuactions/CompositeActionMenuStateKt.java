/*
 * Joins two menu states into a composite of two, with the two helpers differing only in which
 * state comes first.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeActionMenuStateKt {
    public static final CompositeActionMenuState append(ActionMenuState $this$append, ActionMenuState actionMenuState) {
       Intrinsics.checkNotNullParameter($this$append, "<this>");
       Intrinsics.checkNotNullParameter(actionMenuState, "actionMenuState");
       // The receiver leads: a.append(b) gives the states [a, b].
       return CompositeActionMenuState.Instance.invoke($this$append, actionMenuState);
    }

    public static final CompositeActionMenuState prepend(ActionMenuState $this$prepend, ActionMenuState actionMenuState) {
        Intrinsics.checkNotNullParameter($this$prepend, "<this>");
        Intrinsics.checkNotNullParameter(actionMenuState, "actionMenuState");
        // The argument leads: a.prepend(b) gives [b, a].
        return CompositeActionMenuState.Instance.invoke(actionMenuState, $this$prepend);
    }
}
