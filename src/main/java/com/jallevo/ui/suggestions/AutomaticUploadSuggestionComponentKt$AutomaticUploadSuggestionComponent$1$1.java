/*
 * Adapts StateProvider.pause, which returns a boolean, to a no-argument Function0 that returns
 * Unit. This lets it be passed where a Unit callback is expected.
 */
package com.jallevo.ui.suggestions;

import com.jallevo.StateProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.Unit;

final class AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$1 extends AdaptedFunctionReference implements Function0 {
   public AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$1(Object stateProvider) {
      super(0, stateProvider, StateProvider.class, "pause", "pause()Z", 8);
   }

   @Override
   public Object invoke() {
      // The boolean from pause is discarded.
      this.pauseStateProvider();
      return Unit.INSTANCE;
   }

   public final void pauseStateProvider() {
      ((StateProvider)this.receiver).pause();
   }
}
