/*
 * Draws a Material 3 Text showing the hint string, for a RowScope receiver checked under the name
 * "$this$TextButton". It is a shared three-argument body. The untyped invoke casts the row scope,
 * the composer and the flags. The typed invoke checks the scope, then draws the text with optional
 * tracing or skips the group.
 */
package com.jallevo.encryption;

import com.jallevo.ui.encryption.R;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$EnterCryptoPasswordScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$EnterCryptoPasswordScreenKt$1 INSTANCE = new ComposableSingletons$EnterCryptoPasswordScreenKt$1();

    public ComposableSingletons$EnterCryptoPasswordScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: i = 16 with skipping allowed leaves the hint as before, while i = 0 gives 0 & 81 =
     * 0 and draws it.
     */
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // The parameter name "$this$TextButton" given here is the one that appears in the
        // exception message when the scope is null.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-549052439, i, -1, "com.jallevo.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda-1.<anonymous> (EnterCryptoPasswordScreen.kt:285)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.hint, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
