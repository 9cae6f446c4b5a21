/*
 * Supplies one fixed composable lambda that takes PaddingValues and emits nothing. It is built
 * once in a static field and returned through an accessor on INSTANCE, so each call gives the same
 * object.
 */
package com.jallevo.widget;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;

public final class ComposableSingletons$OptionSectionItemKt {
   public static final ComposableSingletons$OptionSectionItemKt INSTANCE = new ComposableSingletons$OptionSectionItemKt();
   /**
    * Created once under the key 471085522, which the body also passes to traceEventStart.
    */
   private static Function3<PaddingValues, Composer, Integer, Unit> lambda$471085522 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(471085522, false, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, $composer, $changed) -> lambda$471085522$lambda$0(paddingValues, $composer, $changed));

   public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$471085522$common_compose_release() {
      return lambda$471085522;
   }

   /**
    * The padding is null-checked and then ignored; the body only performs the skip test and the
    * paired trace calls.
    */
   private static final Unit lambda$471085522$lambda$0(PaddingValues it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      // With the 0x11 mask, $changed = 16 gives 16 and allows skipping, while 17 gives 17 and runs
      // the empty body.
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(471085522, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$OptionSectionItemKt.lambda$471085522.<anonymous> (OptionSectionItem.kt:39)");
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
