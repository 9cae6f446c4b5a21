/*
 * A single shared, stateless function used as the fallback provider for Toolbar-based delegates;
 * each call turns a Context into a new OverflowBottomSheetDialog. Its body matches the
 * ActionMenuView fallback, and only its type, and so its INSTANCE identity, differs.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DefaultToolbarOverflowDialogProvider implements Function1<android.content.Context, com.jallevo.ui.menuactions.OverflowBottomSheetDialog> {
    public static final com.jallevo.ui.menuactions.DefaultToolbarOverflowDialogProvider INSTANCE;

    static {
        DefaultToolbarOverflowDialogProvider defaultToolbarOverflowDialogProvider = new DefaultToolbarOverflowDialogProvider();
        INSTANCE = defaultToolbarOverflowDialogProvider;
    }
    @Override
    public final com.jallevo.ui.menuactions.OverflowBottomSheetDialog invoke(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "p0");
        return new OverflowBottomSheetDialog(context);
    }
    public DefaultToolbarOverflowDialogProvider() {
    }
}
