/*
 * Holds BasicDialog's default content. lambda_1 wraps the empty
 * ComposableSingletons$BasicDialogKt$1 in a composable lambda keyed 1647908961 and is built once
 * when the class loads. The getter hands that same object to BasicDialog when bit 8 of defaults is
 * set.
 */
package com.jallevo.utils;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$BasicDialogKt {
    public static final ComposableSingletons$BasicDialogKt INSTANCE = new ComposableSingletons$BasicDialogKt();

    // Empty default content for BasicDialog.
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda_1 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1647908961, false, ComposableSingletons$BasicDialogKt$1.INSTANCE);

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda_1$material3_release() {
        return lambda_1;
    }
}
