package com.jallevo.ui.files;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.oyf;
import unnamed.po7;
import unnamed.rg6;
import unnamed.v8f;
import unnamed.ygd;
import unnamed.yh2;

public final class ComposableSingletons$LatestFilesHomeComponentKt {
    public static final ComposableSingletons$LatestFilesHomeComponentKt INSTANCE = new ComposableSingletons$LatestFilesHomeComponentKt();

    /**
     * Created once at class load and shared. The receiver is the scope named TextButton in the
     * po7.h label.
     */
    private static rg6<ygd, ih2, Integer, eng> _lambda$_1029734722 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(-1029734722, false, (rg6<ygd, ih2, Integer, eng>) (buttonScope, composer, i) -> lambda__1029734722$lambda$0(buttonScope, composer, (int) i));

    private static final eng lambda__1029734722$lambda$0(ygd buttonScope, ih2 composer, int i) {
        po7.h(buttonScope, "$this$TextButton");
        // This lambda takes a receiver, so i is masked with 17. With i = 16 the body is skipped
        // and composer.O() runs; with i = 17 the text is emitted.
        if (composer.r((i & 17) != 16, i & 1)) {
            if (yh2.m()) {
                yh2.q(-1029734722, i, -1, "com.jallevo.ui.files.ComposableSingletons$LatestFilesHomeComponentKt.lambda$-1029734722.<anonymous> (LatestFilesHomeComponent.kt:103)");
            }
            // The upload label is looked up again through v8f.a each time the body runs.
            oyf.j(v8f.a(R.string.action_upload, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$_1029734722$files_release() {
        return _lambda$_1029734722;
    }
}
