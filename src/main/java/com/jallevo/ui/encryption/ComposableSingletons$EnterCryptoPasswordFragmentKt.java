/*
 * Keeps one composable lambda that draws the default Password icon from the material icons set. It
 * is tinted with the color from AppTheme and has no content description. The lambda is built once
 * when the class loads and is returned by its getter, so callers share one instance. On each call
 * it checks the change bits, traces if tracing is on, and emits the icon, or else skips the group.
 */
package com.jallevo.ui.encryption;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.filled.PasswordKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import unnamed.AppTheme;
import kotlin.Unit;

/**
 * Shared composable lambdas used by the enter crypto password fragment.
 */
public final class ComposableSingletons$EnterCryptoPasswordFragmentKt {

    public static final ComposableSingletons$EnterCryptoPasswordFragmentKt INSTANCE = new ComposableSingletons$EnterCryptoPasswordFragmentKt();

    /**
     * Key 979735505 is used here and again in this lambda's trace start.
     */
    private static Function2<Composer, Integer, Unit> lambda$979735505 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(979735505, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return enterPasswordIconContent(composer, changed); });


    private static final Unit enterPasswordIconContent(Composer composer, int changed) {
        // With changed = 2, 2 & 3 is 2 and the force bit is 0, so the icon may be skipped. With
        // changed = 3 it is drawn.
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(979735505, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$EnterCryptoPasswordFragmentKt.lambda$979735505.<anonymous> (EnterCryptoPasswordFragment.kt:68)");
            }
            // The changed argument is (6 << 3) | (0 << 9), which is 48 | 0, giving 48. The tint is
            // read from AppTheme.colors on each run, using the composer.
            IconKt.Icon(PasswordKt.getPassword(Icons.INSTANCE.getDefault()), null, null, AppTheme.INSTANCE.colors(composer, AppTheme.$stable).getColor(), composer, ((6 << 3) | (0 << 9)), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    /**
     * Returns the stored icon lambda rather than creating a new one.
     */
    public final Function2<Composer, Integer, Unit> getLambda$979735505$encryption_release() {
        return lambda$979735505;
    }
}
