/*
 * No-op dismiss handler. BasicDialog uses INSTANCE as onDismissRequest when bit 4 of its defaults
 * is set, and invoke only calls the empty invoke_2 before returning Unit.
 */
package com.jallevo.utils;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class BasicDialogKt$BasicDialog$1 extends Lambda implements Function0<Unit> {
    public static final BasicDialogKt$BasicDialog$1 INSTANCE = new BasicDialogKt$BasicDialog$1();

    public BasicDialogKt$BasicDialog$1() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    // Default dismiss handler does nothing.
    public final void invoke_2() {
    }
}
