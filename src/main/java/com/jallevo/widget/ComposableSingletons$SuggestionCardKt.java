/*
 * Supplies one fixed composable lambda that draws a 16 dp filled close icon with a literal content
 * description. It is built once in a static field and returned through an accessor on INSTANCE, so
 * each caller gets the same object.
 */
package com.jallevo.widget;

import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$SuggestionCardKt {
   public static final ComposableSingletons$SuggestionCardKt INSTANCE = new ComposableSingletons$SuggestionCardKt();
   /**
    * Created once under the key 1755612206, the same key its body reports to the tracer.
    */
   private static Function2<Composer, Integer, Unit> lambda$1755612206 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1755612206, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda$1755612206$lambda$0($composer, $changed));

   public final Function2<Composer, Integer, Unit> getLambda$1755612206$common_compose_release() {
      return lambda$1755612206;
   }

   private static final Unit lambda$1755612206$lambda$0(Composer $composer, int $changed) {
      // Only the low two bits matter here: $changed = 2 allows a skip, while 0 or 3 force the icon
      // to be drawn.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1755612206, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$SuggestionCardKt.lambda$1755612206.<anonymous> (SuggestionCard.kt:166)");
         }
         // The size is fixed at 16 dp, so the icon ignores any size constraints its container
         // would otherwise impose.
         Modifier modifier = SizeKt.size(Modifier.Companion, DpKt.toDp(16));
         // The content description is a fixed string rather than a resource lookup, so it is not
         // localised.
         IconKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Card action close", modifier, 0L, $composer, 432, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
