/*
 * Adapts StateProvider.pause into a no-argument Function0 that returns Unit. pause's boolean
 * result is discarded, so the object can serve as a plain callback.
 */
package com.jallevo.ui.encryption;

import com.jallevo.utils.StateProvider;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class StateProviderPauseAction extends AdaptedFunctionReference implements Function0 {
    public StateProviderPauseAction(Object stateProvider) {
        // The arguments are arity 0, the bound receiver, the owner class, and the name and JVM
        // signature of pause. Kotlin uses these to describe and compare the reference.
        super(0, stateProvider, StateProvider.class, "pause", "pause()Z", 8);
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        ((StateProvider) this.receiver).pause();
    }
}
