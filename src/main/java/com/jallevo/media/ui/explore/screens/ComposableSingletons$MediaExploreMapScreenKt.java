package com.jallevo.media.ui.explore.screens;

import com.jallevo.ui.media.R;

import unnamed.aq1;
import unnamed.d52;
import unnamed.ls5;
import unnamed.mb6;
import unnamed.n42;
import unnamed.rb6;
import unnamed.t1e;
import unnamed.tl9;
import unnamed.xef;

public final class ComposableSingletons$MediaExploreMapScreenKt {
    public static final ComposableSingletons$MediaExploreMapScreenKt INSTANCE = new ComposableSingletons$MediaExploreMapScreenKt();

    /**
     * Built once when the class loads, so every caller shares this one instance. The key 322525173
     * must match the key passed to d52.q below.
     */
    private static ls5<n42, Integer, xef> lambda$322525173 = (ls5<n42, Integer, xef>) (ls5) aq1.c(322525173, false,
            (ls5<n42, Integer, xef>) (composer, changed) -> myLocationIcon(composer, (int) changed));

    // "My location" icon content.
    private static final xef myLocationIcon(n42 composer, int changed) {
        // When composer.q returns false, the icon is skipped and composer.N() runs instead.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (d52.m()) {
                d52.q(322525173, changed, -1,
                        "com.jallevo.media.ui.explore.screens.ComposableSingletons$MediaExploreMapScreenKt.lambda$322525173.<anonymous> (MediaExploreMapScreen.kt:400)");
            }
            mb6.d(tl9.a(rb6.a_4.a()), t1e.a(R.string.content_description_my_location, composer, 0), null, 0L, composer, 0, 12);
            if (d52.m()) {
                d52.p();
            }
        } else {
            composer.N();
        }
        return xef.a;
    }

    public final ls5<n42, Integer, xef> getLambda$322525173$media_release() {
        return lambda$322525173;
    }
}
