/*
 * Draws a 32 dp rounded chevron-right icon with no content description when the body is not
 * skipped. It takes only the composer and the changed flags. The holder wraps the single INSTANCE
 * once as lambda_1, so every caller shares one drawing lambda.
 */
package com.jallevo.payments.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.rounded.ChevronRightKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;

final class ComposableSingletons$PaymentPagerCardScreenKt$1 extends Lambda implements Function2 {
   public static final ComposableSingletons$PaymentPagerCardScreenKt$1 INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt$1();

   public ComposableSingletons$PaymentPagerCardScreenKt$1() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Bridges the untyped Function2 call to the typed overload. Any non-Composer first argument
      // or non-Number second argument fails at the cast.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // In this two-argument form, the skip test masks changed with 11. For example, changed 2
      // gives 2 & 11 = 2, so a skipping composer jumps to the group end, while changed 3 gives 3
      // and the icon is drawn.
      if((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            // The key -92467124 must stay equal to the one the holder passes to ComposableLambdaKt.composableLambdaInstance for
            // lambda_1.
            ComposerKt.traceEventStart(-92467124, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCardScreenKt.lambda-1.<anonymous> (PaymentPagerCardScreen.kt:481)");
         }

         // The size is fixed at 32 dp on a fresh Modifier.Companion, so a caller cannot pass a
         // modifier into this lambda.
         Modifier modifier = SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(32));
         // The content description is null, so no label text is attached to the icon.
         IconKt.Icon-ww6aTOc(ChevronRightKt.getChevronRight(Icons.Rounded.INSTANCE), null, modifier, 0L, composer, 432, 8);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
