/*
 * Holds one shared composable lambda with no parameters that emits no UI. It is built once on
 * class load and returned by its getter, so one instance can fill any content slot that must be
 * given but should stay blank.
 */
package com.jallevo.ui.explore.moments;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableSingletons$MomentsComponentKt {
    public static final ComposableSingletons$MomentsComponentKt INSTANCE = new ComposableSingletons$MomentsComponentKt();
    // Draws nothing.
    private static Function2<Composer, Integer, Unit> emptyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-847290093, false, new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Even with nothing to draw, the skip branch is kept so that skipToGroupEnd still
            // closes the group when the composer asks to skip.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-847290093, i, -1, "com.jallevo.ui.explore.moments.ComposableSingletons$MomentsComponentKt.lambda$-847290093.<anonymous> (MomentsComponent.kt:68)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    });

    /**
     * Returns the same instance on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_847290093$gallery_release() {
        return emptyContent;
    }
}
