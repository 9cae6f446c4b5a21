package com.jallevo.compose.material3;

import com.jallevo.compose.text.TextFieldState;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.po7;
import unnamed.tg6;
import unnamed.tr1;
import unnamed.yh2;

public final class ComposableSingletons$TextFieldContainerKt {
    public static final ComposableSingletons$TextFieldContainerKt INSTANCE;

    private static tg6<tr1, TextFieldState, ih2, Integer, eng> lambda1;

    static {
        ComposableSingletons$TextFieldContainerKt instance = new ComposableSingletons$TextFieldContainerKt();
        INSTANCE = instance;
        lambda1 = (tg6<tr1, TextFieldState, ih2, Integer, eng>) (tg6) ix1.c(577462113, false,
                (tg6<tr1, TextFieldState, ih2, Integer, eng>) (scope, state, composer, changed) -> lambda1$lambda$1(scope, state, composer, (int) changed));
    }

    public final tg6<tr1, TextFieldState, ih2, Integer, eng> getLambda$577462113$material3_release() {
        return lambda1;
    }

    private static final eng lambda1$lambda$1(tr1 $this$TextFieldContainer, TextFieldState it, ih2 $composer, int $changed) {
        po7.h($this$TextFieldContainer, "<this>");
        po7.h(it, "it");
        // Bits 16 and 32 describe it, and they are set from $composer.X(it) only when the caller
        // left both clear.
        if (($changed & 48) == 0) {
            $changed |= $composer.X(it) ? 32 : 16;
        }
        if ($composer.r(($changed & 145) != 144, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(577462113, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$TextFieldContainerKt.lambda$577462113.<anonymous> (TextFieldContainer.kt:21)");
            }

            // Moves the bits for it from the second-parameter slot to the first, because it is the
            // first argument below; e.g. $changed = 32 gives (32 >> 3) & 14 = 4.
            int $changed$iv = ($changed >> 3) & 14;
            TextFieldContainerKt.TextFieldSecondaryText_3IgeMak(it, 0L, null, $composer, $changed$iv, 6);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    }
}
