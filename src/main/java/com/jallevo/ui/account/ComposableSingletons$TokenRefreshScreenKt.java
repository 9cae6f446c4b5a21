package com.jallevo.ui.account;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.oyf;
import unnamed.po7;
import unnamed.rg6;
import unnamed.v8f;
import unnamed.ygd;
import unnamed.yh2;

/**
 * Composable lambdas of the token refresh screen, created once and shared.
 */
public final class ComposableSingletons$TokenRefreshScreenKt {
    /**
     * Shared holder. The button content lambda is built once and reused.
     */
    public static final ComposableSingletons$TokenRefreshScreenKt INSTANCE = new ComposableSingletons$TokenRefreshScreenKt();

    private static rg6<ygd, ih2, Integer, eng> lambda$1052003414 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(1052003414,
            false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda_1052003414$lambda$0(scope, composer, (int) changed));

    private static final eng lambda_1052003414$lambda$0(ygd Button, ih2 composer, int $composer) {
        po7.h(Button, "$this$Button");
        // The content runs only when r returns true. With bits 16 and 1, a value of 16 gives false
        // and 17 gives true, and O() is called instead.
        if (composer.r(($composer & 17) != 16, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(1052003414, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$TokenRefreshScreenKt.lambda$1052003414.<anonymous> (TokenRefreshScreen.kt:72)");
            }
            // Uses this package's R.string.label_sign_in with no explicit style. The welcome
            // screen takes its sign-in label from com.jallevo.pcloud.R instead.
            oyf.j(v8f.a(R.string.label_sign_in, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$1052003414$account_release() {
        return lambda$1052003414;
    }
}
