/*
 * Provides two composable lambdas that take no parameters and emit no content. Each one only runs
 * the composer's skip check and paired trace start and end calls under its own key. Both are built
 * once in the static initializer and returned by getters.
 */
package com.jallevo.compose.material3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$TextFieldsKt {
    public static final ComposableSingletons$TextFieldsKt INSTANCE;

    private static Function2<Composer, Integer, Unit> lambda1;

    private static Function2<Composer, Integer, Unit> lambda2;

    static {
        ComposableSingletons$TextFieldsKt instance = new ComposableSingletons$TextFieldsKt();
        INSTANCE = instance;
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(709108804, false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda1$lambda$1(composer, (int) changed));
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(506939859, false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda2$lambda$2(composer, (int) changed));
    }

    /**
     * Returns the instance created once in the static block; the method name embeds its key,
     * 709108804.
     */
    public final Function2<Composer, Integer, Unit> getLambda$709108804$material3_release() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda$506939859$material3_release() {
        return lambda2;
    }

    private static final Unit lambda1$lambda$1(Composer $composer, int $changed) {
        // Execution is required unless the low two bits of $changed are exactly 2; for example,
        // $changed = 2 lets the composer skip.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // ComposerKt.traceEventStart and ComposerKt.traceEventEnd are both gated on ComposerKt.isTraceInProgress(), which keeps the trace start and end
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(709108804, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$TextFieldsKt.lambda$709108804.<anonymous> (TextFields.kt:41)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still advances the composer past this group so that later groups keep their
            // slot positions.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Has the same empty body as lambda1$lambda$1, keyed by 506939859.
     */
    private static final Unit lambda2$lambda$2(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(506939859, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$TextFieldsKt.lambda$506939859.<anonymous> (TextFields.kt:98)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
