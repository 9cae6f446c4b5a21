package com.jallevo.payments.ui;

import androidx.compose.foundation.layout.f;
import androidx.compose.ui.e;

import unnamed.aj2;
import unnamed.ba0;
import unnamed.do3;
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
final class ComposableSingletons$PaymentPagerCardScreenKt$5 extends m93 implements aj2 {
   public static final ComposableSingletons$PaymentPagerCardScreenKt$5 INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt$5();

   public ComposableSingletons$PaymentPagerCardScreenKt$5() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(qj0 composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so the body may be skipped. Changed 11 gives 11, so
      // it runs.
      if((changed & 11) == 2 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            // The key -833532274 must match the holder's xi0.c call for lambda_5.
            vj0.V(-833532274, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCardScreenKt.lambda-5.<anonymous> (PaymentPagerCardScreen.kt:543)");
         }

         e modifier = f.n(e.b_3, ko1.h(28));
         // Unlike lambda-1 and lambda-2, this passes a value read through do3 with the composer
         // instead of 0L, and 0 instead of 8 as the last argument.
         xq2.a(ba0.a(yq2.a.a), null, modifier, do3.a.a(composer, do3.b).v(), composer, 432, 0);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
