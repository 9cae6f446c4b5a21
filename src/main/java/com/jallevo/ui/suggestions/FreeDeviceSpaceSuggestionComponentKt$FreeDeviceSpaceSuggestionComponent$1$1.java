/*
 * Wraps a StateProvider's pause method as a no-argument function object that the suggestion card
 * can store and call later; invoking it pauses the bound provider.
 */
package com.jallevo.ui.suggestions;

import com.jallevo.StateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class FreeDeviceSpaceSuggestionComponentKt$FreeDeviceSpaceSuggestionComponent$1$1 extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        // Any result of pause() is discarded, so callers of this Function0 only ever get Unit.
        pauseReceiver();
        return Unit.INSTANCE;
    }

    public FreeDeviceSpaceSuggestionComponentKt$FreeDeviceSpaceSuggestionComponent$1$1(Object stateProvider) {
        super(0, stateProvider, StateProvider.class, "pause", "pause()Z", 8);
    }

    public final void pauseReceiver() {
        ((StateProvider) this.receiver).pause();
    }
}
