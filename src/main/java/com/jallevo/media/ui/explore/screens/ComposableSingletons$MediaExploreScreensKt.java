package com.jallevo.media.ui.explore.screens;

import com.jallevo.ui.media.R;

import unnamed.aq1;
import unnamed.d52;
import unnamed.g18;
import unnamed.ls5;
import unnamed.mb6;
import unnamed.n42;
import unnamed.rb6;
import unnamed.t1e;
import unnamed.xef;
import unnamed.y10;
import unnamed.ye6;

public final class ComposableSingletons$MediaExploreScreensKt {
    public static final ComposableSingletons$MediaExploreScreensKt INSTANCE = new ComposableSingletons$MediaExploreScreensKt();

    private static ls5<n42, Integer, xef> lambda$231492649 = (ls5<n42, Integer, xef>) (ls5) aq1.c(231492649, false,
            (ls5<n42, Integer, xef>) (composer, changed) -> emptyContent(composer, (int) changed));

    /**
     * The key -955922551 must match the key passed to d52.q in navigateBackIcon. The field name
     * writes its minus sign as an underscore.
     */
    private static ls5<n42, Integer, xef> _lambda$_955922551 = (ls5<n42, Integer, xef>) (ls5) aq1.c(-955922551, false,
            (ls5<n42, Integer, xef>) (composer, changed) -> navigateBackIcon(composer, (int) changed));

    // Content that renders nothing.
    private static final xef emptyContent(n42 composer, int changed) {
        // Nothing sits between the two d52.m blocks, so when this body runs only the d52.q and
        // d52.p pair executes.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (d52.m()) {
                d52.q(231492649, changed, -1,
                        "com.jallevo.media.ui.explore.screens.ComposableSingletons$MediaExploreScreensKt.lambda$231492649.<anonymous> (MediaExploreScreens.kt:125)");
            }
            if (d52.m()) {
                d52.p();
            }
        } else {
            composer.N();
        }
        return xef.a;
    }

    // "Navigate back" icon tinted with a theme color.
    private static final xef navigateBackIcon(n42 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (d52.m()) {
                d52.q(-955922551, changed, -1,
                        "com.jallevo.media.ui.explore.screens.ComposableSingletons$MediaExploreScreensKt.lambda$-955922551.<anonymous> (MediaExploreScreens.kt:136)");
            }
            ye6 icon = y10.a(rb6.a.a_2.a);
            // The tint is read from g18 through composer on each pass rather than stored. With a
            // real tint, the last mb6.d argument is 4, not the 12 used with 0L.
            long tint = g18.a.a(composer, g18.b).w();
            mb6.d(icon, t1e.a(R.string.content_description_navigate_back, composer, 0), null, tint, composer, 0, 4);
            if (d52.m()) {
                d52.p();
            }
        } else {
            composer.N();
        }
        return xef.a;
    }

    public final ls5<n42, Integer, xef> getLambda$_955922551$media_release() {
        return _lambda$_955922551;
    }

    public final ls5<n42, Integer, xef> getLambda$231492649$media_release() {
        return lambda$231492649;
    }
}
