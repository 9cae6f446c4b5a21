package com.jallevo.compose.material3;

import unnamed.bu;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.m3f;
import unnamed.po7;
import unnamed.py0;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.ui;
import unnamed.vj4;
import unnamed.yh2;

/**
 * The two lambdas share one shape and differ only in key, trace text and the label string passed
 * to bu.e.
 */
public final class ComposableSingletons$RadioButtonDialogKt {
    public static final ComposableSingletons$RadioButtonDialogKt INSTANCE;

    private static tg6<py0, ScrollAwareContainerState, ih2, Integer, eng> lambda1;

    private static tg6<py0, ScrollAwareContainerState, ih2, Integer, eng> lambda2;

    static {
        ComposableSingletons$RadioButtonDialogKt instance = new ComposableSingletons$RadioButtonDialogKt();
        INSTANCE = instance;
        lambda1 = (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (tg6) ix1.c(-848989223, false,
                (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (scope, state, composer, changed) -> lambda1$lambda$2(scope, state, composer, (int) changed));
        lambda2 = (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (tg6) ix1.c(1325647888, false,
                (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (scope, state, composer, changed) -> lambda2$lambda$4(scope, state, composer, (int) changed));
    }

    public final tg6<py0, ScrollAwareContainerState, ih2, Integer, eng> getLambda$_848989223$material3_release() {
        return lambda1;
    }

    public final tg6<py0, ScrollAwareContainerState, ih2, Integer, eng> getLambda$1325647888$material3_release() {
        return lambda2;
    }

    private static final eng lambda1$lambda$2(py0 $this$ScrollAwareContainer, ScrollAwareContainerState it, ih2 $composer, int $changed) {
        po7.h($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        po7.h(it, "it");
        // When the caller left bits 16 and 32 clear, they are filled from $composer.X(it): 32 if
        // it returns true, 16 otherwise.
        if (($changed & 48) == 0) {
            $changed |= $composer.X(it) ? 32 : 16;
        }
        // Mask 145 is 1 + 16 + 128: the body is skipped only when bits 16 and 128 are set and bit
        // 1 is clear, e.g. $changed = 144.
        if ($composer.r(($changed & 145) != 144, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-848989223, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$RadioButtonDialogKt.lambda$-848989223.<anonymous> (RadioButtonDialog.kt:65)");
            }

            // The target is 1.0 once the scroll fraction exceeds 0.01 and 0.0 otherwise, so
            // fractions at or below 0.01 count as unscrolled.
            m3f<Float> dividerAlphaTransition$delegate = bu.e(it.getScrollFraction() > 0.01f ? 1.0f : 0.0f, null, 0.0f, "Radio Dialog Top Divider Alpha", null, $composer, 3072, 22);
            // The value is read through the delegate on every run, so ui.a always receives the
            // current value.
            vj4.f(ui.a(uaa.a_4, lambda1$lambda$2$lambda$0(dividerAlphaTransition$delegate)), 0.0F, 0L, $composer, 0, 6);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    }

    private static final float lambda1$lambda$2$lambda$0(m3f<Float> $dividerAlphaTransition$delegate) {
        return ((Number) $dividerAlphaTransition$delegate.getValue()).floatValue();
    }

    private static final eng lambda2$lambda$4(py0 $this$ScrollAwareContainer, ScrollAwareContainerState it, ih2 $composer, int $changed) {
        po7.h($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        po7.h(it, "it");
        if (($changed & 48) == 0) {
            $changed |= $composer.X(it) ? 32 : 16;
        }
        if ($composer.r(($changed & 145) != 144, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(1325647888, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$RadioButtonDialogKt.lambda$1325647888.<anonymous> (RadioButtonDialog.kt:111)");
            }

            m3f<Float> dividerAlphaTransition$delegate = bu.e(it.getScrollFraction() > 0.01f ? 1.0f : 0.0f, null, 0.0f, "Radio Dialog Bottom Divider Alpha", null, $composer, 3072, 22);
            vj4.f(ui.a(uaa.a_4, lambda2$lambda$4$lambda$2(dividerAlphaTransition$delegate)), 0.0F, 0L, $composer, 0, 6);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }

        return eng.a;
    }

    private static final float lambda2$lambda$4$lambda$2(m3f<Float> $dividerAlphaTransition$delegate) {
        return ((Number) $dividerAlphaTransition$delegate.getValue()).floatValue();
    }
}
