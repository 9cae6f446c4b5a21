/*
 * Keeps three composable lambdas for the crypto folder unlock screens. One has an empty body, and
 * two show the same loading_wait progress dialog under different keys. All three are created when
 * the class loads, in the order the fields are declared, and are handed out by getters that return
 * the stored fields. Each body passes the change bits to shouldExecute, wraps its work in optional
 * trace events, and calls skipToGroupEnd when no work is needed.
 */
package com.jallevo.ui.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

/**
 * Shared composable lambdas used by the crypto folder unlock screens.
 */
public final class ComposableSingletons$CryptoFolderUnlockScreensKt {

    public static final ComposableSingletons$CryptoFolderUnlockScreensKt INSTANCE = new ComposableSingletons$CryptoFolderUnlockScreensKt();

    /**
     * Key 629151694 belongs to the lambda that emits no UI.
     */
    private static Function2<Composer, Integer, Unit> lambda$629151694 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(629151694, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return unlockScreenPlaceholderContent(composer, changed); });

    /**
     * The two progress dialog lambdas have the same body but distinct keys, 94411321 and
     * 724310209. Each therefore forms its own group instead of sharing one.
     */
    private static Function2<Composer, Integer, Unit> lambda$94411321 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(94411321, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return unlockProgressDialogContent(composer, changed); });

    private static Function2<Composer, Integer, Unit> lambda$724310209 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(724310209, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return secondUnlockProgressDialogContent(composer, changed); });


    private static final Unit unlockScreenPlaceholderContent(Composer composer, int changed) {
        // Even with nothing to draw, this body still makes the shouldExecute check. For example,
        // changed = 2 yields 2 & 3 = 2 and may skip, while changed = 1 yields 1, which is not 2,
        // so it runs.
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(629151694, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$CryptoFolderUnlockScreensKt.lambda$629151694.<anonymous> (CryptoFolderUnlockScreens.kt:62)");
            }
            // Only the trace start and end happen on the executing path, so calling this lambda
            // adds no visible content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }



    private static final Unit secondUnlockProgressDialogContent(Composer composer, int changed) {
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(724310209, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$CryptoFolderUnlockScreensKt.lambda$724310209.<anonymous> (CryptoFolderUnlockScreens.kt:269)");
            }
            // This is the second progress dialog, traced under key 724310209. It passes only the
            // loading_wait string, and the remaining arguments stay null or zero.
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(R.string.loading_wait, composer, 0), null, 0L, composer, 
                0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Same steps as the method above, but traced under key 94411321, so the two dialogs can be
     * told apart in a trace.
     */
    private static final Unit unlockProgressDialogContent(Composer composer, int changed) {
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(94411321, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$CryptoFolderUnlockScreensKt.lambda$94411321.<anonymous> (CryptoFolderUnlockScreens.kt:188)");
            }
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(R.string.loading_wait, composer, 0), null, 0L, composer, 
                0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    /**
     * Returns the stored empty-body lambda rather than creating a new one.
     */
    public final Function2<Composer, Integer, Unit> getLambda$629151694$encryption_release() {
        return lambda$629151694;
    }




    /**
     * Returns the lambda keyed 724310209. Callers must pick the matching getter, because both
     * dialog lambdas look identical.
     */
    public final Function2<Composer, Integer, Unit> getLambda$724310209$encryption_release() {
        return lambda$724310209;
    }

    /**
     * Returns the lambda keyed 94411321, the other of the two dialog lambdas.
     */
    public final Function2<Composer, Integer, Unit> getLambda$94411321$encryption_release() {
        return lambda$94411321;
    }
}
