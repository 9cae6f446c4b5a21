/*
 * Holds three composable lambdas as static fields. Each is built once when the class loads and
 * handed out through a getter, so every caller reuses the same instance instead of allocating a
 * new lambda per composition. The two that take no receiver draw the account icon and a loading
 * screen that fills the available space. The third runs inside an outlined button's row scope and
 * shows the localized in-background label. Each lambda skips its body when the composer reports
 * nothing changed, and it wraps its work in trace events only while tracing is active.
 */
package com.jallevo.ui.initialsync;

import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.ui.AccountIconKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class ComposableSingletons$InitialSyncScreenKt {

    /**
     * Single shared instance through which the three getters are reached.
     */
    public static final ComposableSingletons$InitialSyncScreenKt INSTANCE = new ComposableSingletons$InitialSyncScreenKt();

    /**
     * The numeric key identifies this lambda to the runtime and is reused in its trace event;
     * nothing is captured, so the lambda is created untracked (false).
     */
    private static Function2<Composer, Integer, Unit> lambda$1875545857 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1875545857, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // When bits 0–1 of changed equal 2, the caller saw no change and shouldExecute may skip
        // the body; any other value, or the force bit in bit 0, makes it run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1875545857, changed, -1, "com.jallevo.ui.initialsync.ComposableSingletons$InitialSyncScreenKt.lambda$1875545857.<anonymous> (InitialSyncScreen.kt:79)");
            }
            AccountIconKt.AccountIcon_3J_VO9M(0L, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the group's previous output in place instead of redrawing the icon.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    private static Function2<Composer, Integer, Unit> lambda$793300309 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(793300309, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(793300309, changed, -1, "com.jallevo.ui.initialsync.ComposableSingletons$InitialSyncScreenKt.lambda$793300309.<anonymous> (InitialSyncScreen.kt:128)");
            }
            // The modifier stretches the loading screen over all the space the parent offers.
            LoadingScreenKt.LoadingScreen_izGD4Vo(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    private static Function3<RowScope, Composer, Integer, Unit> lambda$63102114 = (Function3<RowScope, Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(63102114, false, (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, changed) -> {
        // The row receiver must be non-null; a null throws before anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // Mask 17 covers the force bit and the receiver's change bits; a value of 16 means the row
        // scope is reported unchanged, and only then can the body be skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(63102114, changed, -1, "com.jallevo.ui.initialsync.ComposableSingletons$InitialSyncScreenKt.lambda$63102114.<anonymous> (InitialSyncScreen.kt:163)");
            }
            // The label is resolved through the composer, so it follows the current locale and
            // configuration on each run.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.in_background, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public final Function2<Composer, Integer, Unit> getLambda$1875545857$initialsync_release() {
        return lambda$1875545857;
    }

    public final Function2<Composer, Integer, Unit> getLambda$793300309$initialsync_release() {
        return lambda$793300309;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$63102114$initialsync_release() {
        return lambda$63102114;
    }
}
