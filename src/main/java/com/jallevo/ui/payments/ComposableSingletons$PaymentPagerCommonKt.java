package com.jallevo.ui.payments;

import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.screen.StatusScreenKt;

import unnamed.elb;
import unnamed.eng;
import unnamed.i30;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.jlb;
import unnamed.jre;
import unnamed.mhb;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.po7;
import unnamed.rg6;
import unnamed.s87;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.x87;
import unnamed.yh2;

/**
 * Same pattern: static lambdas created once, each keyed by the number in its field name.
 */
public final class ComposableSingletons$PaymentPagerCommonKt {

    public static final ComposableSingletons$PaymentPagerCommonKt INSTANCE = new ComposableSingletons$PaymentPagerCommonKt();

    /**
     * Unlike the no-argument lambdas, these take innerPadding first and fold its state into
     * $changed before deciding whether to run.
     */
    private static rg6<mhb, ih2, Integer, eng> _lambda$_739110132 = (rg6<mhb, ih2, Integer, eng>) (rg6) ix1.c(-739110132, false, (rg6<mhb, ih2, Integer, eng>) (innerPadding, $composer, $changed) -> {
        po7.h(innerPadding, "innerPadding");
        // innerPadding is checked only when bits 1–2 are clear. X true sets 4, false sets 2.
        if (($changed & 6) == 0) {
            $changed |= $composer.X(innerPadding) ? 4 : 2;
        }

        // Skips only when $changed & 19 is 18, meaning bit 0 is clear and bits 1 and 4 are set.
        // For example, $changed = 18 skips, while 20 (4 | 16) masks to 16 and runs.
        if ($composer.r(($changed & 19) != 18, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-739110132, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCommonKt.lambda$-739110132.<anonymous> (PaymentPagerCommon.kt:118)");
            }

            uaa modifier = ihb.l(uaa.a_4, innerPadding);
            elb painter = jlb.c(
                    com.jallevo.pcloud.R.drawable.ic_premium_diamond_simple, $composer, 6
            );
            String title = v8f.a(com.jallevo.pcloud.R.string.label_no_products_available, $composer, 6);
            String description = v8f.a(com.jallevo.pcloud.R.string.description_no_products_available, $composer, 6);
            // Title, description and painter come from the no-products resources. The other
            // optional slots are null or 0.0F.
            StatusScreenKt.StatusScreen_Wu8B24Y(
                    modifier,
                    null,
                    title,
                    null,
                    description,
                    null,
                    painter,
                    null,
                    0.0F, null,
                    null,
                    $composer,
                    elb.l << 18,
                    0,
                    1962
            );
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });
    private static rg6<mhb, ih2, Integer, eng> lambda$178619444 = (rg6<mhb, ih2, Integer, eng>) (rg6) ix1.c(178619444, false, (rg6<mhb, ih2, Integer, eng>) (innerPadding, $composer, $changed) -> {
        po7.h(innerPadding, "innerPadding");
        if (($changed & 6) == 0) {
            $changed |= $composer.X(innerPadding) ? 4 : 2;
        }

        if ($composer.r(($changed & 19) != 18, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(178619444, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCommonKt.lambda$178619444.<anonymous> (PaymentPagerCommon.kt:133)");
            }

            // Handles innerPadding the same way as the lambda above, here for the loading screen.
            LoadingScreenKt.LoadingScreen_izGD4Vo(jre.f(ihb.l(uaa.a_4, innerPadding), 0.0F, 1, null), null, 0L, 0L, $composer, 0, 14);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });
    private static pg6<ih2, Integer, eng> _lambda$_1783972447 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-1783972447, false, (pg6<ih2, Integer, eng>) ($composer, $changed) -> {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1783972447, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCommonKt.lambda$-1783972447.<anonymous> (PaymentPagerCommon.kt:166)");
            }

            oyf.j(v8f.a(com.jallevo.pcloud.R.string.label_plans_and_pricing, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });
    private static pg6<ih2, Integer, eng> _lambda$_1227507455 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-1227507455, false, (pg6<ih2, Integer, eng>) ($composer, $changed) -> {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1227507455, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCommonKt.lambda$-1227507455.<anonymous> (PaymentPagerCommon.kt:169)");
            }

            // The literal "Back" goes with the icon as the second argument, where the card-screen
            // icon lambdas pass null.
            s87.d(
                    i30.a(x87.a.a_2.a),
                    "Back",
                    null,
                    0L,
                    $composer,
                    48,
                    12
                    );
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });

    public final pg6<ih2, Integer, eng> getLambda$_1227507455$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1227507455;
    }

    public final pg6<ih2, Integer, eng> getLambda$_1783972447$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1783972447;
    }

    public final rg6<mhb, ih2, Integer, eng> getLambda$_739110132$pcloud_googleplay_pCloudRelease() {
        return _lambda$_739110132;
    }

    public final rg6<mhb, ih2, Integer, eng> getLambda$178619444$pcloud_googleplay_pCloudRelease() {
        return lambda$178619444;
    }
}
