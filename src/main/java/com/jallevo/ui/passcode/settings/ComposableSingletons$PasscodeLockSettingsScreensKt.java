package com.jallevo.ui.passcode.settings;

import com.jallevo.compose.material3.AlertDialogsKt;
import com.jallevo.ui.passcode.R;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.v8f;
import unnamed.yh2;

/**
 * Holds three static lambdas, built once at class load; two of them render the same loading
 * dialog.
 */
public final class ComposableSingletons$PasscodeLockSettingsScreensKt {
    public static final ComposableSingletons$PasscodeLockSettingsScreensKt INSTANCE = new ComposableSingletons$PasscodeLockSettingsScreensKt();

    private static pg6<ih2, Integer, eng> biometricAuthSubtitleLambda = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-1270931120, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> biometricAuthSubtitleContent(composer, changed));

    private static pg6<ih2, Integer, eng> loadingDialogLambda = (pg6<ih2, Integer, eng>) (pg6) ix1.c(1153130044, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> loadingDialogContent(composer, changed));

    /**
     * This lambda draws the same dialog as loadingDialogLambda but has its own number, so the two
     * remain separate instances; merging them means updating both the getters and every caller.
     */
    private static pg6<ih2, Integer, eng> secondLoadingDialogLambda = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-720083493, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> secondLoadingDialogContent(composer, changed));

    private static final eng loadingDialogContent(ih2 $composer, int $changed) {
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(1153130044, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreensKt.lambda$1153130044.<anonymous> (PasscodeLockSettingsScreens.kt:311)");
            }
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, v8f.a(R.string.loading_wait, $composer, 0), null, 0L, $composer, 0, 27);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    private static final eng biometricAuthSubtitleContent(ih2 $composer, int $changed) {
        // Lambdas without a receiver compare bits 0 and 1 of the flags (mask 3) against the value
        // 2.
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(-1270931120, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreensKt.lambda$-1270931120.<anonymous> (PasscodeLockSettingsScreens.kt:286)");
            }
            oyf.j(v8f.a(R.string.passcode_lock_disable_biometric_auth_subtitle, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    private static final eng secondLoadingDialogContent(ih2 $composer, int $changed) {
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(-720083493, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreensKt.lambda$-720083493.<anonymous> (PasscodeLockSettingsScreens.kt:365)");
            }
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, v8f.a(R.string.loading_wait, $composer, 0), null, 0L, $composer, 0, 27);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    public final pg6<ih2, Integer, eng> getLambda$_1270931120$passcode_release() {
        return biometricAuthSubtitleLambda;
    }

    /**
     * The leading underscore in this name stands for the minus sign of -720083493.
     */
    public final pg6<ih2, Integer, eng> getLambda$_720083493$passcode_release() {
        return secondLoadingDialogLambda;
    }

    public final pg6<ih2, Integer, eng> getLambda$1153130044$passcode_release() {
        return loadingDialogLambda;
    }
}
