/*
 * Holds two shared composable lambdas that draw button labels: one shows the remind-me-later
 * string and the other the enable string. Each lambda is wrapped once by composableLambdaInstance
 * when the class is initialized, and callers reach it only through its getter, so every
 * composition reuses the same instance. Both bodies work the same way: they skip when the changed
 * flags allow it, and otherwise they emit a Text between optional trace events.
 */
package com.jallevo.ui.autoupload.onboarding;

import com.jallevo.ui.autoupload.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class ComposableSingletons$AutomaticUploadOnboardingScreenContentKt {
    public static final ComposableSingletons$AutomaticUploadOnboardingScreenContentKt INSTANCE = new ComposableSingletons$AutomaticUploadOnboardingScreenContentKt();

    /**
     * Created once per class load under a numeric key, and the body passes the same number to
     * traceEventStart.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1133821649 = (Function3<RowScope, Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1133821649, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_1133821649$lambda$0(scope, composer, (int) changed));

    private static Function3<RowScope, Composer, Integer, Unit> lambda$245311172 = (Function3<RowScope, Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(245311172, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_245311172$lambda$0(scope, composer, (int) changed));

    // Content of the "remind me later" text button
    private static final Unit lambda_1133821649$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
        // The body runs unless the masked flags equal 16, meaning bit 4 is set and bit 0 is clear;
        // in that case skipToGroupEnd keeps what the last composition emitted. The RowScope
        // receiver is never read.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1133821649, changed, -1, "com.jallevo.ui.autoupload.onboarding.ComposableSingletons$AutomaticUploadOnboardingScreenContentKt.lambda$1133821649.<anonymous> (AutomaticUploadOnboardingScreenContent.kt:64)");
            }
            // The last argument, 262142, has bits 1 through 17 set, so every parameter after the
            // text takes its default and the placeholder nulls, zeros and false passed here are
            // ignored.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_remind_me_later, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Content of the "enable" button
    private static final Unit lambda_245311172$lambda$0(RowScope $this$Button, Composer composer, int changed) {
        // Uses the same skip rule and the same Text defaults as the remind-me-later lambda; only
        // the string resource differs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(245311172, changed, -1, "com.jallevo.ui.autoupload.onboarding.ComposableSingletons$AutomaticUploadOnboardingScreenContentKt.lambda$245311172.<anonymous> (AutomaticUploadOnboardingScreenContent.kt:53)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.enable, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1133821649$autoupload_release() {
        return lambda$1133821649;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$245311172$autoupload_release() {
        return lambda$245311172;
    }
}
