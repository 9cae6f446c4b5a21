package com.jallevo.payments.ui;

import unnamed.aj2;
import unnamed.dg6;
import unnamed.jr6;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

/**
 * One shared instance with no captured state. The 2 passed to super matches the two arguments
 * invoke takes.
 */
final class ComposableSingletons$PaymentPagerCardScreenKt$3 extends m93 implements aj2 {
   public static final ComposableSingletons$PaymentPagerCardScreenKt$3 INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt$3();

   public ComposableSingletons$PaymentPagerCardScreenKt$3() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(qj0 composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so the body may be skipped. Changed 10 gives 10, so
      // it runs.
      if((changed & 11) == 2 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            // The key 571446854 must match the holder's xi0.c call for lambda_3.
            vj0.V(571446854, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCardScreenKt.lambda-3.<anonymous> (PaymentPagerCardScreen.kt:527)");
         }

         // label_plan_unavailable is looked up through dg6.a on every run of the body and is not
         // cached here.
         jr6.b(dg6.a(com.jallevo.R.string.label_plan_unavailable, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
