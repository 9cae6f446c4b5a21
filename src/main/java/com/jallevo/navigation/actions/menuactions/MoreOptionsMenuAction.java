/*
 * Binds the more-options menu resource and item id to a click callback and an optional configure
 * callback, which SingleMenuAction handles. The class does not override onSelected.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class MoreOptionsMenuAction extends SingleMenuAction {

    public static final int $stable = 0;

    public MoreOptionsMenuAction(Function1<? super MenuAction, Unit> onClick) {
        // Mask 2 marks onConfigure as omitted, so the bridge passes null for it.
        this(onClick, null,2,null);
    }

    // Default-argument bridge: bit 2 set means onConfigure was omitted.
    public MoreOptionsMenuAction(Function1 onClick, Function1 onConfigure, int defaults, DefaultConstructorMarker marker) {
        this(onClick, (defaults & 2) != 0 ? null : onConfigure);
    }

    public MoreOptionsMenuAction(Function1<? super MenuAction, Unit> onClick, Function1<? super SingleMenuAction, Unit> onConfigure) {
        super(R.menu.menu_actions_more_options, R.id.action_more_options, onClick, onConfigure);
    }
}
