package com.jallevo.ui.explore.places;

import com.jallevo.ui.gallery.R;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.oyf;
import unnamed.po7;
import unnamed.rg6;
import unnamed.v8f;
import unnamed.ygd;
import unnamed.yh2;

public final class ComposableSingletons$PlacesCardComponentKt {
    public static final ComposableSingletons$PlacesCardComponentKt INSTANCE = new ComposableSingletons$PlacesCardComponentKt();

    /**
     * Button content shared through the getter below. It shows the localized
     * R.string.label_open_map text.
     */
    private static rg6<ygd, ih2, Integer, eng> lambda$690100675 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(690100675, false,
            (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda_690100675$lambda$0(scope, composer, (int) changed));

    private static final eng lambda_690100675$lambda$0(ygd $this$TextButton, ih2 $composer, int $changed) {
        po7.h($this$TextButton, "$this$TextButton");
        if ($composer.r(($changed & 17) != 16, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(690100675, $changed, -1, "com.jallevo.ui.explore.places.ComposableSingletons$PlacesCardComponentKt.lambda$690100675.<anonymous> (PlacesCardComponent.kt:61)");
            }
            // 262142 is 0x3FFFE, which sets bits 1 to 17. These mark all 17 arguments after the
            // text (the nulls, zeros and false) as defaulted.
            oyf.j(v8f.a(R.string.label_open_map, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$690100675$gallery_release() {
        return lambda$690100675;
    }
}
