package com.jallevo.ui.payments;

import unnamed.ed1;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.k09;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.rd1;
import unnamed.s87;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.x87;
import unnamed.xo4;
import unnamed.yh2;

/**
 * Each field holds one lambda built once at class load, and each getter returns that same instance
 * on every call. The number in a field name is also the key passed to ix1.c and yh2.q. Keep all
 * three equal; they are distinct across fields.
 */
public final class ComposableSingletons$PaymentPagerCardScreenKt {

    public static final ComposableSingletons$PaymentPagerCardScreenKt INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt();

    private static pg6<ih2, Integer, eng> _lambda$_83350086 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-83350086, false, (pg6<ih2, Integer, eng>) ($composer, $changed) -> {
        // The body runs unless the two low bits of $changed equal 2. For example, $changed = 2
        // goes to $composer.O(), while 0, 1 or 3 draw the icon.
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            // The yh2.q/yh2.p pair runs only while yh2.m() is true, and its text names the source
            // line of this lambda.
            if (yh2.m()) {
                yh2.q(-83350086, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$-83350086.<anonymous> (PaymentPagerCardScreen.kt:490)");
            }

            // Size 32 with a 0L color. The lambda keyed -1994453788 has the same body.
            uaa modifier = jre.r(uaa.a_4, xo4.m(32));
            s87.d(rd1.a(x87.d.a), null, modifier, 0L, $composer, 432, 8);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });
    /**
     * Same body as -83350086 but under its own key. Callers choose one through the getter.
     */
    private static pg6<ih2, Integer, eng> _lambda$_1994453788 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-1994453788, false, (pg6<ih2, Integer, eng>) ($composer, $changed) -> {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1994453788, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$-1994453788.<anonymous> (PaymentPagerCardScreen.kt:516)");
            }

            uaa modifier = jre.r(uaa.a_4, xo4.m(32));
            s87.d(rd1.a(x87.d.a), null, modifier, 0L, $composer, 432, 8);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });
    private static pg6<ih2, Integer, eng> lambda$580563892 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(580563892, false, (pg6<ih2, Integer, eng>) ($composer, $changed) -> {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(580563892, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$580563892.<anonymous> (PaymentPagerCardScreen.kt:536)");
            }

            // Only the string resource differs between this lambda and the next one. All other
            // arguments match.
            oyf.j(v8f.a(com.jallevo.pcloud.R.string.label_plan_unavailable, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });
    private static pg6<ih2, Integer, eng> lambda$2131788637 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(2131788637, false, (pg6<ih2, Integer, eng>) ($composer, $changed) -> {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(2131788637, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$2131788637.<anonymous> (PaymentPagerCardScreen.kt:550)");
            }

            oyf.j(v8f.a(com.jallevo.pcloud.R.string.label_current_plan, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });

    private static pg6<ih2, Integer, eng> _lambda$_824415236 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-824415236, false, (pg6<ih2, Integer, eng>) ($composer, $changed) -> {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-824415236, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$-824415236.<anonymous> (PaymentPagerCardScreen.kt:552)");
            }

            // Uses size 28 instead of the 32 above, and passes a color from k09 where the others
            // pass 0L.
            uaa modifier = jre.r(uaa.a_4, xo4.m(28));
            s87.d(ed1.a(x87.b.a), null, modifier, k09.a.a($composer, k09.b).U(), $composer, 432, 0);

            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });
    private static pg6<ih2, Integer, eng> lambda$2002584188 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(2002584188, false, (pg6<ih2, Integer, eng>) ($composer, $changed) -> {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(2002584188, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$2002584188.<anonymous> (PaymentPagerCardScreen.kt:567)");
            }

            // Literal text passes 6 where the resource-based lambdas pass 0. The two "Placeholder"
            // lambdas differ only in key.
            oyf.j("Placeholder", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });
    private static pg6<ih2, Integer, eng> lambda$60405723 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(60405723, false, (pg6<ih2, Integer, eng>) ($composer, $changed) -> {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(60405723, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$60405723.<anonymous> (PaymentPagerCardScreen.kt:568)");
            }

            oyf.j("Placeholder", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    });

    public final pg6<ih2, Integer, eng> getLambda$_1994453788$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1994453788;
    }

    public final pg6<ih2, Integer, eng> getLambda$_824415236$pcloud_googleplay_pCloudRelease() {
        return _lambda$_824415236;
    }

    public final pg6<ih2, Integer, eng> getLambda$_83350086$pcloud_googleplay_pCloudRelease() {
        return _lambda$_83350086;
    }

    public final pg6<ih2, Integer, eng> getLambda$2002584188$pcloud_googleplay_pCloudRelease() {
        return lambda$2002584188;
    }

    public final pg6<ih2, Integer, eng> getLambda$2131788637$pcloud_googleplay_pCloudRelease() {
        return lambda$2131788637;
    }

    public final pg6<ih2, Integer, eng> getLambda$580563892$pcloud_googleplay_pCloudRelease() {
        return lambda$580563892;
    }

    public final pg6<ih2, Integer, eng> getLambda$60405723$pcloud_googleplay_pCloudRelease() {
        return lambda$60405723;
    }
}
