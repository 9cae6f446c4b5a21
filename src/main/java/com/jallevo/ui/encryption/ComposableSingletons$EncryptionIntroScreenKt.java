/*
 * Keeps five composable lambdas for the encryption intro screen. One has an empty body taking only
 * a composer, and four are RowScope bodies, each writing one label: activate crypto folder (which
 * appears twice, under different keys), get encryption, and start trial. Each is created once as a
 * static field when the class loads and is handed out by a getter that returns the stored field.
 * The RowScope bodies first reject a null receiver, then follow the same check, trace, emit or
 * skip sequence as the empty-body lambda. They test the change bits with mask 0x11 rather than 3.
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
 * Shared composable lambdas used by the encryption intro screen.
 */
public final class ComposableSingletons$EncryptionIntroScreenKt {

    /**
     * Public singleton instance; all getters are instance methods, so callers reach the lambdas
     * through it.
     */
    public static final ComposableSingletons$EncryptionIntroScreenKt INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt();

    /**
     * The empty-body lambda takes only a composer and the change bits, unlike the four RowScope
     * lambdas below.
     */
    private static Function2<Composer, Integer, Unit> lambda$1774232278 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1774232278, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return introPlaceholderContent(composer, changed); });

    /**
     * Keys here are both negative and positive, and each key is passed again in its own
     * traceEventStart call.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_153434229 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-153434229, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { return activateCryptoFolderButtonContent(scope, composer, changed); });

    private static Function3<RowScope, Composer, Integer, Unit> lambda$1116408660 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1116408660, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { return getEncryptionButtonContent(scope, composer, changed); });

    /**
     * The start trial label has its own key, 1103214373, separate from the three other label
     * lambdas.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1103214373 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1103214373, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { return startTrialButtonContent(scope, composer, changed); });

    /**
     * A second activate crypto folder label under key 1022875264. It draws the same text as the
     * lambda keyed -153434229, but as a distinct group.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1022875264 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1022875264, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { return activateCryptoFolderButton2Content(scope, composer, changed); });


    /**
     * The RowScope receiver is only null-checked and not otherwise used; the text is emitted
     * directly through the composer.
     */
    private static final Unit activateCryptoFolderButton2Content(RowScope $this$Button, Composer composer, int changed) {
        // Throws at once if the receiver is null, before any composer work starts.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Mask 0x11 is 17. With changed = 16, 16 & 17 is 16, so nothing is reported changed and
        // the force bit is 0, letting shouldExecute skip. With changed = 17 the result is 17,
        // which is not 16, so the body runs.
        if (composer.shouldExecute(((changed & 0x11) != 16), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1022875264, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda$1022875264.<anonymous> (EncryptionIntroScreen.kt:410)");
            }
            // The text comes from action_activate_crypto_folder, the same resource used by the
            // lambda keyed -153434229.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.action_activate_crypto_folder, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, 
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path no string is resolved, so the previously composed label stays in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    private static final Unit startTrialButtonContent(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Same 0x11 test as the other RowScope bodies. For example, changed = 0 gives 0, which is
        // not 16, so the body runs.
        if (composer.shouldExecute(((changed & 0x11) != 16), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1103214373, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda$1103214373.<anonymous> (EncryptionIntroScreen.kt:383)");
            }
            // Emits the action_start_trial label with every other Text argument left at its
            // default.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.action_start_trial, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, 
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    /**
     * Same receiver check, change-bit test and tracing as the other label lambdas, traced under
     * key 1116408660.
     */
    private static final Unit getEncryptionButtonContent(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute(((changed & 0x11) != 16), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1116408660, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda$1116408660.<anonymous> (EncryptionIntroScreen.kt:371)");
            }
            // Emits the action_get_encryption label; only the string argument is supplied.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.action_get_encryption, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, 
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    private static final Unit introPlaceholderContent(Composer composer, int changed) {
        // This lambda has no receiver, so it uses mask 3 and the value 2 instead of 0x11 and 16.
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1774232278, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda$1774232278.<anonymous> (EncryptionIntroScreen.kt:68)");
            }
            // Nothing is emitted between the trace calls, so this lambda adds an empty group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }



    private static final Unit activateCryptoFolderButtonContent(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Mask 0x11 test, identical to the other RowScope bodies.
        if (composer.shouldExecute(((changed & 0x11) != 16), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-153434229, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda$-153434229.<anonymous> (EncryptionIntroScreen.kt:364)");
            }
            // This is the first of the two activate crypto folder labels, traced under key
            // -153434229.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.action_activate_crypto_folder, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, 
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    /**
     * Returns the stored lambda keyed -153434229.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_153434229$encryption_release() {
        return _lambda$_153434229;
    }




    /**
     * Returns the second activate crypto folder lambda. It is a different object from the one
     * above, although it draws the same text.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1022875264$encryption_release() {
        return lambda$1022875264;
    }




    /**
     * Returns the start trial label lambda.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1103214373$encryption_release() {
        return lambda$1103214373;
    }




    /**
     * Returns the get encryption label lambda.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1116408660$encryption_release() {
        return lambda$1116408660;
    }




    /**
     * Returns the empty-body lambda, which is typed Function2 rather than Function3 because it
     * takes no RowScope.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1774232278$encryption_release() {
        return lambda$1774232278;
    }
}
