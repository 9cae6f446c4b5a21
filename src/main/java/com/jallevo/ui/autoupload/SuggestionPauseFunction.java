/*
 * Function0 adapter that calls pause() on a StateProvider; it serves as the suggestion card's
 * dismiss callback.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.utils.StateProvider;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class SuggestionPauseFunction extends AdaptedFunctionReference implements Function0 {
   @Override
   public Object invoke() {
      // The result of pause is discarded, and the callback always returns Unit.
      this.invokePause();
      return Unit.INSTANCE;
   }

   public final void invokePause() {
      ((StateProvider) this.receiver).pause();
   }

   public SuggestionPauseFunction(Object receiver) {
      super(0, receiver, StateProvider.class, "pause", "pause()Z", 8);
   }
}
