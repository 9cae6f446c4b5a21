/*
 * Supplies the content of a CircleBox scope and places nothing inside the box, because the body
 * holds only trace markers. The AccountSettingsScreen holder wraps INSTANCE under the same key,
 * and the block still follows the usual skip check.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class AccountSettingsLambda5 extends Lambda implements Function3 {
    public static final AccountSettingsLambda5 INSTANCE = new AccountSettingsLambda5();

    public AccountSettingsLambda5() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxScope CircleBox, Composer composer, int $changed) {
        // The scope must be non-null even though nothing reads it.
        Intrinsics.checkNotNullParameter(CircleBox, "$this$CircleBox");
        // Skip only when nothing changed and the composer allows skipping
        if (($changed & 0b1010001) != 0b10000 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1619012611, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountSettingsScreenKt.lambda-5.<anonymous> (AccountSettingsScreen.kt:583)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when $changed & 0b1010001 is 0b10000 and the composer is skipping, for example
            // $changed = 0b10000.
            composer.skipToGroupEnd();
        }
    }
}
