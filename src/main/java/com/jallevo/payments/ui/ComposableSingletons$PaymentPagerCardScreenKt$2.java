/*
 * Draws the same 32 dp rounded chevron-right icon as
 * ComposableSingletons$PaymentPagerCardScreenKt$1, as its own stateless singleton. The holder
 * wraps it as lambda_2 under a separate key. Because the two bodies are separate classes, editing
 * one does not change the other.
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

final class ComposableSingletons$PaymentPagerCardScreenKt$2 extends Lambda implements Function2 {
   public static final ComposableSingletons$PaymentPagerCardScreenKt$2 INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt$2();

   public ComposableSingletons$PaymentPagerCardScreenKt$2() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skips the icon only when changed & 11 equals 2 and the composer allows skipping. For
      // example, changed 2 skips, and changed 0 draws.
      if((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            // -2003570826 is the same key the holder passes to composableLambdaInstance for
            // lambda_2. The label names lambda-2 so traces can tell it apart from lambda-1.
            ComposerKt.traceEventStart(-2003570826, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCardScreenKt.lambda-2.<anonymous> (PaymentPagerCardScreen.kt:507)");
         }

         // The 32 dp size and icon arguments match lambda-1 exactly. A visual change meant for
         // both chevrons must be made in both classes.
         Modifier modifier = SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(32));
         IconKt.Icon-ww6aTOc(ChevronRightKt.getChevronRight(Icons.Rounded.INSTANCE), null, modifier, 0L, composer, 432, 8);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
