/*
 * Draws a 28 dp filled check icon tinted with the primary colour of the current MaterialTheme
 * colour scheme when the body is not skipped. The colour is read through the composer on each run,
 * so it follows the theme active at that point in the tree. The holder wraps the single INSTANCE
 * as lambda_5.
 */
package com.jallevo.payments.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;

final class ComposableSingletons$PaymentPagerCardScreenKt$5 extends Lambda implements Function2 {
   /**
    * The object is stateless; the one INSTANCE is all the holder ever wraps.
    */
   public static final ComposableSingletons$PaymentPagerCardScreenKt$5 INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt$5();

   public ComposableSingletons$PaymentPagerCardScreenKt$5() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Bridges the untyped call to the typed overload and returns Unit. The casts throw on wrong
      // argument types.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skips only when changed & 11 equals 2 and the composer allows skipping. For example,
      // changed 2 skips, while changed 0 reads the theme and draws the check.
      if((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            // The key -833532274 must match the holder's ComposableLambdaKt.composableLambdaInstance call for lambda_5.
            ComposerKt.traceEventStart(-833532274, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCardScreenKt.lambda-5.<anonymous> (PaymentPagerCardScreen.kt:543)");
         }

         // 28 dp is 4 dp smaller than the 32 dp chevrons drawn by lambda-1 and lambda-2.
         Modifier modifier = SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(28));
         // Unlike lambda-1 and lambda-2, this passes a value read through MaterialTheme with the composer
         // instead of 0L, and 0 instead of 8 as the last argument.
         IconKt.Icon-ww6aTOc(CheckKt.getCheck(Icons.Filled.INSTANCE), null, modifier, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), composer, 432, 0);
         // Ends the trace after the Icon, so the traced span includes the MaterialTheme colour
         // lookup.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
