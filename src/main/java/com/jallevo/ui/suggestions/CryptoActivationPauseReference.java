/*
 * A zero-argument function that calls pause() on a StateProvider receiver. The crypto suggestion
 * card builds it around its view model's visibility provider.
 */
package com.jallevo.ui.suggestions;

import com.jallevo.StateProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.Unit;

final class CryptoActivationPauseReference extends AdaptedFunctionReference implements Function0 {
    @Override
    public Object invoke() {
        invokePause();
        return Unit.INSTANCE;
    }

    public CryptoActivationPauseReference(Object receiver) {
        super(0, receiver, StateProvider.class, "pause", "pause()Z", 8);
    }

    public final void invokePause() {
        ((StateProvider) this.receiver).pause();
    }
}
