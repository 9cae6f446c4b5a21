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
final class ComposableSingletons$PaymentPagerCommonKt$3 extends m93 implements aj2 {
   public static final ComposableSingletons$PaymentPagerCommonKt$3 INSTANCE = new ComposableSingletons$PaymentPagerCommonKt$3();

   public ComposableSingletons$PaymentPagerCommonKt$3() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(qj0 composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so the body may be skipped. Changed 3 gives 3, so it
      // runs.
      if((changed & 11) == 2 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            vj0.V(-334776013, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCommonKt.lambda-3.<anonymous> (PaymentPagerCommon.kt:188)");
         }

         // label_plans_and_pricing is looked up through dg6.a on every run of the body.
         jr6.b(dg6.a(com.jallevo.R.string.label_plans_and_pricing, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
