/*
 * Holds the row-scoped content of an outlined button: a single Text showing the in_background
 * string. Its shared INSTANCE becomes lambda_3 in ComposableSingletons$InitialSyncScreenKt. It
 * takes three arguments because the RowScope receiver comes first, ahead of the composer and the
 * flags.
 */
package com.jallevo.initialsync;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;

/* compiled from: InitialSyncScreen.kt */
final class ComposableSingletons$InitialSyncScreenKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$InitialSyncScreenKt$3 INSTANCE = new ComposableSingletons$InitialSyncScreenKt$3();

    public ComposableSingletons$InitialSyncScreenKt$3() {
        super(3);
    }

    /**
     * Casts the receiver and the composer, unboxes the flags, runs the typed body and returns
     * Unit.
     */
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope outlinedButtonScope, Composer composer, int i) {
        // The receiver is the button's RowScope. A null here throws before anything is composed.
        Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
        // The mask 81 covers more bits than the 11 used by the parameterless bodies, because the
        // receiver also has change bits. Skipping happens only when the masked flags equal 16 (for
        // example i = 16) and the composer is skipping.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-956052738, i, -1, "com.jallevo.initialsync.ComposableSingletons$InitialSyncScreenKt.lambda-3.<anonymous> (InitialSyncScreen.kt:192)");
            }
            // The label is looked up through stringResource on every composition that is not
            // skipped, so a resource change is picked up when the body runs again.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.R.string.in_background, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
