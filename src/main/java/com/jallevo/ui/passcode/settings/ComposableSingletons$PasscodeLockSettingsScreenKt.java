package com.jallevo.ui.passcode.settings;

import com.jallevo.ui.passcode.R;

import unnamed.eng;
import unnamed.i30;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.k09;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.s87;
import unnamed.v8f;
import unnamed.x87;
import unnamed.yh2;

/**
 * Holds the title label and the back icon of the settings screen as static lambdas, built once
 * when the class loads.
 */
public final class ComposableSingletons$PasscodeLockSettingsScreenKt {
    public static final ComposableSingletons$PasscodeLockSettingsScreenKt INSTANCE = new ComposableSingletons$PasscodeLockSettingsScreenKt();

    private static pg6<ih2, Integer, eng> labelPassProtectLambda = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-1720053871, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> labelPassProtectContent(composer, changed));

    private static pg6<ih2, Integer, eng> navigateBackIconLambda = (pg6<ih2, Integer, eng>) (pg6) ix1.c(471543857, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> navigateBackIconContent(composer, changed));

    private static final eng navigateBackIconContent(ih2 $composer, int $changed) {
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(471543857, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreenKt.lambda$471543857.<anonymous> (PasscodeLockSettingsScreen.kt:91)");
            }
            // The icon's content description is read from resources on every run, so it follows
            // the current locale.
            s87.d(i30.a(x87.a.a_2.a), v8f.a(R.string.content_description_navigate_back, $composer, 0), null, k09.a.a($composer, k09.b).U(), $composer, 0, 4);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    private static final eng labelPassProtectContent(ih2 $composer, int $changed) {
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(-1720053871, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$PasscodeLockSettingsScreenKt.lambda$-1720053871.<anonymous> (PasscodeLockSettingsScreen.kt:88)");
            }
            oyf.j(v8f.a(R.string.label_pass_protect, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    /**
     * A negative number such as -1720053871 shows in the getter name with an underscore in place
     * of the minus sign.
     */
    public final pg6<ih2, Integer, eng> getLambda$_1720053871$passcode_release() {
        return labelPassProtectLambda;
    }

    public final pg6<ih2, Integer, eng> getLambda$471543857$passcode_release() {
        return navigateBackIconLambda;
    }
}
