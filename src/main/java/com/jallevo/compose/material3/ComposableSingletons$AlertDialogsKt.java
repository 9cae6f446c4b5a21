package com.jallevo.compose.material3;

import unnamed.ahd;
import unnamed.c20;
import unnamed.eng;
import unnamed.gh;
import unnamed.hh2;
import unnamed.hic;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.jre;
import unnamed.kj2;
import unnamed.nog;
import unnamed.pg6;
import unnamed.q19;
import unnamed.r40;
import unnamed.rf2;
import unnamed.sg2;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.xo4;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Holds three fixed content lambdas. Each is built once in the static initializer and returned by
 * a getter whose name carries the same integer key.
 */
public final class ComposableSingletons$AlertDialogsKt {
    public static final ComposableSingletons$AlertDialogsKt INSTANCE;

    private static pg6<ih2, Integer, eng> lambda1;

    private static pg6<ih2, Integer, eng> lambda2;

    private static pg6<ih2, Integer, eng> lambda3;

    static {
        ComposableSingletons$AlertDialogsKt instance = new ComposableSingletons$AlertDialogsKt();
        INSTANCE = instance;
        // The integer passed to ix1.c is also passed to yh2.q inside the body, so keep the two in
        // step if either changes.
        lambda1 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-1222647973, false,
                (pg6<ih2, Integer, eng>) (composer, changed) -> lambda1$lambda$1(composer, (int) changed));
        lambda2 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-796093475, false,
                (pg6<ih2, Integer, eng>) (composer, changed) -> lambda2$lambda$3(composer, (int) changed));
        lambda3 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(1991221920, false,
                (pg6<ih2, Integer, eng>) (composer, changed) -> lambda3$lambda$5(composer, (int) changed));
    }

    public final pg6<ih2, Integer, eng> getLambda$_1222647973$material3_release() {
        return lambda1;
    }

    public final pg6<ih2, Integer, eng> getLambda$_796093475$material3_release() {
        return lambda2;
    }

    public final pg6<ih2, Integer, eng> getLambda$1991221920$material3_release() {
        return lambda3;
    }

    /**
     * Emits no content; only the skip check and the paired yh2.q/yh2.p trace calls run.
     */
    private static final eng lambda1$lambda$1(ih2 $composer, int $changed) {
        // The body runs unless ($changed & 3) equals 2; when it is skipped, $composer.O() is
        // called instead.
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1222647973, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$AlertDialogsKt.lambda$-1222647973.<anonymous> (AlertDialogs.kt:155)");
            }

            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    }

    private static final eng lambda2$lambda$3(ih2 $composer, int $changed) {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-796093475, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$AlertDialogsKt.lambda$-796093475.<anonymous> (AlertDialogs.kt:156)");
            }

            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    }

    private static final eng lambda3$lambda$5(ih2 $composer, int $changed) {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(1991221920, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$AlertDialogsKt.lambda$1991221920.<anonymous> (AlertDialogs.kt:140)");
            }

            uaa.a modifier$iv = uaa.a_4;
            // modifier$iv is also the base for the child below, so the row and the child start
            // from the same modifier.
            uaa modifier = ihb.n(jre.h(modifier$iv, 0.0F, 1, null), xo4.m(16));
            q19 rowMeasurePolicy = ugd.b(c20.a.e(), gh.a_4.i(), $composer, 54);
            int compoundKeyHash$iv = Long.hashCode(rf2.b($composer, 0));
            kj2 localMap$iv = $composer.t();
            uaa materializedModifier$iv = hh2.e($composer, modifier);
            sg2.a nodeCompanion = sg2.e_3;
            zf6<sg2> factory$iv$iv = nodeCompanion.b();
            if ($composer.l() == null) {
                rf2.d();
            }
            // This opens the node, and $composer.y() after the child closes it, so no path may
            // leave in between.
            $composer.L();
            // h() decides whether the node is created through the factory or u() is called; the
            // updater steps below run on both paths.
            if ($composer.h()) {
                $composer.I(factory$iv$iv);
            } else {
                $composer.u();
            }

            // Apply measure policy, locals, key hash and modifier to the emitted node
            ih2 updater$iv = nog.c($composer);
            nog.i(updater$iv, rowMeasurePolicy, nodeCompanion.d());
            nog.i(updater$iv, localMap$iv, nodeCompanion.f());
            nog.f(updater$iv, compoundKeyHash$iv, nodeCompanion.c());
            nog.g(updater$iv, nodeCompanion.a());
            nog.i(updater$iv, materializedModifier$iv, nodeCompanion.e());
            ahd rowScope = ahd.a;

            hic.p(r40.b(jre.w(modifier$iv, xo4.m(48)), 1.0F, false, 2, null), 0L, 0.0F, 0L, 0, 0.0F, $composer, 6, 62);
            $composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    }
}
