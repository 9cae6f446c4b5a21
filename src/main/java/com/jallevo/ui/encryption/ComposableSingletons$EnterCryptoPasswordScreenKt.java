/*
 * Keeps four composable lambdas for the enter crypto password screen. Three take only a composer
 * and have empty bodies, and one is a RowScope body that writes the hint label for a text button.
 * All are created once as static fields when the class loads, in declaration order, and are handed
 * out by getters that return those fields. Every body tests the change bits, runs optional trace
 * events, and either emits its content or skips the group. The empty bodies add a group but no
 * visible UI.
 */
package com.jallevo.ui.encryption;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

/**
 * Shared composable lambdas used by the enter crypto password screen.
 */
public final class ComposableSingletons$EnterCryptoPasswordScreenKt {

    /**
     * Singleton through which the instance getters below are called.
     */
    public static final ComposableSingletons$EnterCryptoPasswordScreenKt INSTANCE = new ComposableSingletons$EnterCryptoPasswordScreenKt();

    /**
     * The three empty-body lambdas have keys 258121854, -1603420585 and 1232988622. Each keeps its
     * own group even though their bodies match.
     */
    private static Function2<Composer, Integer, Unit> lambda$258121854 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(258121854, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return screenPlaceholderContent(composer, changed); });

    private static Function2<Composer, Integer, Unit> _lambda$_1603420585 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1603420585, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return passwordPlaceholderContent(composer, changed); });

    private static Function2<Composer, Integer, Unit> lambda$1232988622 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1232988622, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return trailingPlaceholderContent(composer, changed); });

    /**
     * The only lambda here that draws anything, keyed -1031319863.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1031319863 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1031319863, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { return hintTextButtonContent(scope, composer, changed); });


    /**
     * With changed = 2, 2 & 3 is 2 and the force bit is 0, so shouldExecute may skip. Any other
     * value of the low two bits runs the body, which still emits nothing.
     */
    private static final Unit trailingPlaceholderContent(Composer composer, int changed) {
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1232988622, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda$1232988622.<anonymous> (EnterCryptoPasswordScreen.kt:195)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Same empty body as the method above, traced under key 258121854.
     */
    private static final Unit screenPlaceholderContent(Composer composer, int changed) {
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(258121854, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda$258121854.<anonymous> (EnterCryptoPasswordScreen.kt:59)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    private static final Unit hintTextButtonContent(RowScope $this$TextButton, Composer composer, int changed) {
        // Throws before any composition work if the TextButton receiver is null. The receiver is
        // not used otherwise.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Mask 0x11 is 17. With changed = 16 the result is 16 and the force bit is 0, so the body
        // may be skipped; with changed = 17 the result is 17, so the label is drawn.
        if (composer.shouldExecute(((changed & 0x11) != 16), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1031319863, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda$-1031319863.<anonymous> (EnterCryptoPasswordScreen.kt:283)");
            }
            // Only the string from R.string.hint is passed, and every other Text argument keeps
            // its default.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.hint, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, 
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously composed hint label unchanged and does not resolve
            // the string again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }



    /**
     * Empty body traced under key -1603420585, which is the third of the matching empty lambdas.
     */
    private static final Unit passwordPlaceholderContent(Composer composer, int changed) {
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1603420585, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda$-1603420585.<anonymous> (EnterCryptoPasswordScreen.kt:110)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    /**
     * Returns the hint label lambda as a Function3 over RowScope.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1031319863$encryption_release() {
        return _lambda$_1031319863;
    }

    /**
     * Returns the empty lambda keyed -1603420585.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1603420585$encryption_release() {
        return _lambda$_1603420585;
    }




    /**
     * Returns the empty lambda keyed 1232988622.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1232988622$encryption_release() {
        return lambda$1232988622;
    }




    /**
     * Returns the empty lambda keyed 258121854. Callers must use the getter whose key matches the
     * slot they fill, since all three bodies look the same.
     */
    public final Function2<Composer, Integer, Unit> getLambda$258121854$encryption_release() {
        return lambda$258121854;
    }
}
