package com.jallevo.ui.account;

import unnamed.eng;
import unnamed.hic;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.k09;
import unnamed.nu;
import unnamed.o4d;
import unnamed.po7;
import unnamed.py0;
import unnamed.rg6;
import unnamed.s87;
import unnamed.uaa;
import unnamed.x87;
import unnamed.xo4;
import unnamed.yh2;

/**
 * Composable lambdas of the account settings components, created once and shared.
 */
public final class ComposableSingletons$AccountSettingsComponentsKt {
    /**
     * Shared holder. Each static lambda below is built once and returned as the same object by its
     * getter.
     */
    public static final ComposableSingletons$AccountSettingsComponentsKt INSTANCE = new ComposableSingletons$AccountSettingsComponentsKt();

    private static rg6<nu, ih2, Integer, eng> lambda$1620970305 = (rg6<nu, ih2, Integer, eng>) (rg6) ix1.c(1620970305,
            false, (rg6<nu, ih2, Integer, eng>) (scope, composer, changed) -> lambda_1620970305$lambda$0(scope, composer, (int) changed));

    private static rg6<nu, ih2, Integer, eng> _lambda$_550544214 = (rg6<nu, ih2, Integer, eng>) (rg6) ix1.c(-550544214,
            false, (rg6<nu, ih2, Integer, eng>) (scope, composer, changed) -> lambda__550544214$lambda$0(scope, composer, (int) changed));

    private static rg6<py0, ih2, Integer, eng> _lambda$_405150803 = (rg6<py0, ih2, Integer, eng>) (rg6) ix1.c(-405150803,
            false, (rg6<py0, ih2, Integer, eng>) (scope, composer, changed) -> lambda__405150803$lambda$0(scope, composer, (int) changed));

    private static final eng lambda__405150803$lambda$0(py0 CircleBox, ih2 composer, int $composer) {
        po7.h(CircleBox, "$this$CircleBox");
        // Same skip rule as the other scoped lambdas: 16 skips, 17 runs. Nothing is emitted
        // between the trace calls, so the circle box gets no content.
        if (composer.r(($composer & 17) != 16, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(-405150803, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsComponentsKt.lambda$-405150803.<anonymous> (AccountSettingsComponents.kt:592)");
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda__550544214$lambda$0(nu AnimatedVisibility, ih2 composer, int $composer) {
        po7.h(AnimatedVisibility, "$this$AnimatedVisibility");
        // There is no skip check here. Unlike the other lambdas, the icon is emitted on every
        // call, and the flags only reach the trace call.
        if (yh2.m()) {
            yh2.q(-550544214, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsComponentsKt.lambda$-550544214.<anonymous> (AccountSettingsComponents.kt:415)");
        }
        // Size built from 32 and color from U(). The progress lambda uses 24 and the same U()
        // color.
        s87.d(o4d.a(x87.b.a), null, jre.r(uaa.a_4, xo4.m(32)), k09.a.a(composer, k09.b).U(), composer, 432, 0);
        if (yh2.m()) {
            yh2.p();
        }
        return eng.a;
    }

    private static final eng lambda_1620970305$lambda$0(nu AnimatedVisibility, ih2 composer, int $composer) {
        po7.h(AnimatedVisibility, "$this$AnimatedVisibility");
        if (yh2.m()) {
            yh2.q(1620970305, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsComponentsKt.lambda$1620970305.<anonymous> (AccountSettingsComponents.kt:404)");
        }
        // 2.5 is passed as a float, next to the size of 24 and the shared U() color.
        hic.p(jre.r(uaa.a_4, xo4.m(24)), k09.a.a(composer, k09.b).U(), xo4.m((float) 2.5), 0L, 0, 0.0f, composer, 390, 56);
        if (yh2.m()) {
            yh2.p();
        }
        return eng.a;
    }

    public final rg6<nu, ih2, Integer, eng> getLambda$1620970305$account_release() {
        return lambda$1620970305;
    }

    public final rg6<nu, ih2, Integer, eng> getLambda$_550544214$account_release() {
        return _lambda$_550544214;
    }

    public final rg6<py0, ih2, Integer, eng> getLambda$_405150803$account_release() {
        return _lambda$_405150803;
    }
}
