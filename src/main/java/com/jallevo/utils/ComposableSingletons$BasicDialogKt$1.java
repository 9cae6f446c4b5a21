/*
 * Empty default content for BasicDialog's column. invoke checks the receiver for null and skips
 * when allowed; otherwise it emits nothing apart from trace start and end events.
 * ComposableSingletons$BasicDialogKt wraps INSTANCE once.
 */
package com.jallevo.utils;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ComposableSingletons$BasicDialogKt$1 extends Lambda implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$BasicDialogKt$1 INSTANCE = new ComposableSingletons$BasicDialogKt$1();

    public ComposableSingletons$BasicDialogKt$1() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ColumnScope receiver, Composer composer, Integer changed) {
        invoke(receiver, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope receiver, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        // 81 covers bit 0 plus the second slot's low and high bits, which $2$1 fills from
        // content's dirty slot. For unchanged content, ((1030 >> 6) & 112) | 6 is 22, and 22 & 81
        // is 16, so the lambda can skip. Changed content gives 38, and 38 & 81 is 0, so it runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 1647908961 matches the one passed to ComposableLambdaKt.composableLambdaInstance in
            // ComposableSingletons$BasicDialogKt.
            ComposerKt.traceEventStart(1647908961, changed, -1, "com.jallevo.utils.ComposableSingletons$BasicDialogKt.lambda-1.<anonymous> (BasicDialog.kt:22)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
