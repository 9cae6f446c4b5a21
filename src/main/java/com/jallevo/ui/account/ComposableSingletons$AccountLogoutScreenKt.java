package com.jallevo.ui.account;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.k09;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.po7;
import unnamed.rg6;
import unnamed.v8f;
import unnamed.ygd;
import unnamed.yh2;

/**
 * Composable lambdas of the account logout screen, created once and shared.
 */
public final class ComposableSingletons$AccountLogoutScreenKt {
    public static final ComposableSingletons$AccountLogoutScreenKt INSTANCE = new ComposableSingletons$AccountLogoutScreenKt();

    /**
     * Built once when the class loads. Every getter call returns this same object. The key
     * 1837574586 is repeated in the body's trace call; keep the field name, key and traced key in
     * step when editing.
     */
    private static pg6<ih2, Integer, eng> lambda$1837574586 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(1837574586, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> lambda_1837574586$lambda$0(composer, (int) changed));

    private static pg6<ih2, Integer, eng> lambda$691034073 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(691034073, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> lambda_691034073$lambda$0(composer, (int) changed));

    private static rg6<ygd, ih2, Integer, eng> lambda$2018624353 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(2018624353,
            false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda_2018624353$lambda$0(scope, composer, (int) changed));

    private static rg6<ygd, ih2, Integer, eng> _lambda$_274456673 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(-274456673,
            false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda__274456673$lambda$0(scope, composer, (int) changed));

    private static final eng lambda_2018624353$lambda$0(ygd TextButton, ih2 composer, int $composer) {
        po7.h(TextButton, "$this$TextButton");
        // The body runs only when r returns true. With bits 16 and 1 of the flags, the first
        // argument is false only for 16 (16 → false, 17 → true); the receiver bits are not tested.
        // Otherwise O() is called and no label is emitted.
        if (composer.r(($composer & 17) != 16, $composer & 1)) {
            // Trace calls run only while m() is true. This q is closed by the p at the end under
            // the same check, so keep the two paired.
            if (yh2.m()) {
                yh2.q(2018624353, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountLogoutScreenKt.lambda$2018624353.<anonymous> (AccountLogoutScreen.kt:97)");
            }
            oyf.j(v8f.a(R.string.label_unlink, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k09.a.e(composer, k09.b).s(), composer, 0, 0, 131070);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda_691034073$lambda$0(ih2 composer, int $composer) {
        // Flags & 3 equal to 2 makes the first argument false: 2 → false, 3 → true.
        if (composer.r(($composer & 3) != 2, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(691034073, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountLogoutScreenKt.lambda$691034073.<anonymous> (AccountLogoutScreen.kt:74)");
            }
            // Uses style c(), unlike the two unlink labels and the cancel label.
            oyf.j(v8f.a(R.string.warning_unlink, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k09.a.e(composer, k09.b).c(), composer, 0, 0, 131070);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda_1837574586$lambda$0(ih2 composer, int $composer) {
        if (composer.r(($composer & 3) != 2, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(1837574586, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountLogoutScreenKt.lambda$1837574586.<anonymous> (AccountLogoutScreen.kt:68)");
            }
            oyf.j(v8f.a(R.string.label_unlink, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k09.a.e(composer, k09.b).q(), composer, 0, 0, 131070);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda__274456673$lambda$0(ygd TextButton, ih2 composer, int $composer) {
        po7.h(TextButton, "$this$TextButton");
        if (composer.r(($composer & 17) != 16, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(-274456673, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountLogoutScreenKt.lambda$-274456673.<anonymous> (AccountLogoutScreen.kt:83)");
            }
            // Uses the same style getter s() as the unlink text button, so both buttons use one
            // style.
            oyf.j(v8f.a(R.string.cancel_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k09.a.e(composer, k09.b).s(), composer, 0, 0, 131070);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final pg6<ih2, Integer, eng> getLambda$1837574586$account_release() {
        return lambda$1837574586;
    }

    public final pg6<ih2, Integer, eng> getLambda$691034073$account_release() {
        return lambda$691034073;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$2018624353$account_release() {
        return lambda$2018624353;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$_274456673$account_release() {
        return _lambda$_274456673;
    }
}
