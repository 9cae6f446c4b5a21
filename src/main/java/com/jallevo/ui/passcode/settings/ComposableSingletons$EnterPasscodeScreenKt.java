package com.jallevo.ui.passcode.settings;

import com.jallevo.compose.material3.AlertDialogsKt;
import com.jallevo.ui.passcode.R;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.po7;
import unnamed.rg6;
import unnamed.v8f;
import unnamed.ygd;
import unnamed.yh2;

/**
 * Keeps the progress dialog and the "can't remember code" label as static lambdas, created once at
 * class load and shared by every caller.
 */
public final class ComposableSingletons$EnterPasscodeScreenKt {
    public static final ComposableSingletons$EnterPasscodeScreenKt INSTANCE = new ComposableSingletons$EnterPasscodeScreenKt();

    private static pg6<ih2, Integer, eng> progressDialogLambda = (pg6<ih2, Integer, eng>) (pg6) ix1.c(879503899, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> progressDialogContent(composer, changed));

    private static rg6<ygd, ih2, Integer, eng> cantRememberCodeLambda = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(1973603651, false,
            (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> cantRememberCodeContent(scope, composer, changed));

    private static final eng cantRememberCodeContent(ygd $this$TextButton, ih2 $composer, int $changed) {
        po7.h($this$TextButton, "$this$TextButton");
        // This lambda has a receiver scope and tests mask 17 against 16, where the lambdas without
        // a receiver test 3 against 2.
        if (!$composer.r(($changed & 17) != 16, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(1973603651, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$EnterPasscodeScreenKt.lambda$1973603651.<anonymous> (EnterPasscodeScreen.kt:163)");
            }
            oyf.j(v8f.a(R.string.cant_remember_code, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    private static final eng progressDialogContent(ih2 $composer, int $changed) {
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(879503899, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$EnterPasscodeScreenKt.lambda$879503899.<anonymous> (EnterPasscodeScreen.kt:75)");
            }
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, v8f.a(R.string.loading_wait, $composer, 0), null, 0L, $composer, 0, 27);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    /**
     * Getter names embed the number passed to ix1.c, so changing that number means renaming the
     * getter too.
     */
    public final rg6<ygd, ih2, Integer, eng> getLambda$1973603651$passcode_release() {
        return cantRememberCodeLambda;
    }

    public final pg6<ih2, Integer, eng> getLambda$879503899$passcode_release() {
        return progressDialogLambda;
    }
}
