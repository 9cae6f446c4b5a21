package com.jallevo.ui.files.preview;

import unnamed.eng;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jy0;
import unnamed.k09;
import unnamed.kj2;
import unnamed.nog;
import unnamed.pg6;
import unnamed.q19;
import unnamed.qy0;
import unnamed.rf2;
import unnamed.s87;
import unnamed.sg2;
import unnamed.uaa;
import unnamed.x87;
import unnamed.yh2;
import unnamed.zf6;
import unnamed.zmg;

public final class ComposableSingletons$DocumentFastScrollerKt {
    public static final ComposableSingletons$DocumentFastScrollerKt INSTANCE = new ComposableSingletons$DocumentFastScrollerKt();
    private static pg6<ih2, Integer, eng> lambda$1247773374 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(1247773374, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> lambda$1247773374$lambda$0(composer,
                    changed));

    /**
     * This body takes no receiver, so only bits 0 and 1 are tested. $changed = 2 skips to the
     * else-branch; 0, 1 or 3 draws the content.
     */
    private static final eng lambda$1247773374$lambda$0(ih2 $composer, int $changed) {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(1247773374, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$DocumentFastScrollerKt.lambda$1247773374.<anonymous> (DocumentFastScroller.kt:346)");
            }

            gh alignment = gh.a_4.e();
            uaa.a modifier = uaa.a_4;
            q19 measurePolicy = jy0.i(alignment, false);
            // The hash is taken before L() is called, and the value is then handed to nog.f below.
            int rememberedValue = Long.hashCode(rf2.b($composer, 0));
            kj2 localMap = $composer.t();
            uaa materialized = hh2.e($composer, modifier);
            sg2.a nodeCompanion = sg2.e_3;
            zf6<sg2> factory = nodeCompanion.b();
            if ($composer.l() == null) {
                rf2.d();
            }

            // L() here and y() at the end enclose the node. Both calls are made only on this
            // branch, so an early return between them would leave y() unreached.
            $composer.L();
            // Calls I(factory) when h() is true and u() otherwise; exactly one of them runs.
            if ($composer.h()) {
                $composer.I(factory);
            } else {
                $composer.u();
            }

            ih2 updater = nog.c($composer);
            // The measure policy, the locals, the hash and the modifier are handed to the updater
            // in this fixed order, each with its own nodeCompanion key.
            nog.i(updater, measurePolicy, nodeCompanion.d());
            nog.i(updater, localMap, nodeCompanion.f());
            nog.f(updater, rememberedValue, nodeCompanion.c());
            nog.g(updater, nodeCompanion.a());
            nog.i(updater, materialized, nodeCompanion.e());
            qy0 boxScope = qy0.a;

            // Draws one icon inside the box, with its color read from k09 for the current
            // composer.
            s87.d(zmg.a(x87.d.a), null, null, k09.a.a($composer, k09.b).M(), $composer, 48, 4);

            $composer.y();

            if (yh2.m()) {
                yh2.p();
            }

            return eng.a;
        } else {
            $composer.O();
            return eng.a;
        }
    }

    public final pg6<ih2, Integer, eng> getLambda$1247773374$files_release() {
        return lambda$1247773374;
    }
}
