package com.jallevo.settings;

import unnamed.l03;
import unnamed.mi2;
import unnamed.oj2;
import unnamed.z27;

/**
 * Passes each string given to invoke on to the receiver's setState. The receiver must be an
 * InviteFriendViewModel or the cast in applyState fails.
 */
final class InviteFriendStateFunction extends oj2 implements mi2<String, z27> {
    InviteFriendStateFunction(Object obj) {
        super(1, obj, InviteFriendViewModel.class, "setState", "setState(Ljava/lang/Object;)V", 0);
    }

    @Override
    public z27 invoke(String str) {
        applyState(str);
        return z27.a;
    }

    public final void applyState(String str) {
        l03.g(str, "p0");
        ((InviteFriendViewModel) this.receiver).setState(str);
    }
}
