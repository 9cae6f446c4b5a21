package com.jallevo.payments.ui;

import unnamed.aj2;
import unnamed.jr6;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

/**
 * One shared instance with no captured state. Its body matches lambda-7, but the two are separate
 * and change independently.
 */
final class ComposableSingletons$PaymentPagerCardScreenKt$6 extends m93 implements aj2 {
   public static final ComposableSingletons$PaymentPagerCardScreenKt$6 INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt$6();

   public ComposableSingletons$PaymentPagerCardScreenKt$6() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(qj0 composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so the body may be skipped. Changed 6 gives 2 as
      // well.
      if((changed & 11) == 2 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            // The key 1993467150 must match the holder's xi0.c call for lambda_6.
            vj0.V(1993467150, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCardScreenKt.lambda-6.<anonymous> (PaymentPagerCardScreen.kt:558)");
         }

         jr6.b("Placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
