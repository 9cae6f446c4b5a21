/*
 * A single menu action bound to the "more options" menu resource and item id; it adds no selection
 * behavior beyond what SingleMenuAction provides.
 */
package com.jallevo.ui.menuactions;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class MoreOptionsMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public MoreOptionsMenuAction(Function1<? super MenuAction, Unit> w24Var) {
        this(w24Var, null, 2, null);
    }

    public MoreOptionsMenuAction(Function1<? super MenuAction, Unit> w24Var, Function1<? super SingleMenuAction, Unit> w24Var2) {
        super(com.jallevo.ui.common.R.menu.menu_actions_more_options, com.jallevo.ui.common.R.id.action_more_options, w24Var, w24Var2);
    }

    public MoreOptionsMenuAction(Function1 w24Var, Function1 w24Var2, int i, DefaultConstructorMarker v42Var) {
        // Bit 1 of the mask marks the second listener as omitted, and it then becomes null; the
        // one-argument constructor passes mask 2 for this reason.
        this(w24Var, (i & 2) != 0 ? null : w24Var2);
    }
}
