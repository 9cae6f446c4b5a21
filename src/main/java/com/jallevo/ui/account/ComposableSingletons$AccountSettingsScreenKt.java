package com.jallevo.ui.account;

import unnamed.eng;
import unnamed.g30;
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
 * Composable lambdas of the account settings screen, created once and shared.
 */
public final class ComposableSingletons$AccountSettingsScreenKt {
    /**
     * Shared holder. Both lambdas are built once when the class loads.
     */
    public static final ComposableSingletons$AccountSettingsScreenKt INSTANCE = new ComposableSingletons$AccountSettingsScreenKt();

    private static pg6<ih2, Integer, eng> lambda$1876012605 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(1876012605, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> lambda_1876012605$lambda$0(composer, (int) changed));

    private static pg6<ih2, Integer, eng> lambda$1907106525 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(1907106525, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> lambda_1907106525$lambda$0(composer, (int) changed));

    private static final eng lambda_1876012605$lambda$0(ih2 composer, int $composer) {
        // The body runs only when r returns true. Flags & 3 equal to 2 gives false (2 → skip, 3 →
        // run), and O() is called instead.
        if (composer.r(($composer & 3) != 2, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(1876012605, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsScreenKt.lambda$1876012605.<anonymous> (AccountSettingsScreen.kt:80)");
            }
            // "Back" is a fixed literal, not a string resource like the labels elsewhere, so it is
            // not localized through R.
            s87.d(g30.a(x87.b.a), "Back", null, k09.a.a(composer, k09.b).U(), composer, 48, 4);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda_1907106525$lambda$0(ih2 composer, int $composer) {
        if (composer.r(($composer & 3) != 2, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(1907106525, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsScreenKt.lambda$1907106525.<anonymous> (AccountSettingsScreen.kt:77)");
            }
            // Passes null where the logout labels pass a k09 style, and a different final number,
            // 262142 rather than 131070. Keep that number in step with the arguments when changing
            // them.
            oyf.j(v8f.a(R.string.header_acc, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final pg6<ih2, Integer, eng> getLambda$1876012605$account_release() {
        return lambda$1876012605;
    }

    public final pg6<ih2, Integer, eng> getLambda$1907106525$account_release() {
        return lambda$1907106525;
    }
}
