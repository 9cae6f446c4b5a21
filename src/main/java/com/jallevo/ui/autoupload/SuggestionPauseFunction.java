package com.jallevo.ui.autoupload;

import com.jallevo.utils.StateProvider;

import unnamed.bd;
import unnamed.eng;
import unnamed.zf6;

/**
 * Zero-argument function that calls pause() on the wrapped StateProvider and discards its boolean
 * result.
 */
final class SuggestionPauseFunction extends bd implements zf6 {
   @Override
   public Object invoke() {
      this.invokePause();
      return eng.a;
   }

   public final void invokePause() {
      ((StateProvider) this.receiver).pause();
   }

   public SuggestionPauseFunction(Object receiver) {
      super(0, receiver, StateProvider.class, "pause", "pause()Z", 8);
   }
}
