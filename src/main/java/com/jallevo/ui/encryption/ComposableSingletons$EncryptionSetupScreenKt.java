/*
 * Keeps two composable lambdas for the encryption setup screen: an empty body that draws nothing,
 * and a RowScope body that writes the create encryption password label. Both are built once as
 * static fields when the class loads and are returned by getters without being rebuilt. Each call
 * tests the change bits, starts a trace if one is active, emits its content, and ends the trace;
 * otherwise it skips to the end of its group.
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
 * Shared composable lambdas used by the encryption setup screen.
 */
public final class ComposableSingletons$EncryptionSetupScreenKt {

    public static final ComposableSingletons$EncryptionSetupScreenKt INSTANCE = new ComposableSingletons$EncryptionSetupScreenKt();

    /**
     * Key -1339639513 is used both here and in this lambda's trace start.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1339639513 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1339639513, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return setupPlaceholderContent(composer, changed); });

    /**
     * A RowScope lambda, so the matching getter returns a Function3 rather than a Function2.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1037848559 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1037848559, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { return createPasswordButtonContent(scope, composer, changed); });


    private static final Unit createPasswordButtonContent(RowScope $this$Button, Composer composer, int changed) {
        // Rejects a null receiver before touching the composer. The receiver is not used after
        // this check.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // With changed = 16, 16 & 0x11 is 16 and the force bit is 0, so shouldExecute may skip.
        // With changed = 1 the result is 1, which is not 16, so the label is drawn.
        if (composer.shouldExecute(((changed & 0x11) != 16), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1037848559, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EncryptionSetupScreenKt.lambda$-1037848559.<anonymous> (EncryptionSetupScreen.kt:264)");
            }
            // Only the label_create_encryption_password string is supplied, and all other Text
            // arguments keep their defaults.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.label_create_encryption_password, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, 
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
     * Uses mask 3 and the value 2 because it takes no receiver. Changed = 2 can skip, while any
     * other low bits run the body.
     */
    private static final Unit setupPlaceholderContent(Composer composer, int changed) {
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1339639513, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EncryptionSetupScreenKt.lambda$-1339639513.<anonymous> (EncryptionSetupScreen.kt:75)");
            }
            // Nothing is emitted between trace start and end, so calling this lambda adds only an
            // empty group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    /**
     * Returns the stored label lambda as a Function3 over RowScope.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1037848559$encryption_release() {
        return _lambda$_1037848559;
    }




    /**
     * Returns the stored empty-body lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1339639513$encryption_release() {
        return _lambda$_1339639513;
    }
}
