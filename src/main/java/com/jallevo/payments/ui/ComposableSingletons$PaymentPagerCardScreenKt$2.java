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
 * One shared instance with no captured state. Its body matches lambda-1 in this file, but editing
 * one leaves the other unchanged.
 */
final class ComposableSingletons$PaymentPagerCardScreenKt$2 extends m93 implements aj2 {
   public static final ComposableSingletons$PaymentPagerCardScreenKt$2 INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt$2();

   public ComposableSingletons$PaymentPagerCardScreenKt$2() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(qj0 composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, which allows a skip. Any changed with bit 0 or bit 3
      // set forces the body to run.
      if((changed & 11) == 2 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            // The key -2003570826 must match the one used for lambda_2 in the holder.
            vj0.V(-2003570826, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCardScreenKt.lambda-2.<anonymous> (PaymentPagerCardScreen.kt:507)");
         }

         e modifier = f.n(e.b_3, ko1.h(32));
         xq2.a(ja0.a(yq2.c.a), null, modifier, 0L, composer, 432, 8);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
