/*
 * Function object that builds a new OverflowBottomSheetDialog for a given context. Its shared
 * INSTANCE is the overflow dialog provider FloatingSelectionActionBarViewMenuHost uses when the
 * caller gives none.
 */
package com.jallevo.widget;

import android.content.Context;

import com.jallevo.ui.menuactions.OverflowBottomSheetDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class FloatingSelectionActionBarViewMenuHost$1 implements Function1<Context, OverflowBottomSheetDialog> {
    public static final FloatingSelectionActionBarViewMenuHost$1 INSTANCE = new FloatingSelectionActionBarViewMenuHost$1();

    public FloatingSelectionActionBarViewMenuHost$1() {
    }

    @Override
    public final OverflowBottomSheetDialog invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "p0");
        return new OverflowBottomSheetDialog(context);
    }
}
