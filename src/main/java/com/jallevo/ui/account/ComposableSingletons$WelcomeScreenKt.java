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
 * Composable lambdas of the welcome screen, created once and shared.
 */
public final class ComposableSingletons$WelcomeScreenKt {
    /**
     * Shared holder for the two welcome buttons' content, each built once.
     */
    public static final ComposableSingletons$WelcomeScreenKt INSTANCE = new ComposableSingletons$WelcomeScreenKt();

    private static rg6<ygd, ih2, Integer, eng> _lambda$_1448423318 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(-1448423318,
            false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda__1448423318$lambda$0(scope, composer, (int) changed));

    private static rg6<ygd, ih2, Integer, eng> lambda$110760503 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(110760503,
            false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda_110760503$lambda$0(scope, composer, (int) changed));

    private static final eng lambda__1448423318$lambda$0(ygd Button, ih2 composer, int $composer) {
        po7.h(Button, "$this$Button");
        // The label runs only when r returns true: 16 → skip, 17 → run, with O() called on skip.
        if (composer.r(($composer & 17) != 16, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(-1448423318, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$WelcomeScreenKt.lambda$-1448423318.<anonymous> (WelcomeScreen.kt:245)");
            }
            // The sign-in label comes from com.jallevo.pcloud.R, not this package's R. Changing the
            // import leaves this fully qualified reference as it is.
            oyf.j(v8f.a(com.jallevo.pcloud.R.string.label_sign_in, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda_110760503$lambda$0(ygd TextButton, ih2 composer, int $composer) {
        po7.h(TextButton, "$this$TextButton");
        if (composer.r(($composer & 17) != 16, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(110760503, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$WelcomeScreenKt.lambda$110760503.<anonymous> (WelcomeScreen.kt:256)");
            }
            // The sign-up label resolves through this package's R, unlike the sign-in label beside
            // it.
            oyf.j(v8f.a(R.string.label_sign_up, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$_1448423318$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1448423318;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$110760503$pcloud_googleplay_pCloudRelease() {
        return lambda$110760503;
    }
}
