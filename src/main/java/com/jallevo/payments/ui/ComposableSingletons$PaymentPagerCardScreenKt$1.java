package com.jallevo.payments.ui;

import androidx.compose.foundation.layout.f;
import androidx.compose.ui.e;

import unnamed.aj2;
import unnamed.ja0;
import unnamed.ko1;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.xq2;
import unnamed.yq2;
import unnamed.z27;

/**
 * One shared instance with no captured state. The 2 passed to super matches the two arguments
 * invoke takes.
 */
final class ComposableSingletons$PaymentPagerCardScreenKt$1 extends m93 implements aj2 {
   public static final ComposableSingletons$PaymentPagerCardScreenKt$1 INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt$1();

   public ComposableSingletons$PaymentPagerCardScreenKt$1() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(qj0 composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so the body is skipped when composer.t() also holds.
      // Changed 3 gives 3, so the body runs.
      if((changed & 11) == 2 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            // The key -92467124 must stay equal to the one the holder passes to xi0.c for
            // lambda_1.
            vj0.V(-92467124, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCardScreenKt.lambda-1.<anonymous> (PaymentPagerCardScreen.kt:481)");
         }

         e modifier = f.n(e.b_3, ko1.h(32));
         xq2.a(ja0.a(yq2.c.a), null, modifier, 0L, composer, 432, 8);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
