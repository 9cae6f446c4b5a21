/*
 * Shows a filled check-mark icon, 32 dp square and tinted with the theme's primary color, as the
 * content of an AnimatedVisibility scope. The body has no skip branch, so each call reads the
 * theme color and redraws the icon. The AccountSettingsScreen holder wraps INSTANCE under the key
 * traced here.
 */
package com.jallevo.account;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.icons.Icons;
import unnamed.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.IconKt;

final class AccountSettingsLambda4 extends Lambda implements Function3 {
    public static final AccountSettingsLambda4 INSTANCE = new AccountSettingsLambda4();

    public AccountSettingsLambda4() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int $changed) {
        // Fails fast on a null scope; the scope is otherwise unused.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(675490149, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountSettingsScreenKt.lambda-4.<anonymous> (AccountSettingsScreen.kt:417)");
        }

        // The size is given in dp and applied to a fresh Modifier chain.
        Modifier modifier = SizeKt.size(Modifier.Companion, 32.0f);
        long primary = AppTheme.INSTANCE.getColors(composer, AppTheme.$stable).getPrimary();
        // A null content description leaves the icon without spoken text for accessibility
        // services.
        IconKt.Icon(DoneKt.getDone(Icons.INSTANCE.filled), null, modifier, primary, composer, 0b110110000, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
