package com.jallevo.ui.files;

import com.jallevo.ui.files.favourites.FavouritesContentKt;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.k09;
import unnamed.pg6;
import unnamed.xo4;
import unnamed.yh2;

public final class ComposableSingletons$FavouritesHomeComponentKt {
    public static final ComposableSingletons$FavouritesHomeComponentKt INSTANCE = new ComposableSingletons$FavouritesHomeComponentKt();

    /**
     * Built once when the class loads and shared by every caller. The key given to ix1.c is
     * repeated in the field name, the yh2.q call and the getter, and all must stay equal.
     */
    private static pg6<ih2, Integer, eng> _lambda$_1197820490 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-1197820490, false, (pg6<ih2, Integer, eng>) (composer, i) -> lambda__1197820490$lambda$0(composer, (int) i));

    private static final eng lambda__1197820490$lambda$0(ih2 composer, int i) {
        // The body runs only when composer.r accepts the low-bit test. With i = 2 the test is
        // false and composer.O() runs instead; with i = 0 or 3 the body runs.
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(-1197820490, i, -1, "com.jallevo.ui.files.ComposableSingletons$FavouritesHomeComponentKt.lambda$-1197820490.<anonymous> (FavouritesHomeComponent.kt:49)");
            }
            // Both style values are read from the composer on every run of the body, not kept
            // between runs.
            FavouritesContentKt.EmptyFavouritesContent_DzVHIIc(null, xo4.m(64), k09.a.e(composer, k09.b).a(), k09.a.e(composer, k09.b).e(), composer, 48, 1);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final pg6<ih2, Integer, eng> getLambda$_1197820490$files_release() {
        return _lambda$_1197820490;
    }
}
