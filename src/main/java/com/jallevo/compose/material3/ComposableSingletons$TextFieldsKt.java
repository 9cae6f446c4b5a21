package com.jallevo.compose.material3;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.pg6;
import unnamed.yh2;

/**
 * Two lambdas that emit no content. Each is built once and returned unchanged by its getter.
 */
public final class ComposableSingletons$TextFieldsKt {
    public static final ComposableSingletons$TextFieldsKt INSTANCE;

    private static pg6<ih2, Integer, eng> lambda1;

    private static pg6<ih2, Integer, eng> lambda2;

    static {
        ComposableSingletons$TextFieldsKt instance = new ComposableSingletons$TextFieldsKt();
        INSTANCE = instance;
        lambda1 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(709108804, false,
                (pg6<ih2, Integer, eng>) (composer, changed) -> lambda1$lambda$1(composer, (int) changed));
        lambda2 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(506939859, false,
                (pg6<ih2, Integer, eng>) (composer, changed) -> lambda2$lambda$2(composer, (int) changed));
    }

    public final pg6<ih2, Integer, eng> getLambda$709108804$material3_release() {
        return lambda1;
    }

    public final pg6<ih2, Integer, eng> getLambda$506939859$material3_release() {
        return lambda2;
    }

    private static final eng lambda1$lambda$1(ih2 $composer, int $changed) {
        // The body is skipped only when ($changed & 3) == 2, for example $changed = 2 or 6, and
        // then $composer.O() runs.
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            // yh2.q and yh2.p are both gated on yh2.m(), which keeps the trace start and end
            // paired.
            if (yh2.m()) {
                yh2.q(709108804, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$TextFieldsKt.lambda$709108804.<anonymous> (TextFields.kt:41)");
            }

            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    }

    private static final eng lambda2$lambda$2(ih2 $composer, int $changed) {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(506939859, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$TextFieldsKt.lambda$506939859.<anonymous> (TextFields.kt:98)");
            }

            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    }
}
