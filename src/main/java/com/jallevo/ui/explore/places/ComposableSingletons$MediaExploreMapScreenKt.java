package com.jallevo.ui.explore.places;

import com.jallevo.ui.gallery.R;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.pg6;
import unnamed.s87;
import unnamed.uja;
import unnamed.v8f;
import unnamed.x87;
import unnamed.yh2;

/**
 * Holds a lambda created once when the class loads. Every call to the getter below returns that
 * same instance instead of building a new one per composition.
 */
public final class ComposableSingletons$MediaExploreMapScreenKt {
    public static final ComposableSingletons$MediaExploreMapScreenKt INSTANCE = new ComposableSingletons$MediaExploreMapScreenKt();

    private static pg6<ih2, Integer, eng> lambda$719148776 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(719148776, false,
            (pg6<ih2, Integer, eng>) (composer, changed) -> lambda_719148776$lambda$0(composer, (int) changed));

    private static final eng lambda_719148776$lambda$0(ih2 $composer, int $changed) {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(719148776, $changed, -1, "com.jallevo.ui.explore.places.ComposableSingletons$MediaExploreMapScreenKt.lambda$719148776.<anonymous> (MediaExploreMapScreen.kt:201)");
            }
            // The trailing 12 sets bits 2 and 3, marking the null and 0L arguments as defaulted.
            // The description text comes from R.string.content_description_my_location.
            s87.d(uja.a(x87.a_4.a()), v8f.a(R.string.content_description_my_location, $composer, 0), null, 0L, $composer, 0, 12);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    public final pg6<ih2, Integer, eng> getLambda$719148776$gallery_release() {
        return lambda$719148776;
    }
}
