package com.jallevo.initialsync;

import unnamed.iu6;
import unnamed.ue2;
import unnamed.w53;

/**
 * Shared no-op callback used when onInBackgroundClick is omitted. Invoking it has no effect and
 * returns iu6.a.
 */
final class InitialSyncProgressScreenKt$InitialSyncProgressScreen$1 extends w53 implements ue2<iu6> {
    public static final InitialSyncProgressScreenKt$InitialSyncProgressScreen$1 INSTANCE = new InitialSyncProgressScreenKt$InitialSyncProgressScreen$1();

    public InitialSyncProgressScreenKt$InitialSyncProgressScreen$1() {
        super(0);
    }

    @Override
    public iu6 invoke() {
        invoke_2();
        return iu6.a;
    }

    public final void invoke_2() {
    }
}
