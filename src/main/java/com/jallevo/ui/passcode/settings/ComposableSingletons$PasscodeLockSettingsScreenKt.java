/*
 * Provides the passcode lock settings screen with two fixed composable lambdas. One shows a title
 * from label_pass_protect, and the other shows a back-arrow icon with a spoken label, tinted with
 * the theme's primary color. Both are created once at class load, stored in static fields and
 * returned unchanged by their getters. Each content method runs its body only when the composer's
 * shouldExecute check allows it; otherwise it jumps to the end of its group, so the earlier output
 * stays.
 */
package com.jallevo.ui.passcode.settings;

import com.jallevo.ui.passcode.R;

import kotlin.Unit;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$PasscodeLockSettingsScreenKt {
    public static final ComposableSingletons$PasscodeLockSettingsScreenKt INSTANCE = new ComposableSingletons$PasscodeLockSettingsScreenKt();

    /**
     * The negative key -1720053871 appears as _1720053871 in the getter name. The key, the trace
     * key and the getter name must stay in step.
     */
    private static Function2<Composer, Integer, Unit> labelPassProtectLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1720053871, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> labelPassProtectContent(composer, changed));

    private static Function2<Composer, Integer, Unit> navigateBackIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(471543857, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> navigateBackIconContent(composer, changed));

    private static final Unit navigateBackIconContent(Composer $composer, int $changed) {
        // A value of 2 in the low two bits lets the composer skip; 0, 1 and 3 all pass true and
        // force the icon to be drawn.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(471543857, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreenKt.lambda$471543857.<anonymous> (PasscodeLockSettingsScreen.kt:91)");
            }
            // The arrow comes from the auto-mirrored set, so it flips in right-to-left layouts.
            // The primary color is read through the composer on each run, so a theme change
            // reaches the icon the next time it is drawn.
            IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_navigate_back, $composer, 0), null, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit labelPassProtectContent(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1720053871, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreenKt.lambda$-1720053871.<anonymous> (PasscodeLockSettingsScreen.kt:88)");
            }
            // Every style argument is left null or zero, so the title takes its look from the
            // surrounding text defaults.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_pass_protect, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the title lambda; the minus sign of its key is written as an underscore in this
     * name.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1720053871$passcode_release() {
        return labelPassProtectLambda;
    }

    /**
     * Returns the back-icon lambda, which is the same object on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$471543857$passcode_release() {
        return navigateBackIconLambda;
    }
}
