package com.jallevo.ui.suggestions;

import com.jallevo.StateProvider;

import unnamed.ki2;
import unnamed.y6;
import unnamed.z27;

/**
 * Zero-argument callable bound to a StateProvider. Calling it runs pause on that receiver.
 */
final class CryptoActivationPauseReference extends y6 implements ki2 {
    @Override
    public Object invoke() {
        invokePause();
        return z27.a;
    }

    public CryptoActivationPauseReference(Object receiver) {
        // The receiver must be a StateProvider, because invokePause casts to it.
        super(0, receiver, StateProvider.class, "pause", "pause()Z", 8);
    }

    public final void invokePause() {
        ((StateProvider) this.receiver).pause();
    }
}
