/*
 * Holds a parameterless composable body that draws the account icon with default arguments. Its
 * shared INSTANCE is wrapped as lambda_1 in ComposableSingletons$InitialSyncScreenKt under the
 * same group key used for tracing here.
 */
package com.jallevo.initialsync;

import com.jallevo.ui.AccountIconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: InitialSyncScreen.kt */
final class ComposableSingletons$InitialSyncScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$InitialSyncScreenKt$1 INSTANCE = new ComposableSingletons$InitialSyncScreenKt$1();

    public ComposableSingletons$InitialSyncScreenKt$1() {
        super(2);
    }

    /**
     * The generic entry point unboxes the change flags, calls the typed invoke and always returns
     * Unit.
     */
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the flags report no change and the composer allows
        // skipping. For example, i = 2 gives 2 & 11 == 2.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1774298050, i, -1, "com.jallevo.initialsync.ComposableSingletons$InitialSyncScreenKt.lambda-1.<anonymous> (InitialSyncScreen.kt:91)");
            }
            AccountIconKt.AccountIcon_3J_VO9M(0L, null, composer, 0, 3);
            // The end event is emitted only when tracing is active, which pairs it with the start
            // event above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
