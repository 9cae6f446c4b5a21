package com.jallevo.ui.files;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.k09;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.v8f;
import unnamed.yh2;

public final class ComposableSingletons$FileNavigationControlsBarKt {
    public static final ComposableSingletons$FileNavigationControlsBarKt INSTANCE = new ComposableSingletons$FileNavigationControlsBarKt();

    /**
     * Single shared instance. Its key must stay equal to the number in the field name, the yh2.q
     * call and the getter.
     */
    private static pg6<ih2, Integer, eng> _lambda$_281278684 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-281278684, false, (pg6<ih2, Integer, eng>) (composer, i) -> lambda__281278684$lambda$0(composer, (int) i));

    private static final eng lambda__281278684$lambda$0(ih2 composer, int i) {
        // When composer.r rejects the test, composer.O() runs and no label is emitted.
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(-281278684, i, -1, "com.jallevo.ui.files.ComposableSingletons$FileNavigationControlsBarKt.lambda$-281278684.<anonymous> (FileNavigationControlsBar.kt:114)");
            }
            // Only the label text and one value read from k09 are passed; every other argument is
            // left null, zero or false.
            oyf.j(v8f.a(R.string.label_folder_first, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k09.a.e(composer, k09.b).a(), composer, 0, 0, 131070);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final pg6<ih2, Integer, eng> getLambda$_281278684$files_release() {
        return _lambda$_281278684;
    }
}
