package com.jallevo.ui.encryption;

import com.jallevo.utils.StateProvider;

import unnamed.bd;
import unnamed.eng;
import unnamed.zf6;

/**
 * A zero-argument callback that calls pause on the wrapped StateProvider and discards the boolean
 * that pause returns.
 */
final class StateProviderPauseAction extends bd implements zf6 {
    public StateProviderPauseAction(Object obj) {
        super(0, obj, StateProvider.class, "pause", "pause()Z", 8);
    }

    @Override
    public Object invoke() {
        invoke2();
        return eng.a;
    }

    public final void invoke2() {
        ((StateProvider) this.receiver).pause();
    }
}
