package com.jallevo.account;

import unnamed.aj2;
import unnamed.cz4;
import unnamed.m93;
import unnamed.qj0;
import unnamed.rk0;
import unnamed.vj0;
import unnamed.xi0;
import unnamed.yf4;
import unnamed.z27;

/**
 * Themed content of WelcomeActivity. It provides one value through rk0.a and renders
 * WelcomeNavigationContent inside it.
 */
final class WelcomeThemeContent extends m93 implements aj2 {
    final WelcomeActivity welcomeActivity;

    WelcomeThemeContent(WelcomeActivity activity) {
        super(2);
        welcomeActivity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int changed) {
        // Same skip check as in WelcomeActivity's ThemeContent.
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (vj0.K()) {
            vj0.V(995472517, changed, -1, "com.jallevo.account.WelcomeActivity.onCreate.<anonymous>.<anonymous> (WelcomeActivity.kt:25)");
        }
        cz4[] providedValues = new cz4[]{yf4.a().c(null)};
        // 1009129797 is the same key that WelcomeNavigationContent passes to vj0.V.
        rk0.a(providedValues, (aj2) xi0.b(composer, 1009129797, true, new WelcomeNavigationContent(welcomeActivity)), composer, 56);
        if (vj0.K())
            vj0.U();
    }
}
