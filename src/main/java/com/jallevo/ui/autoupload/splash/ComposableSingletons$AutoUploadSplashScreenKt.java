package com.jallevo.ui.autoupload.splash;

import com.jallevo.ui.autoupload.R;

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
 * Holds three button-label lambdas, each built once in the static block. The private fields are
 * assigned only there, so every getter returns the same instance on every call.
 */
public final class ComposableSingletons$AutoUploadSplashScreenKt {
    public static final ComposableSingletons$AutoUploadSplashScreenKt INSTANCE;
    private static rg6<ygd, ih2, Integer, eng> _lambda$_1895450285;
    private static rg6<ygd, ih2, Integer, eng> lambda$375573023;
    private static rg6<ygd, ih2, Integer, eng> _lambda$_1415956948;

    public final rg6<ygd, ih2, Integer, eng> getLambda$375573023$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashScreenKt.lambda$375573023;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$_1895450285$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashScreenKt._lambda$_1895450285;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$_1415956948$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashScreenKt._lambda$_1415956948;
    }

    // region Lambdas
    private static final eng lambda__1415956948$lambda$0(ygd $this$TextButton, ih2 composer,
                                                         int changed) {

        po7.h($this$TextButton, "$this$TextButton");
        // The test is false only when bit 4 of changed is set and bit 0 is clear. For example, 16
        // gives false, while 17 and 0 give true. Only the false case reaches composer.O().
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                // The key -1415956948 matches the one passed to ix1.c in the static block and the
                // digits in the field name, so change all three together.
                yh2.q(-1415956948, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashScreenKt.lambda$-1415956948.<anonymous> (AutoUploadSplashScreen.kt:180)");
            }

            oyf.j(v8f.a(
                    R.string.label_skip, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda_375573023$lambda$0(ygd $this$TextButton, ih2 composer,
                                                       int changed) {

        po7.h($this$TextButton, "$this$TextButton");
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                yh2.q(375573023, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashScreenKt.lambda$375573023.<anonymous> (AutoUploadSplashScreen.kt:168)");
            }

            // This shows the same text as the FilledTonalButton lambda below. The two bodies are
            // separate, so a label change has to be made in both.
            oyf.j(v8f.a(
                    R.string.label_remind_me_later, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda__1895450285$lambda$0(ygd $this$FilledTonalButton, ih2 composer,
                                                         int changed) {

        po7.h($this$FilledTonalButton, "$this$FilledTonalButton");
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1895450285, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashScreenKt.lambda$-1895450285.<anonymous> (AutoUploadSplashScreen.kt:158)");
            }

            oyf.j(v8f.a(
                    R.string.label_remind_me_later, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }
        return eng.a;
    }


    static {
        INSTANCE = new ComposableSingletons$AutoUploadSplashScreenKt();
        // Each ix1.c call passes the same integer that its lambda hands to yh2.q, and all three
        // pass false as the second argument.
        _lambda$_1895450285 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(-1895450285, false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda__1895450285$lambda$0(scope, composer, changed));
        lambda$375573023 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(375573023, false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda_375573023$lambda$0(scope, composer, changed));
        _lambda$_1415956948 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(-1415956948, false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda__1415956948$lambda$0(scope, composer, changed));
    }
    // endregion


}
