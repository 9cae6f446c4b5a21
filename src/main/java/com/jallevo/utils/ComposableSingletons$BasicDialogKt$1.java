package com.jallevo.utils;

import unnamed.fe0;
import unnamed.gu6;
import unnamed.jf2;
import unnamed.k53;
import unnamed.lw2;
import unnamed.oh0;
import unnamed.th0;

/**
 * Default content for BasicDialog. Only tracing runs, so a dialog without content shows an empty,
 * width-bounded column.
 */
final class ComposableSingletons$BasicDialogKt$1 extends k53 implements jf2<fe0, oh0, Integer, gu6> {
    public static final ComposableSingletons$BasicDialogKt$1 INSTANCE = new ComposableSingletons$BasicDialogKt$1();

    public ComposableSingletons$BasicDialogKt$1() {
        super(3);
    }

    @Override // unnamed.jf2
    public gu6 invoke(fe0 receiver, oh0 composer, Integer changed) {
        invoke(receiver, composer, changed.intValue());
        return gu6.a;
    }

    public final void invoke(fe0 receiver, oh0 composer, int changed) {
        lw2.g(receiver, "$this$null");
        if ((changed & 81) == 16 && composer.t()) {
            composer.B();
            return;
        }
        if (th0.O()) {
            // Key 1647908961 matches the one passed to sg0.c in
            // ComposableSingletons$BasicDialogKt.
            th0.Z(1647908961, changed, -1, "com.jallevo.utils.ComposableSingletons$BasicDialogKt.lambda-1.<anonymous> (BasicDialog.kt:22)");
        }
        if (th0.O()) {
            th0.Y();
        }
    }
}
