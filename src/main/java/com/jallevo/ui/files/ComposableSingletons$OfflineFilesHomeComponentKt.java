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

public final class ComposableSingletons$OfflineFilesHomeComponentKt {
    public static final ComposableSingletons$OfflineFilesHomeComponentKt INSTANCE = new ComposableSingletons$OfflineFilesHomeComponentKt();

    /**
     * One shared instance. Its key must match the number in the yh2.q call and the getter name.
     */
    private static rg6<ygd, ih2, Integer, eng> _lambda$_1953960028 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(-1953960028, false, (rg6<ygd, ih2, Integer, eng>) (buttonScope, composer, i) -> lambda__1953960028$lambda$0(buttonScope, composer, (int) i));

    private static final eng lambda__1953960028$lambda$0(ygd buttonScope, ih2 composer, int i) {
        po7.h(buttonScope, "$this$TextButton");
        // Receiver lambda, so the test uses mask 17 and value 16. With i = 16 the body is skipped;
        // with i = 0 the action text is emitted.
        if (composer.r((i & 17) != 16, i & 1)) {
            if (yh2.m()) {
                yh2.q(-1953960028, i, -1, "com.jallevo.ui.files.ComposableSingletons$OfflineFilesHomeComponentKt.lambda$-1953960028.<anonymous> (OfflineFilesHomeComponent.kt:93)");
            }
            // The action label is resolved on each run; only the text argument and the composer
            // are supplied.
            oyf.j(v8f.a(R.string.empty_screen_offline_files_action, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$_1953960028$files_release() {
        return _lambda$_1953960028;
    }
}
