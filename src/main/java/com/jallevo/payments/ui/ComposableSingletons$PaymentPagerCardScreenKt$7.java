/*
 * Shows the fixed text "Placeholder" as a Text when the body is not skipped. The holder wraps the
 * single stateless INSTANCE as lambda_7.
 */
package com.jallevo.payments.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$PaymentPagerCardScreenKt$7 extends Lambda implements Function2 {
   /**
    * One shared instance is enough because the body reads no fields.
    */
   public static final ComposableSingletons$PaymentPagerCardScreenKt$7 INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt$7();

   public ComposableSingletons$PaymentPagerCardScreenKt$7() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Casts the raw arguments and calls the typed overload, then returns Unit.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Changed 2 gives 2 & 11 = 2, so a skipping composer skips the Text. Other masked values
      // draw it.
      if((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            // The key 51288685 must match the holder's ComposableLambdaKt.composableLambdaInstance call for lambda_7.
            ComposerKt.traceEventStart(51288685, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCardScreenKt.lambda-7.<anonymous> (PaymentPagerCardScreen.kt:559)");
         }

         // The body is identical to the one in ComposableSingletons$PaymentPagerCardScreenKt$6.
         // Only the trace key and label differ.
         TextKt.Text--4IGK_g("Placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
