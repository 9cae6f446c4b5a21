/*
 * A single shared, stateless function that turns a Context into a new OverflowBottomSheetDialog.
 * Delegates built from an ActionMenuView fall back to INSTANCE when no provider is given. Each
 * call returns a separate dialog, so delegates share nothing but this object.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DefaultOverflowDialogProvider implements Function1<android.content.Context, com.jallevo.ui.menuactions.OverflowBottomSheetDialog> {
    public static final com.jallevo.ui.menuactions.DefaultOverflowDialogProvider INSTANCE;

    static {
        DefaultOverflowDialogProvider defaultOverflowDialogProvider = new DefaultOverflowDialogProvider();
        INSTANCE = defaultOverflowDialogProvider;
    }
    @Override
    public final com.jallevo.ui.menuactions.OverflowBottomSheetDialog invoke(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "p0");
        return new OverflowBottomSheetDialog(context);
    }
    public DefaultOverflowDialogProvider() {
    }
}
