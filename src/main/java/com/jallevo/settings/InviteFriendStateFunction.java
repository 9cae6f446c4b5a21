/*
 * Adapts InviteFriendViewModel.setState into a one-argument Kotlin function, so an Rx subscriber
 * can push each emitted String into the view model's state.
 */
package com.jallevo.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class InviteFriendStateFunction extends FunctionReferenceImpl implements Function1 {
    InviteFriendStateFunction(Object viewModel) {
        super(1, viewModel, InviteFriendViewModel.class, "setState", "setState(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object str) {
        // A value that is not a String fails this cast with ClassCastException; Unit is returned
        // because Function1 must yield a value.
        applyState((String) str);
        return Unit.INSTANCE;
    }

    public final void applyState(String state) {
        Intrinsics.checkNotNullParameter(state, "p0");
        ((InviteFriendViewModel) this.receiver).setState(state);
    }
}
