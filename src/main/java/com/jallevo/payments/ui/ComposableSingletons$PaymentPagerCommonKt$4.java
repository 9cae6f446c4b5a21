/*
 * Draws the filled arrow-back icon with the content description "Back" when the body is not
 * skipped. It has no modifier and no custom tint. The holder wraps the single stateless INSTANCE
 * as lambda_4.
 */
package com.jallevo.payments.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;

final class ComposableSingletons$PaymentPagerCommonKt$4 extends Lambda implements Function2 {
   /**
    * Stateless; the holder wraps this one object.
    */
   public static final ComposableSingletons$PaymentPagerCommonKt$4 INSTANCE = new ComposableSingletons$PaymentPagerCommonKt$4();

   public ComposableSingletons$PaymentPagerCommonKt$4() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Casts to Composer and Number, calls the typed overload and returns Unit.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Changed 2 gives 2 & 11 = 2, so a skipping composer keeps the existing icon. Other masked
      // values draw it.
      if((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            // -14480844 equals the key the holder passes to composableLambdaInstance for lambda_4.
            ComposerKt.traceEventStart(-14480844, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCommonKt.lambda-4.<anonymous> (PaymentPagerCommon.kt:191)");
         }

         // This is the only Icon call in these files that passes a string, "Back", as its second
         // argument. The others pass null there.
         IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
