/*
 * Keeps one shared composable lambda that draws a square circular progress indicator. A getter
 * exposes it so LoadingScreenKt can pass it to Delay.
 */
package com.jallevo.screen;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$LoadingScreenKt {
   public static final ComposableSingletons$LoadingScreenKt INSTANCE = new ComposableSingletons$LoadingScreenKt();
   /**
    * Built once in the static initializer with a fixed key and tracking off, so every composition
    * gets the same instance.
    */
   private static Function2<Composer, Integer, Unit> lambda$2107140741 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2107140741, false,
         (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda_2107140741$lambda$0($composer, (int) $changed));

   // square progress indicator shown once the delay has passed
   private static final Unit lambda_2107140741$lambda$0(Composer $composer, int $changed) {
      // Drawing is skipped when the low two bits of $changed equal 2 and bit 0 is clear. Otherwise
      // the indicator is composed.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2107140741, $changed, -1,
                  "com.jallevo.screen.ComposableSingletons$LoadingScreenKt.lambda$2107140741.<anonymous> (LoadingScreen.kt:60)");
         }
         // A width of 48dp with aspect ratio 1.0 makes the height 48dp as well.
         ProgressIndicatorKt.CircularProgressIndicator-4lLiAd8(AspectRatioKt.aspectRatio$default(SizeKt.width-3ABfNKs(Modifier.Companion, Dp.constructor-impl(48)), 1.0F, false, 2, null), 0L, 0.0F, 0L, 0, 0.0F, $composer, 6, 62);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * This getter is the only access path, so each caller shares the instance built above.
    */
   public final Function2<Composer, Integer, Unit> getLambda$2107140741$common_compose_release() {
      return lambda$2107140741;
   }
}
