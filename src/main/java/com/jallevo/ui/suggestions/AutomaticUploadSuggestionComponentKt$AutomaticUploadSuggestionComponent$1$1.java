package com.jallevo.ui.suggestions;

import com.jallevo.StateProvider;

import unnamed.ki2;
import unnamed.y6;
import unnamed.z27;

/**
 * Dismiss action for the card: calls pause() on the given StateProvider and ignores the boolean it
 * returns.
 */
final class AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$1 extends y6 implements ki2 {
   public AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$1(Object stateProvider) {
      super(0, stateProvider, StateProvider.class, "pause", "pause()Z", 8);
   }

   @Override
   public Object invoke() {
      this.pauseStateProvider();
      return z27.a;
   }

   public final void pauseStateProvider() {
      ((StateProvider)this.receiver).pause();
   }
}
