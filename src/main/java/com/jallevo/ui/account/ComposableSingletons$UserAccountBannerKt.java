package com.jallevo.ui.account;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.ja7;
import unnamed.k09;
import unnamed.pg6;
import unnamed.rp1;
import unnamed.up8;
import unnamed.x87;
import unnamed.xq2;
import unnamed.yh2;

/**
 * Composable lambdas of the user account banner, created once and shared.
 */
public final class ComposableSingletons$UserAccountBannerKt {
    /**
     * Shared holder. The icon lambda is built once and returned by its getter.
     */
    public static final ComposableSingletons$UserAccountBannerKt INSTANCE = new ComposableSingletons$UserAccountBannerKt();

    private static pg6<ih2, Integer, eng> _lambda$_967030949 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-967030949, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> lambda__967030949$lambda$0(composer, (int) changed));

    private static final eng lambda__967030949$lambda$0(ih2 composer, int $composer) {
        // The icon is drawn only when r returns true. Flags & 3 equal to 2 gives false (2 → skip,
        // 3 → draw), and O() is called instead.
        if (composer.r(($composer & 3) != 2, $composer & 1)) {
            if (yh2.m()) {
                yh2.q(-967030949, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$UserAccountBannerKt.lambda$-967030949.<anonymous> (UserAccountBanner.kt:83)");
            }
            ja7.c(up8.a(x87.b.a), null, null, null, xq2.a_4.f(), 0.0f, ((rp1.a) null).c(rp1.b, k09.a.a(composer, k09.b).U(), 0, 2, null), composer, 24624, 44);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final pg6<ih2, Integer, eng> getLambda$_967030949$account_release() {
        return _lambda$_967030949;
    }
}
