package com.jallevo.utils;

import unnamed.fe0;
import unnamed.gu6;
import unnamed.jf2;
import unnamed.oh0;
import unnamed.sg0;

public final class ComposableSingletons$BasicDialogKt {
    public static final ComposableSingletons$BasicDialogKt INSTANCE = new ComposableSingletons$BasicDialogKt();

    // Empty default content for BasicDialog.
    public static jf2<fe0, oh0, Integer, gu6> lambda_1 = (jf2<fe0, oh0, Integer, gu6>) (jf2) sg0.c(1647908961, false, ComposableSingletons$BasicDialogKt$1.INSTANCE);

    /**
     * Returns whatever the static, non-final lambda_1 holds. Every dialog that defaults its
     * content shares it.
     */
    public final jf2<fe0, oh0, Integer, gu6> getLambda_1$material3_release() {
        return lambda_1;
    }
}
