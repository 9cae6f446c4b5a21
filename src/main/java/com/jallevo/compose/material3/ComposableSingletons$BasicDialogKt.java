package com.jallevo.compose.material3;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.po7;
import unnamed.rg6;
import unnamed.tr1;
import unnamed.yh2;

public final class ComposableSingletons$BasicDialogKt {
    public static final ComposableSingletons$BasicDialogKt INSTANCE;

    private static rg6<tr1, ih2, Integer, eng> lambda1;

    static {
        ComposableSingletons$BasicDialogKt instance = new ComposableSingletons$BasicDialogKt();
        INSTANCE = instance;
        lambda1 = (rg6<tr1, ih2, Integer, eng>) (rg6) ix1.c(1162408115, false,
                (rg6<tr1, ih2, Integer, eng>) (scope, composer, changed) -> lambda1$lambda$1(scope, composer, (int) changed));
    }

    public final rg6<tr1, ih2, Integer, eng> getLambda$1162408115$material3_release() {
        return lambda1;
    }

    /**
     * Emits no content for the dialog scope, but the receiver is still null-checked first.
     */
    private static final eng lambda1$lambda$1(tr1 $this$BasicDialog, ih2 $composer, int $changed) {
        po7.h($this$BasicDialog, "<this>");
        // Mask 17 is 1 + 16: the body is skipped only when bit 16 is set and bit 1 is clear, e.g.
        // $changed = 16.
        if ($composer.r(($changed & 17) != 16, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(1162408115, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$BasicDialogKt.lambda$1162408115.<anonymous> (BasicDialog.kt:22)");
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
