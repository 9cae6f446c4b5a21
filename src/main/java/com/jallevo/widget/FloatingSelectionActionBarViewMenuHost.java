/*
 * Adapts a FloatingSelectionActionBarView to the ActionMenuHost contract. The constructor builds
 * an ActionMenuViewActionMenuHost on the view's action menu view with the same grouping, flag
 * override and dialog provider. Reading and writing the menu state are both forwarded to it. An
 * overflow listener registered on that host puts the view's selection count into the overflow
 * sheet's title and content description.
 */
package com.jallevo.widget;

import android.content.Context;

import com.jallevo.ui.menuactions.ActionMenuHost;
import com.jallevo.ui.menuactions.ActionMenuItem;
import com.jallevo.ui.menuactions.ActionMenuState;
import com.jallevo.ui.menuactions.ActionMenuViewActionMenuHost;
import com.jallevo.ui.menuactions.OverflowBottomSheetDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FloatingSelectionActionBarViewMenuHost implements ActionMenuHost<ActionMenuState> {
    public static final int $stable = 8;
    private final ActionMenuViewActionMenuHost actionMenuViewHost;
    private final boolean enableGroups;
    private final Function1<Context, OverflowBottomSheetDialog> overflowDialogProvider;
    private final Function1<ActionMenuItem, Integer> showAsActionFlagsOverride;
    private final FloatingSelectionActionBarView view;

    public FloatingSelectionActionBarViewMenuHost(FloatingSelectionActionBarView view, boolean enableGroups, Function1<? super ActionMenuItem, Integer> showAsActionFlagsOverride, Function1<? super Context, OverflowBottomSheetDialog> overflowDialogProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.enableGroups = enableGroups;
        this.showAsActionFlagsOverride = (Function1<ActionMenuItem, Integer>) showAsActionFlagsOverride;
        this.overflowDialogProvider = (Function1<Context, OverflowBottomSheetDialog>) overflowDialogProvider;
        // Mask 8 marks the null fourth argument as omitted, so that constructor's own default is
        // used for it.
        ActionMenuViewActionMenuHost actionMenuViewActionMenuHost = new ActionMenuViewActionMenuHost(view.getActionMenuView(), enableGroups, showAsActionFlagsOverride, null, overflowDialogProvider, 8, (DefaultConstructorMarker) null);
        actionMenuViewActionMenuHost.addOverflowPrepareListener(dialog -> {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            // The count is read from the view each time the listener runs, so the sheet shows the
            // selection at that moment rather than at construction.
            FloatingSelectionActionBarViewKt.bindSelectionCount(dialog, this.view.getSelectionCount());
            return Unit.INSTANCE;
        });
        this.actionMenuViewHost = actionMenuViewActionMenuHost;
    }

    // Kotlin callers' FloatingSelectionActionBarViewMenuHost(view): every other argument at its default.
    public FloatingSelectionActionBarViewMenuHost(FloatingSelectionActionBarView view) {
        this(view, false, null, null, 14, null);
    }

    // Default-argument constructor: bits 2, 4 and 8 of the mask mark omitted arguments.
    public FloatingSelectionActionBarViewMenuHost(FloatingSelectionActionBarView view, boolean enableGroups, Function1 showAsActionFlagsOverride, Function1 overflowDialogProvider, int mask, DefaultConstructorMarker marker) {
        // With the bits set, the defaults are: groups enabled, no flag override, and a new
        // OverflowBottomSheetDialog for each context.
        this(view, (mask & 2) != 0 ? true : enableGroups, (mask & 4) != 0 ? null : showAsActionFlagsOverride, (mask & 8) != 0 ? FloatingSelectionActionBarViewMenuHost$1.INSTANCE : overflowDialogProvider);
    }

    @Override
    public ActionMenuState getActionMenuState() {
        // No menu state is kept here. Both accessors go straight to the wrapped host.
        return this.actionMenuViewHost.getActionMenuState();
    }

    public final boolean getEnableGroups() {
        return this.enableGroups;
    }

    public final Function1<Context, OverflowBottomSheetDialog> getOverflowDialogProvider() {
        return this.overflowDialogProvider;
    }

    public final Function1<ActionMenuItem, Integer> getShowAsActionFlagsOverride() {
        return this.showAsActionFlagsOverride;
    }

    public final FloatingSelectionActionBarView getView() {
        return this.view;
    }

    @Override
    public void setActionMenuState(ActionMenuState state) {
        this.actionMenuViewHost.setActionMenuState(state);
    }
}
