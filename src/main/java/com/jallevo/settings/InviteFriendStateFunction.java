package com.jallevo.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Passes each string given to invoke on to the receiver's setState. The receiver must be an
 * InviteFriendViewModel or the cast in applyState fails.
 */
final class InviteFriendStateFunction extends Lambda implements Function1<String, Unit> {
    InviteFriendStateFunction(Object obj) {
        super(1, obj, InviteFriendViewModel.class, "setState", "setState(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Unit invoke(String str) {
        applyState(str);
        return Unit.INSTANCE;
    }

    public final void applyState(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        ((InviteFriendViewModel) this.receiver).setState(str);
    }
}
