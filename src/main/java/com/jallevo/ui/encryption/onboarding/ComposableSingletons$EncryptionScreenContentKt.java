/*
 * Holds the two composable text labels used as the content of the onboarding screen's buttons,
 * each created once when the class loads and shared through a single INSTANCE. Each label reads
 * its text from a string resource under the composer it is given, so the text follows the current
 * locale. EncryptionScreenContentKt fetches them through the getters and passes them as the Button
 * and TextButton content.
 */
package com.jallevo.ui.encryption.onboarding;

import com.jallevo.ui.encryption.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class ComposableSingletons$EncryptionScreenContentKt {
    public static final ComposableSingletons$EncryptionScreenContentKt INSTANCE = new ComposableSingletons$EncryptionScreenContentKt();
    /**
     * composableLambdaInstance wraps the lambda under a fixed int key; the false argument marks it
     * as untracked. Because the field is static, every Button receives the same lambda object, so
     * its content argument never differs between recompositions.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1851109820 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1851109820, false,
            (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, i) -> lambda__1851109820$lambda$0(rowScope, composer, (int) i));
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_917459247 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-917459247, false,
            (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, i) -> lambda__917459247$lambda$0(rowScope, composer, (int) i));

    // Label of the setup button
    private static final Unit lambda__1851109820$lambda$0(RowScope $this$Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // shouldExecute reads the changed flags in i. When it returns false, skipToGroupEnd keeps
        // the text from the last composition instead of reading the string resource again.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1851109820, i, -1, "com.jallevo.ui.encryption.onboarding.ComposableSingletons$EncryptionScreenContentKt.lambda$-1851109820.<anonymous> (EncryptionScreenContent.kt:50)");
            }
            // Only the text and the composer are really passed; the remaining arguments are
            // placeholders that the final int marks as taking their defaults.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.action_setup, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Label of the skip button
    private static final Unit lambda__917459247$lambda$0(RowScope $this$TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Same skip logic as the setup label: the body runs only when the flags say the group
        // cannot be reused.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-917459247, i, -1, "com.jallevo.ui.encryption.onboarding.ComposableSingletons$EncryptionScreenContentKt.lambda$-917459247.<anonymous> (EncryptionScreenContent.kt:59)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_skip, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static instances directly, so repeated calls give the identical
     * object instead of making a new lambda.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1851109820$encryption_release() {
        return _lambda$_1851109820;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_917459247$encryption_release() {
        return _lambda$_917459247;
    }
}
