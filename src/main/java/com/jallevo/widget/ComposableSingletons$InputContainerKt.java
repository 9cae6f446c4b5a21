/*
 * Supplies one fixed composable lambda that takes a BoxScope and a ScrollAwareContainerState and
 * emits no UI. It is built once in a static field and handed out through an accessor on INSTANCE,
 * so every caller shares the same object.
 */
package com.jallevo.widget;

import com.jallevo.compose.material3.ScrollAwareContainerState;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposableSingletons$InputContainerKt {
   public static final ComposableSingletons$InputContainerKt INSTANCE = new ComposableSingletons$InputContainerKt();
   /**
    * Built once at class load under the key 1678629481, the same key the body reports to the
    * tracer.
    */
   private static Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> lambda$1678629481 = (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1678629481, false, (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (scope, state, $composer, $changed) -> lambda$1678629481$lambda$0(scope, state, $composer, $changed));

   public final Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> getLambda$1678629481$common_compose_release() {
      return lambda$1678629481;
   }

   /**
    * Both arguments are null-checked before the skip test, so either one being null fails even on
    * a skipped pass; after that neither is read.
    */
   private static final Unit lambda$1678629481$lambda$0(BoxScope $this$InputContainer, ScrollAwareContainerState state, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$InputContainer, "<this>");
      Intrinsics.checkNotNullParameter(state, "it");
      // With the 0x81 mask, $changed = 128 yields 128 and the group may be skipped; 129 yields 129
      // and the empty body runs.
      if ($composer.shouldExecute(($changed & 0x81) != 128, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1678629481, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$InputContainerKt.lambda$1678629481.<anonymous> (InputContainer.kt:35)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
