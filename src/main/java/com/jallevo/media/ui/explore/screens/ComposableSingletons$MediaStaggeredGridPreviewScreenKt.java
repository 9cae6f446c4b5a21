package com.jallevo.media.ui.explore.screens;

import com.jallevo.ui.media.R;

import unnamed.aq1;
import unnamed.d52;
import unnamed.ls5;
import unnamed.mb6;
import unnamed.n42;
import unnamed.rb6;
import unnamed.t1e;
import unnamed.xef;
import unnamed.y10;

public final class ComposableSingletons$MediaStaggeredGridPreviewScreenKt {
    public static final ComposableSingletons$MediaStaggeredGridPreviewScreenKt INSTANCE = new ComposableSingletons$MediaStaggeredGridPreviewScreenKt();

    /**
     * Created once at class load. The key -587970758 must match the key given to d52.q, and the
     * field name spells the minus as an underscore.
     */
    private static ls5<n42, Integer, xef> _lambda$_587970758 = (ls5<n42, Integer, xef>) (ls5) aq1.c(-587970758, false,
            (ls5<n42, Integer, xef>) (composer, changed) -> navigateBackIcon(composer, (int) changed));

    // "Navigate back" icon content.
    private static final xef navigateBackIcon(n42 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (d52.m()) {
                d52.q(-587970758, changed, -1,
                        "com.jallevo.media.ui.explore.screens.ComposableSingletons$MediaStaggeredGridPreviewScreenKt.lambda$-587970758.<anonymous> (MediaStaggeredGridPreviewScreen.kt:49)");
            }
            // Passes 0L for the tint with a last argument of 12. The tinted navigateBackIcon in
            // ComposableSingletons$MediaExploreScreensKt passes 4 instead.
            mb6.d(y10.a(rb6.a.a_2.a), t1e.a(R.string.content_description_navigate_back, composer, 0), null, 0L, composer, 0, 12);
            if (d52.m()) {
                d52.p();
            }
        } else {
            composer.N();
        }
        return xef.a;
    }

    public final ls5<n42, Integer, xef> getLambda$_587970758$media_release() {
        return _lambda$_587970758;
    }
}
