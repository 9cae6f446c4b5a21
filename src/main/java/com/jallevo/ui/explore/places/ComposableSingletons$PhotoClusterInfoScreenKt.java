package com.jallevo.ui.explore.places;

import com.jallevo.ui.explore.ClusterInfoDefaultsKt;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.mhb;
import unnamed.po7;
import unnamed.py0;
import unnamed.rg6;
import unnamed.tg6;
import unnamed.yh2;

public final class ComposableSingletons$PhotoClusterInfoScreenKt {
    public static final ComposableSingletons$PhotoClusterInfoScreenKt INSTANCE = new ComposableSingletons$PhotoClusterInfoScreenKt();

    /**
     * Overlay used when PhotoClusterInfoScreen gets no overlayContent. Its body only does the
     * trace calls and draws nothing.
     */
    private static tg6<py0, Boolean, ih2, Integer, eng> lambda$451782952 = (tg6<py0, Boolean, ih2, Integer, eng>) (tg6) ix1.c(451782952, false,
            (tg6<py0, Boolean, ih2, Integer, eng>) (scope, expanded, composer, changed) -> lambda_451782952$lambda$0(scope, (boolean) expanded, composer, (int) changed));

    private static rg6<mhb, ih2, Integer, eng> lambda$613365017 = (rg6<mhb, ih2, Integer, eng>) (rg6) ix1.c(613365017, false,
            (rg6<mhb, ih2, Integer, eng>) (padding, composer, changed) -> lambda_613365017$lambda$0(padding, composer, (int) changed));

    private static final eng lambda_451782952$lambda$0(py0 $this$CollapsingToolbarStaggeredGridScreen, boolean it, ih2 composer, int $changed) {
        po7.h($this$CollapsingToolbarStaggeredGridScreen, "<this>");
        if (composer.r(($changed & 129) != 128, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(451782952, $changed, -1, "com.jallevo.ui.explore.places.ComposableSingletons$PhotoClusterInfoScreenKt.lambda$451782952.<anonymous> (PhotoClusterInfoScreen.kt:27)");
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    /**
     * Empty-state content for PhotoClusterInfoScreen. It hands the padding on to
     * ClusterEmptyContent.
     */
    private static final eng lambda_613365017$lambda$0(mhb it, ih2 $composer, int $changed) {
        po7.h(it, "it");
        // If the caller left the padding's flag bits (1–2) unset, they are filled here with 4 or 2
        // from X(it). This ensures $changed & 14 below always carries a value for it.
        if (($changed & 6) == 0) {
            $changed |= $composer.X(it) ? 4 : 2;
        }
        // Mask 19 (0b10011) keeps bit 0 and bits 1 and 4. The first argument to r is false only
        // when exactly bits 1 and 4 remain (18).
        if ($composer.r(($changed & 19) != 18, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(613365017, $changed, -1, "com.jallevo.ui.explore.places.ComposableSingletons$PhotoClusterInfoScreenKt.lambda$613365017.<anonymous> (PhotoClusterInfoScreen.kt:44)");
            }
            ClusterInfoDefaultsKt.ClusterEmptyContent(it, $composer, $changed & 14);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    public final tg6<py0, Boolean, ih2, Integer, eng> getLambda$451782952$gallery_release() {
        return lambda$451782952;
    }

    public final rg6<mhb, ih2, Integer, eng> getLambda$613365017$gallery_release() {
        return lambda$613365017;
    }
}
