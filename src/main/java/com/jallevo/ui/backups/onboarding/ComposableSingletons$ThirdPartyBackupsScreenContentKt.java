/*
 * Holds two cached composable lambdas for the third-party backups screen. One renders the
 * localized back-up label as the content of a Button. The other renders the skip label inside a
 * TextButton. Each is created once, when the class loads, through composableLambdaInstance with a
 * fixed key. The screen reads them through the backups_release getters, so the same instances are
 * reused across recompositions.
 */
package com.jallevo.ui.backups.onboarding;

import com.jallevo.ui.backups.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;

public final class ComposableSingletons$ThirdPartyBackupsScreenContentKt {
    public static final ComposableSingletons$ThirdPartyBackupsScreenContentKt INSTANCE = new ComposableSingletons$ThirdPartyBackupsScreenContentKt();

    /**
     * Wraps the skip-label body; getLambda$_1493410687$backups_release hands out this same
     * instance every time.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1493410687 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1493410687, false,
            (Function3<RowScope, Composer, Integer, Unit>) (textButton, composer, changed) -> lambda__1493410687$lambda$0(textButton, composer, (int) changed));

    /**
     * Wraps the back-up-label body used inside a Button; the key also appears in the tracing call
     * of that body.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$663136046 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(663136046, false,
            (Function3<RowScope, Composer, Integer, Unit>) (button, composer, changed) -> lambda_663136046$lambda$0(button, composer, (int) changed));

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1493410687$backups_release() {
        return _lambda$_1493410687;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$663136046$backups_release() {
        return lambda$663136046;
    }

    private static final Unit lambda_663136046$lambda$0(RowScope button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // shouldExecute uses the $changed bits to decide whether the body must run; when it
        // returns false, skipToGroupEnd below keeps the previously composed output instead.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end each check isTraceInProgress on their own, so a trace event
                // is only opened and closed while tracing is active.
                ComposerKt.traceEventStart(663136046, $changed, -1, "com.jallevo.ui.backups.onboarding.ComposableSingletons$ThirdPartyBackupsScreenContentKt.lambda$663136046.<anonymous> (ThirdPartyBackupsScreenContent.kt:45)");
            }
            // The label comes from stringResource through the composer, so it follows the current
            // configuration's locale.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_back_up, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping still returns Unit, so callers see the same result whether or not the body ran.
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1493410687$lambda$0(RowScope textButton, Composer $composer, int $changed) {
        // Same skip and trace pattern as the Button lambda, but shows R.string.label_skip in a
        // TextButton's row scope.
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1493410687, $changed, -1, "com.jallevo.ui.backups.onboarding.ComposableSingletons$ThirdPartyBackupsScreenContentKt.lambda$-1493410687.<anonymous> (ThirdPartyBackupsScreenContent.kt:54)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_skip, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
