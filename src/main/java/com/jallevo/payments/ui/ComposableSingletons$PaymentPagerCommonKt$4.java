package com.jallevo.payments.ui;

import unnamed.aj2;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.xq2;
import unnamed.yo;
import unnamed.yq2;
import unnamed.z27;

/**
 * One shared instance with no captured state. The 2 passed to super matches the two arguments
 * invoke takes.
 */
final class ComposableSingletons$PaymentPagerCommonKt$4 extends m93 implements aj2 {
   public static final ComposableSingletons$PaymentPagerCommonKt$4 INSTANCE = new ComposableSingletons$PaymentPagerCommonKt$4();

   public ComposableSingletons$PaymentPagerCommonKt$4() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(qj0 composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so the body may be skipped. Changed 9 gives 9, so it
      // runs.
      if((changed & 11) == 2 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            vj0.V(-14480844, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCommonKt.lambda-4.<anonymous> (PaymentPagerCommon.kt:191)");
         }

         // This is the only xq2.a call in these files that passes a string, "Back", as its second
         // argument. The others pass null there.
         xq2.a(yo.a(yq2.a.a), "Back", null, 0L, composer, 48, 12);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
