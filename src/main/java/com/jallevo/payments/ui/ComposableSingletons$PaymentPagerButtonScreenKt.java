package com.jallevo.payments.ui;

import unnamed.cj2;
import unnamed.fk5;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$PaymentPagerButtonScreenKt {
   public static final ComposableSingletons$PaymentPagerButtonScreenKt INSTANCE = new ComposableSingletons$PaymentPagerButtonScreenKt();
   public static cj2<fk5, qj0, Integer, z27> lambda_1;

   static {
      // The key 1228144300 must match the one ComposableSingletons$PaymentPagerButtonScreenKt$1
      // passes to vj0.V. lambda_1 is set only here and read through the getter.
      ComposableSingletons$PaymentPagerButtonScreenKt.lambda_1 = (cj2<fk5, qj0, Integer, z27>) (cj2) xi0.c(1228144300, false, ComposableSingletons$PaymentPagerButtonScreenKt$1.INSTANCE);
   }

   public ComposableSingletons$PaymentPagerButtonScreenKt() {
   }

   public final cj2<fk5, qj0, Integer, z27> getLambda_1$pcloud_googleplay_pCloudRelease() {
      return lambda_1;
   }
}
