/*
 * Provides one composable lambda that takes a ColumnScope receiver and a TextFieldState, and
 * renders the state's secondary text through TextFieldContainerKt. It is built once in the static
 * initializer and returned by a getter.
 */
package com.jallevo.compose.material3;

import com.jallevo.compose.text.TextFieldState;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$TextFieldContainerKt {
    public static final ComposableSingletons$TextFieldContainerKt INSTANCE;

    private static Function4<ColumnScope, TextFieldState, Composer, Integer, Unit> lambda1;

    static {
        ComposableSingletons$TextFieldContainerKt instance = new ComposableSingletons$TextFieldContainerKt();
        INSTANCE = instance;
        lambda1 = (Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(577462113, false,
                (Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>) (scope, state, composer, changed) -> lambda1$lambda$1(scope, state, composer, (int) changed));
    }

    public final Function4<ColumnScope, TextFieldState, Composer, Integer, Unit> getLambda$577462113$material3_release() {
        return lambda1;
    }

    private static final Unit lambda1$lambda$1(ColumnScope $this$TextFieldContainer, TextFieldState it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextFieldContainer, "<this>");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no caller-supplied bits for it, the composer compares it with its previous value,
        // setting 32 when it differs and 16 when it matches.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(it) ? 32 : 16;
        }
        // Skipping is allowed only when bits 16 and 128 are set and bit 1 is clear, so $changed &
        // 145 equals 144.
        if ($composer.shouldExecute(($changed & 145) != 144, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(577462113, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$TextFieldContainerKt.lambda$577462113.<anonymous> (TextFieldContainer.kt:21)");
            }

            // Moves the three bits for it down into the first-argument position of the callee; for
            // example, 32 becomes (32 >> 3) & 14 = 4, and 16 becomes 2.
            int $changed$iv = ($changed >> 3) & 14;
            // Passes it as the first argument, which is why its change bits were shifted into that
            // position.
            TextFieldContainerKt.TextFieldSecondaryText_3IgeMak(it, 0L, null, $composer, $changed$iv, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
