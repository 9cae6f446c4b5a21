package com.jallevo.utils;

import unnamed.gu6;
import unnamed.k53;
import unnamed.re2;

/**
 * BasicDialog uses this when bit 4 of defaults is set. The one INSTANCE serves every dialog.
 */
final class BasicDialogKt$BasicDialog$1 extends k53 implements re2<gu6> {
    public static final BasicDialogKt$BasicDialog$1 INSTANCE = new BasicDialogKt$BasicDialog$1();

    public BasicDialogKt$BasicDialog$1() {
        super(0);
    }

    @Override // unnamed.re2
    public gu6 invoke() {
        invoke_2();
        return gu6.a;
    }

    // Default dismiss handler does nothing.
    public final void invoke_2() {
    }
}
