package com.jallevo.initialsync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback used when onInBackgroundClick is omitted. Invoking it has no effect and
 * returns Unit.INSTANCE.
 */
final class InitialSyncProgressScreenKt$InitialSyncProgressScreen$1 extends Lambda implements Function0<Unit> {
    public static final InitialSyncProgressScreenKt$InitialSyncProgressScreen$1 INSTANCE = new InitialSyncProgressScreenKt$InitialSyncProgressScreen$1();

    public InitialSyncProgressScreenKt$InitialSyncProgressScreen$1() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }
}
