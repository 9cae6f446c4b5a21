/*
 * Shows the label_plans_and_pricing string resource as a Text when the body is not skipped. The
 * text is read through the composer on each run. The holder wraps the single stateless INSTANCE as
 * lambda_3.
 */
package com.jallevo.payments.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$PaymentPagerCommonKt$3 extends Lambda implements Function2 {
   /**
    * Stateless; the holder wraps this one object.
    */
   public static final ComposableSingletons$PaymentPagerCommonKt$3 INSTANCE = new ComposableSingletons$PaymentPagerCommonKt$3();

   public ComposableSingletons$PaymentPagerCommonKt$3() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Casts to Composer and Number, calls the typed overload and returns Unit.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Changed 2 gives 2 & 11 = 2, so a skipping composer skips the label. Changed 0 or 3 runs
      // the lookup and draws the Text.
      if((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            // -334776013 equals the key the holder passes to composableLambdaInstance for
            // lambda_3.
            ComposerKt.traceEventStart(-334776013, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCommonKt.lambda-3.<anonymous> (PaymentPagerCommon.kt:188)");
         }

         // label_plans_and_pricing is looked up through StringResources_androidKt.stringResource on every run of the body.
         TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.R.string.label_plans_and_pricing, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
