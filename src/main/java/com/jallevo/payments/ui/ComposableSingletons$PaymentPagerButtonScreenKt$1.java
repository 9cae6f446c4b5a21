package com.jallevo.payments.ui;

import unnamed.cj2;
import unnamed.fk5;
import unnamed.jr6;
import unnamed.l03;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

/**
 * One shared instance with no captured state. The 3 passed to super matches the three arguments
 * invoke takes.
 */
final class ComposableSingletons$PaymentPagerButtonScreenKt$1 extends m93 implements cj2 {
   public static final ComposableSingletons$PaymentPagerButtonScreenKt$1 INSTANCE = new ComposableSingletons$PaymentPagerButtonScreenKt$1();

   public ComposableSingletons$PaymentPagerButtonScreenKt$1() {
      super(3);
   }

   @Override
   public Object invoke(Object button, Object composer, Object changed) {
      // changed arrives boxed. A null or non-Number value throws before the body runs.
      invoke((fk5) button, (qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(fk5 button, qj0 composer, int changed) {
      l03.g(button, "$this$Button");
      // Example: changed 16 gives 16 & 81 = 16, so the body can be skipped if composer.t() also
      // holds. Changed 17 gives 17, so the body runs.
      if((changed & 81) == 16 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            // This key must equal the one the holder passes to xi0.c for lambda_1.
            vj0.V(1228144300, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerButtonScreenKt.lambda-1.<anonymous> (PaymentPagerButtonScreen.kt:322)");
         }

         jr6.b("Placehodler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
