package com.jallevo.ui.passcode;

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
 * Holds the composable lambda for the "can't remember code" text button, created once and reused
 * instead of being rebuilt on every recomposition.
 */
public final class ComposableSingletons$EnterPasscodeLockScreenKt {
    public static final ComposableSingletons$EnterPasscodeLockScreenKt INSTANCE = new ComposableSingletons$EnterPasscodeLockScreenKt();
    /**
     * The key -1435139169 ties this lambda to the matching trace call below.
     */
    private static rg6<ygd, ih2, Integer, eng> lambda$_1435139169 = (rg6<ygd, ih2, Integer, eng>) ix1.c(-1435139169, false,
            (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda__1435139169$lambda$0(scope, composer, changed));

    private static final eng lambda__1435139169$lambda$0(ygd TextButton, ih2 composer, int i) {
        po7.h(TextButton, "$this$TextButton");
        // When composer.r rejects the change mask, the body is skipped through composer.O() and no
        // text is emitted.
        if (composer.r((i & 17) != 16, i & 1)) {
            // Trace begin and end run only while yh2.m() is true, so both checks must stay paired.
            if (yh2.m()) {
                yh2.q(-1435139169, i, -1, "com.jallevo.ui.passcode.ComposableSingletons$EnterPasscodeLockScreenKt.lambda$-1435139169.<anonymous> (EnterPasscodeLockScreen.kt:236)");
            }
            oyf.j(v8f.a(R.string.cant_remember_code, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
                return eng.a;
            }
            return eng.a;
        }
        composer.O();
        return eng.a;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$_1435139169$passcode_release() {
        return lambda$_1435139169;
    }
}
