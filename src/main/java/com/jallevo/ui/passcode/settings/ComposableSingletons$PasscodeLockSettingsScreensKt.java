/*
 * Holds three composable lambdas for the passcode settings screens: a subtitle about turning off
 * biometric authentication, and two loading dialogs that both show the loading_wait message. The
 * two dialogs draw identical content, but they keep separate keys, fields and getters, so they
 * stay distinct objects with distinct trace keys. All three lambdas are built once when the class
 * loads, and the getters return those same objects. Each content method checks shouldExecute,
 * skips to its group end when told no, and otherwise draws between trace calls that fire only
 * while tracing is on.
 */
package com.jallevo.ui.passcode.settings;

import com.jallevo.compose.material3.AlertDialogsKt;
import com.jallevo.ui.passcode.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$PasscodeLockSettingsScreensKt {
    public static final ComposableSingletons$PasscodeLockSettingsScreensKt INSTANCE = new ComposableSingletons$PasscodeLockSettingsScreensKt();

    private static Function2<Composer, Integer, Unit> biometricAuthSubtitleLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1270931120, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> biometricAuthSubtitleContent(composer, changed));

    /**
     * Key 1153130044 must match the traceEventStart call in loadingDialogContent and the getter
     * getLambda$1153130044.
     */
    private static Function2<Composer, Integer, Unit> loadingDialogLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1153130044, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> loadingDialogContent(composer, changed));

    /**
     * Key -720083493 shows up as _720083493 in its getter, and it is the only thing that separates
     * this dialog from loadingDialogLambda.
     */
    private static Function2<Composer, Integer, Unit> secondLoadingDialogLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-720083493, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> secondLoadingDialogContent(composer, changed));

    private static final Unit loadingDialogContent(Composer $composer, int $changed) {
        // For example, $changed 2 masks to 2 and may be skipped, while $changed 3 masks to 3 and
        // always draws the dialog.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1153130044, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreensKt.lambda$1153130044.<anonymous> (PasscodeLockSettingsScreens.kt:311)");
            }
            // The message is the only argument with a value, and its string is resolved through
            // the composer each time the dialog runs.
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(R.string.loading_wait, $composer, 0), null, 0L, $composer, 0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit biometricAuthSubtitleContent(Composer $composer, int $changed) {
        // The same low-two-bit test as the dialog methods: a value of 2 is the only one that
        // allows skipping.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1270931120, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreensKt.lambda$-1270931120.<anonymous> (PasscodeLockSettingsScreens.kt:286)");
            }
            // The subtitle uses default styling, since every style argument is null or zero.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.passcode_lock_disable_biometric_auth_subtitle, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit secondLoadingDialogContent(Composer $composer, int $changed) {
        // Follows the same run-or-skip rule as loadingDialogContent, with its own trace key.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-720083493, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreensKt.lambda$-720083493.<anonymous> (PasscodeLockSettingsScreens.kt:365)");
            }
            // Matches the call in loadingDialogContent argument for argument, so the two dialogs
            // look the same.
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(R.string.loading_wait, $composer, 0), null, 0L, $composer, 0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the subtitle lambda; the underscore stands for the minus sign of its key.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1270931120$passcode_release() {
        return biometricAuthSubtitleLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_720083493$passcode_release() {
        return secondLoadingDialogLambda;
    }

    /**
     * Returns the first loading-dialog lambda, the same instance on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1153130044$passcode_release() {
        return loadingDialogLambda;
    }
}
