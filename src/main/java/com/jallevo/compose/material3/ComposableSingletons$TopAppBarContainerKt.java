package com.jallevo.compose.material3;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.po7;
import unnamed.py0;
import unnamed.tg6;
import unnamed.yh2;

public final class ComposableSingletons$TopAppBarContainerKt {
    public static final ComposableSingletons$TopAppBarContainerKt INSTANCE;

    private static tg6<py0, TopAppBarContainerState, ih2, Integer, eng> lambda1;

    static {
        ComposableSingletons$TopAppBarContainerKt instance = new ComposableSingletons$TopAppBarContainerKt();
        INSTANCE = instance;
        lambda1 = (tg6<py0, TopAppBarContainerState, ih2, Integer, eng>) (tg6) ix1.c(-1871766353, false,
                (tg6<py0, TopAppBarContainerState, ih2, Integer, eng>) (scope, state, composer, changed) -> lambda1$lambda$1(scope, state, composer, (int) changed));
    }

    public final tg6<py0, TopAppBarContainerState, ih2, Integer, eng> getLambda$_1871766353$material3_release() {
        return lambda1;
    }

    private static final eng lambda1$lambda$1(py0 $this$TopAppBarContainer, TopAppBarContainerState it, ih2 $composer, int $changed) {
        po7.h($this$TopAppBarContainer, "<this>");
        po7.h(it, "it");
        // Mask 129 is 1 + 128: the body is skipped only when bit 128 is set and bit 1 is clear. No
        // $composer.X(it) check adds bits for it here, so the caller's bits are used as given.
        if ($composer.r(($changed & 129) != 128, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1871766353, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$TopAppBarContainerKt.lambda$-1871766353.<anonymous> (TopAppBarContainer.kt:61)");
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
