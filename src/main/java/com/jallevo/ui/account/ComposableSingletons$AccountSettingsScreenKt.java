/*
 * Supplies two shared composable lambdas for the account settings screen: a back-arrow icon and a
 * header text from R.string.header_acc. Both are Composer-only lambdas, built once into static
 * fields and returned by getters on INSTANCE. Each body runs only when shouldExecute agrees. It
 * then emits its single element between a paired trace start and end; otherwise it skips its
 * group.
 */
package com.jallevo.ui.account;

import kotlin.Unit;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambdas of the account settings screen, created once and shared.
 */
public final class ComposableSingletons$AccountSettingsScreenKt {
    /**
     * Holder instance; both getters read static fields, so every caller shares the same two lambda
     * objects.
     */
    public static final ComposableSingletons$AccountSettingsScreenKt INSTANCE = new ComposableSingletons$AccountSettingsScreenKt();

    /**
     * Back-icon lambda, built once at class initialisation and not reassigned in this class.
     */
    private static Function2<Composer, Integer, Unit> lambda$1876012605 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1876012605, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_1876012605$lambda$0(composer, (int) changed));

    private static Function2<Composer, Integer, Unit> lambda$1907106525 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1907106525, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_1907106525$lambda$0(composer, (int) changed));

    private static final Unit lambda_1876012605$lambda$0(Composer composer, int $composer) {
        // Mask 3 compared with 2: a changed value of 2 skips, while 0, 1 or 3 run the body.
        if (composer.shouldExecute(($composer & 3) != 2, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1876012605, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsScreenKt.lambda$1876012605.<anonymous> (AccountSettingsScreen.kt:80)");
            }
            // The content description is the literal "Back" rather than a string resource, so it
            // does not follow the device language. The icon takes the primary colour and gets no
            // explicit modifier.
            IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Back", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1907106525$lambda$0(Composer composer, int $composer) {
        if (composer.shouldExecute(($composer & 3) != 2, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1907106525, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsScreenKt.lambda$1907106525.<anonymous> (AccountSettingsScreen.kt:77)");
            }
            // Passes null where the logout labels pass a MaterialTheme style, and a different final number,
            // 262142 rather than 131070. Keep that number in step with the arguments when changing
            // them.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.header_acc, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both getters return the same Function2 type. Swapping them still compiles but puts the icon
     * where the header belongs, so check which one a caller uses.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1876012605$account_release() {
        return lambda$1876012605;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1907106525$account_release() {
        return lambda$1907106525;
    }
}
